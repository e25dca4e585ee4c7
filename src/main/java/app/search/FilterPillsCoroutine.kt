package app.search

import android.view.View

/**
 * Fetches the active filter items and populates the filterRecyclerView.
 */
internal suspend fun SearchFragment.setupFilterPills() {
    val content = appGraph.value.searchRepository.value
    // A failure is ignored, and an empty list leaves the recycler's visibility as it was.
    content.getActiveItems()
        .onSuccess { tags ->
            if (tags.isNotEmpty()) {
                binding.filterRecyclerView.visibility = View.VISIBLE
                // If filterAdapter is null, the recycler is shown without updated items.
                filterAdapter?.update(tags, selectedFilter)
            }
        }
}
