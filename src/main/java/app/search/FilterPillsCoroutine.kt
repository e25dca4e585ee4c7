package app.search

import android.view.View

/**
 * Fetches the active filter items and populates the [historyRecycler].
 */
internal suspend fun SearchFragment.setupFilterPills() {
    val content = settingsLazy.value.contentRepository.value
    // A failure is ignored, and an empty list leaves the recycler's visibility as it was.
    content.getActiveItems()
        .onSuccess { tags ->
            if (tags.isNotEmpty()) {
                binding.historyRecycler.visibility = View.VISIBLE
                // If historyAdapter is null, the recycler is shown without updated items.
                historyAdapter?.updateItems(tags, lastSearchPage)
            }
        }
}
