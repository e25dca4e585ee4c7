package com.cymeza.tv.ui.home;

import layout.LayoutManagerRunnable;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import w2.j_2;

public final class HeroAwareLayoutManager extends LinearLayoutManager {

    public RecyclerView recyclerView;

    public HeroAwareLayoutManager(final int orientationVertical) {
        super(orientationVertical);
    }

    @Override
    public final void O(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void P(final RecyclerView recyclerView, final RecyclerView.s_2 recycler) {
        j_2.e(recycler, "recycler");
        this.recyclerView = null;
    }

    /**
     * Only FOCUS_UP from position 1 is handled.
     */
    @Override
    public final View V(final View focused, final int direction) {
        j_2.e(focused, "focused");
        View result = null;
        if (direction == View.FOCUS_UP) {
            final View nextView = p(focused);
            // Moving up from the row right below the hero: reset the layout back to the top.
            if (nextView != null && RecyclerView.m_2.E(nextView) == 1) {
                this.w = 0;
                this.x = 0;
                final LinearLayoutManager.d_2 y = this.y;
                if (y != null) {
                    y.b = -1;
                }
                this.l0();

                // If P has cleared the view, the layout is still reset but the follow-up runnable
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
    public final boolean k0(final RecyclerView recyclerView, final View child, final Rect rect, final boolean immediate, final boolean focusedChildVisible) {
        j_2.e(child, "child");
        j_2.e(rect, "rect");
        // The hero item at position 0 never asks to be scrolled into view.
        if (RecyclerView.m_2.E(child) == 0) return false;
        // Every child except position 0 gets the default scroll-into-view behaviour.
        return super.k0(recyclerView, child, rect, immediate, focusedChildVisible);
    }
}
