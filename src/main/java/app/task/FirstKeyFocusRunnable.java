/*
 * Moves focus to the Q key of the search screen's keyboard when run. It reads fragment.binding at
 * that moment, so it must run only after the binding exists.
 */
package app.task;

import app.search.SearchFragment;

/**
 * Posted once the search screen is wired: gives the Q key the first focus.
 */
public final class FirstKeyFocusRunnable implements Runnable {
    public final int kind;
    public final SearchFragment fragment;

    public FirstKeyFocusRunnable(int kind, SearchFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override public void run() {
        fragment.binding.keyQ.requestFocus();
    }
}
