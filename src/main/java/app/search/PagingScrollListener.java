/*
 * Requests the next search page while the user scrolls down the result grid. It reads and drives
 * SearchFragment's paging state (isSearching, hasMore, page) directly.
 */
package app.search;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Loads the next page of results once the last visible card is within two rows of the end.
 */
public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final GridLayoutManager layoutManager;
    public final SearchFragment fragment;

    public PagingScrollListener(GridLayoutManager layoutManager, SearchFragment fragment) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
    }

    @Override public void onScrolled(RecyclerView rv, int dx, int dy) {
        // Only downward scrolls count. Upward or purely horizontal moves leave paging alone.
        if (dy <= 0) return;
        int total = layoutManager.getItemCount();
        // This is two rows' worth of items. With 5 columns and 40 items the threshold is 10, so
        // loading starts once position 30 is visible.
        int threshold = layoutManager.getSpanCount() * 2;
        // No page is requested while isSearching is set, when hasMore is false, or while the grid
        // is empty.
        if (!fragment.isSearching && fragment.hasMore && total > 0
                && layoutManager.findLastVisibleItemPosition() >= total - threshold) {
            fragment.binding.pagingProgressBar.setVisibility(View.VISIBLE);
            fragment.performSearch(fragment.page + 1, false);
        }
    }
}
