/*
 * Runnable that gives focus to the view that the held HeroAwareLayoutManager has at position 0.
 * The view is looked up only when the runnable runs, so it must run after that row is laid out. If
 * position 0 has no attached view yet, findViewByPosition returns null and focus stays where it
 * was.
 */
package layout;

import android.view.View;

import com.cymeza.tv.ui.home.HeroAwareLayoutManager;

/**
 * Posted after HeroAwareLayoutManager has reset the list to the top. Kind 1 (the only one) moves
 * focus into the hero row at position 0 once it is laid out.
 */
public final class LayoutManagerRunnable implements Runnable {
    public final int kind;
    public final HeroAwareLayoutManager layoutManager;

    public LayoutManagerRunnable(int kind, HeroAwareLayoutManager layoutManager) {
        this.kind = kind;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void run() {
        View hero = layoutManager.findViewByPosition(0);
        if (hero != null) hero.requestFocus();
    }
}
