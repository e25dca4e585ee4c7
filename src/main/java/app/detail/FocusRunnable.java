/*
 * Requests focus on the binding's g view of the given fragment when run, so that fragment's
 * binding must be non-null at run time.
 */
package app.detail;

/**
 * Runnable for requesting focus.
 */
public final class FocusRunnable implements Runnable {
    public final VideoDetailFragment fragment;

    public FocusRunnable(VideoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        assert fragment.binding != null;
        fragment.binding.g.requestFocus();
    }
}
