/*
 * Moves focus to the first cell of the browse grid. It does nothing if that cell has no view
 * holder yet, and it must run while the fragment's binding exists.
 */
package app.browse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListScreenBinding;

public final class FocusRunnable implements Runnable {
    public final int kind;
    public final BrowseFragment owner;

    public FocusRunnable(BrowseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Every kind focuses the first item of the grid.
    @Override public void run() {
        Object b = owner.binding;
        RecyclerView.ViewHolder h = ((ListScreenBinding) b)
                .secondaryRecyclerView.findViewHolderForAdapterPosition(0);
        View v = h != null ? h.itemView : null;
        if (v != null) v.requestFocus();
    }
}
