package com.cymeza.tv.ui.home;

import layout.LayoutManagerRunnable;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HeroAwareLayoutManager extends LinearLayoutManager {

    public RecyclerView recyclerView;

    public HeroAwareLayoutManager(final int orientationVertical) {
        super(null, orientationVertical, false);
    }

    @Override
    public final void onAttachedToWindow(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onDetachedFromWindow(final RecyclerView recyclerView, final RecyclerView.Recycler recycler) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        this.recyclerView = null;
    }

    /**
     * Only FOCUS_UP from position 1 is handled.
     */
    @Override
    public final View onInterceptFocusSearch(final View focused, final int direction) {
        Intrinsics.checkNotNullParameter(focused, "focused");
        View result = null;
        if (direction == View.FOCUS_UP) {
            final View nextView = findContainingItemView(focused);
            // Moving up from the row right below the hero: reset the layout back to the top.
            if (nextView != null && getPosition(nextView) == 1) {
                this.scrollToPositionWithOffset(0, 0);

                // If detached (recyclerView null), the layout is still reset but the follow-up runnable
                // is not posted.
                RecyclerView recyclerView = this.recyclerView;
                if (recyclerView != null) {
                    recyclerView.post(new LayoutManagerRunnable(1, this));
                }
                // Returning the focused view keeps focus in place while the reset and the posted
                // runnable take effect.
                return focused;
            }
        }
        // result is never reassigned, so every other direction or position returns null.
        return result;
    }

    @Override
    public final boolean requestChildRectangleOnScreen(final RecyclerView recyclerView, final View child, final Rect rect, final boolean immediate, final boolean focusedChildVisible) {
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(rect, "rect");
        // The hero item at position 0 never asks to be scrolled into view.
        if (getPosition(child) == 0) return false;
        // Every child except position 0 gets the default scroll-into-view behaviour.
        return super.requestChildRectangleOnScreen(recyclerView, child, rect, immediate, focusedChildVisible);
    }
}
