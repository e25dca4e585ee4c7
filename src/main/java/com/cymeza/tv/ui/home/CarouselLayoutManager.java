/*
 * Lays out a row of items and turns left/right or backward/forward focus moves into steps of one
 * item. A neighbour already laid out gets focus at once. Otherwise the row scrolls to it and a
 * posted FocusRunnable moves focus later through the RecyclerView kept between attach and detach.
 */
package com.cymeza.tv.ui.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.player.listener.FocusRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselLayoutManager extends LinearLayoutManager {

    /**
     * Set only while attached and cleared on detach; it is needed just to post the delayed focus
     * task.
     */
    public RecyclerView recyclerView;

    /**
     * The mode is used as the orientation, with no context and no reversed layout.
     */
    public CarouselLayoutManager(int mode) {
        super(null, mode, false);
    }

    @Override
    public final void onAttachedToWindow(RecyclerView parent) {
        recyclerView = parent;
    }

    @Override
    public final void onDetachedFromWindow(RecyclerView parent, RecyclerView.Recycler recycler) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        recyclerView = null;
    }

    @Override
    public final View onInterceptFocusSearch(View focused, int direction) {
        Intrinsics.checkNotNullParameter(focused, "focused");
        int nextPosition;
        switch (direction) {
            case View.FOCUS_BACKWARD:
            case View.FOCUS_LEFT:
                nextPosition = -1;
                break;
            case View.FOCUS_FORWARD:
            case View.FOCUS_RIGHT:
                nextPosition = 1;
                break;
            default:
                // Up, down and other directions return null, so the default focus search handles
                // them.
                return null;
        }
        View child = findContainingItemView(focused);
        if (child != null) {
            final int currentPosition = getPosition(child);
            nextPosition += currentPosition;
            // For example, with item 4 focused and RIGHT pressed, the target is 5 if it is below
            // getItemCount. At position 0 going left or the last item going right, nothing moves.
            if (nextPosition >= 0 && nextPosition < getItemCount()) {
                View next = findViewByPosition(nextPosition);
                if (next != null) return next;
                // The neighbour is not laid out yet: scroll to it and move focus once it exists.
                scrollToPosition(nextPosition);
                RecyclerView recyclerView = this.recyclerView;
                if (recyclerView != null) {
                    recyclerView.post(new FocusRunnable(nextPosition, 2, this));
                }
            }
        } else {
            return null;
        }
        // Returning the focused view keeps focus in place, both while the scroll is pending and at
        // either end of the row, so focus never leaves the carousel sideways.
        return focused;
    }
}
