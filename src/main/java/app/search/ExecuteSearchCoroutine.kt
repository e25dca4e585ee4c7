/*
 * Runs one search for query q at page p, using the fragment's selected filter and kids-mode flag,
 * then updates the fragment's result views. It clears isSearching and hides both progress bars
 * before checking the outcome. With reset, a success replaces the adapter's items and shows either
 * the list with a count or the empty layout. Without reset, a non-empty page is appended. An empty
 * page or any failure sets hasMore to false.
 */
package app.search

import android.view.View
import app.R

/**
 * Inner coroutine: executes the search.
 */
internal suspend fun SearchFragment.executeSearch(q: String, p: Int, reset: Boolean) {
    val kidsMode = appGraph.value.sessionStore.isKidsMode()
    val content = appGraph.value.searchRepository.value
    val result = content.search(q, p, selectedFilter, kidsMode)
    isSearching = false
    binding.loadingProgressBar.visibility = View.GONE
    binding.pagingProgressBar.visibility = View.GONE
    result
        .onSuccess { results ->
            if (reset) {
                page = p
                cardAdapter.setItems(results)
                if (results.isNotEmpty()) {
                    binding.resultsRecyclerView.visibility = View.VISIBLE
                    binding.emptyResultsLayout.visibility = View.GONE
                    binding.placeholderLayout.visibility = View.GONE
                    binding.resultsTitleTextView.text = "${results.size} results"
                } else {
                    hasMore = false
                    binding.resultsRecyclerView.visibility = View.GONE
                    binding.emptyResultsLayout.visibility = View.VISIBLE
                    binding.placeholderLayout.visibility = View.GONE
                    binding.emptyMessageText.text = resources.getString(R.string.empty_text, q)
                    binding.resultsTitleTextView.text = ""
                }
            } else {
                if (results.isNotEmpty()) {
                    // page moves only when a page brings results, so an empty or failed page
                    // leaves it unchanged.
                    page = p
                    // Taken before addAll so the inserted range is right: with 20 cards and 10 new
                    // ones, it notifies 10 items from position 20.
                    val start = cardAdapter.items.size
                    cardAdapter.items.addAll(results)
                    cardAdapter.notifyItemRangeInserted(start, results.size)
                } else {
                    hasMore = false
                }
            }
        }
        .onFailure { error ->
            if (reset) {
                // Show error/no-results UI and stop infinite scroll
                hasMore = false
                binding.resultsRecyclerView.visibility = View.GONE
                binding.emptyResultsLayout.visibility = View.VISIBLE
                binding.placeholderLayout.visibility = View.GONE
                // Uses the fallback string when the error has no message.
                binding.emptyMessageText.text = error.message ?: getString(R.string.currently_unavailable)
                binding.resultsTitleTextView.text = ""
            } else {
                hasMore = false
            }
        }
}
