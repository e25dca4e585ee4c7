/*
 * Drives infinite scroll for BrowseFragment by requesting the next page when the grid nears its
 * end.
 */
package app.browse;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListScreenBinding;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;
    public final int spanCount;
    public final BrowseFragment fragment;

    public LoadMoreScrollListener(GridLayoutManager layoutManager, int spanCount, BrowseFragment fragment) {
        this.layoutManager = layoutManager;
        this.spanCount = spanCount;
        this.fragment = fragment;
    }

    // Loads the next page once the last visible item is within two rows of the end.
    @Override public void onScrolled(RecyclerView rv, int dx, int dy) {
        // Only downward scrolls can trigger a load.
        if (dy <= 0) return;
        int total = layoutManager.getItemCount();
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        // With 6 columns and 60 items, the threshold is 12, so a load starts once item 48 is
        // visible.
        int threshold = spanCount * 2;
        if (!fragment.loading && fragment.hasMore && total > 0 && lastVisible >= total - threshold) {
            if (!fragment.loading && fragment.hasMore) {
                int nextPage = fragment.page + 1;
                ListScreenBinding bb = fragment.binding;
                // 0 is View.VISIBLE. The small spinner shows while loadPage, which sets loading,
                // fetches page + 1.
                bb.secondaryProgress.setVisibility(0);
                fragment.loadPage(nextPage, false);
            }
        }
    }
}
