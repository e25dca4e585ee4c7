/*
 * Fetches the next page of sections for the selected tab and appends its rows without redrawing
 * rows already shown. pageNumber only advances when a page brings data.
 */
package app.home

import app.home.HomeItem.Row

internal suspend fun HomeFragment.loadMoreSections() {
    val nextPage = pageNumber + 1
    val kidsMode = appComponent().sessionStore.isKidsMode
    val isFirst = selectedTab == 0
    val result = appComponent().homeRepository.fetchSectionList(selectedTab, isFirst, kidsMode, nextPage)
    isLoadingMore = false
    // A failed request or an empty page sets hasMore to false, which ends paging.
    result.getOrNull()?.takeIf { it.isNotEmpty() }?.let { sections ->
        pageNumber = nextPage
        // Continue Watching is left out here because loadTabData builds it from its own feed.
        val rows = sections.filter { it.data.isNotEmpty() && it.videoType != 101 && !it.title.equals("Continue Watching", true) }
            .map { Row(it) }
        val adapter = homeContentAdapter
        // The inserted range starts at the old size: with 5 rows and 3 new ones, positions 5 to 7
        // are announced.
        val start = adapter.items.size
        adapter.items.addAll(rows)
        adapter.notifyItemRangeInserted(start, rows.size)
    } ?: run { hasMoreSections = false }
}
