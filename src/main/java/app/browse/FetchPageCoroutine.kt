/*
 * Loads one page of titles for the fragment's browse type and puts it in the card list, either
 * replacing the list or appending to it. fetch picks a repository call by browseType and browseId,
 * clears the loading flag and both spinners, then narrows the result by the selected VJ pill
 * before it touches the adapter. It reads and writes state held on BrowseFragment: page, hasMore,
 * loading, cardAdapter and the view binding.
 */
package app.browse

import android.view.View
import app.R

internal class FetchPageCoroutine(
    private val fragment: BrowseFragment,
    private val refresh: Boolean,
    private val page: Int,
    private val replace: Boolean
) {
    suspend fun fetch() {
        // An unknown browse type yields an empty success, so a replace shows the empty view and an
        // append sets hasMore to false.
        val result = when (fragment.browseType) {
                "category" -> fragment.viewModel.contentRepository.fetchContentByCategory(fragment.browseId, page, refresh)
                "cast" -> fragment.viewModel.contentRepository.fetchContentByCast(fragment.browseId, page, refresh)
                "vj" -> fragment.viewModel.contentRepository.fetchContentByVj(fragment.browseId, page, refresh)
                "language" -> fragment.viewModel.contentRepository.fetchContentByLanguage(fragment.browseId, page, refresh)
                "section" -> {
                    // fetchContinueWatching takes refresh before page, the reverse of the other
                    // calls.
                    if (fragment.browseId <= 0) {
                        // Browse-All mode: fetch continue watching for current page
                        fragment.viewModel.homeRepository.fetchContinueWatching(refresh, page)
                    } else {
                        fragment.viewModel.contentRepository.fetchSectionDetail(
                            fragment.browseId, page, refresh
                        )
                    }
                }
                else -> Result.success(emptyList())
            }

        // The loading flag and spinners are cleared on both success and failure, before the result
        // is handled.
        fragment.loading = false
        fragment.binding.primaryProgress.visibility = View.GONE
        fragment.binding.secondaryProgress.visibility = View.GONE

        result.onSuccess { allItems ->
                // Apply client-side VJ filter if pill selected
                val items = if (fragment.filterId != null) {
                    // A filterId of 0 keeps only titles with a null or blank VJ name.
                    if (fragment.filterId == 0) {
                        allItems.filter { it.vjName.isNullOrBlank() }
                    } else {
                        val name = fragment.filterName.orEmpty()
                        // Any other filterId keeps titles whose VJ name contains filterName,
                        // ignoring case, so "jun" matches "VJ Junior". Titles with a null VJ name
                        // are dropped.
                        allItems.filter { it.vjName?.contains(name, true) == true }
                    }
                } else {
                    allItems
                }

                // A page the VJ filter empties is not the end: the next page is asked for, since
                // later pages may hold that VJ's titles.
                if (items.isEmpty() && allItems.isNotEmpty()) {
                    // The same replace flag is passed on, so a filtered first load keeps skipping
                    // pages until one matches or the server returns an empty page.
                    fragment.loadPage(page + 1, replace)
                    return@onSuccess
                }
                if (replace) {
                    if (items.isNotEmpty()) {
                        // page moves only when items are shown. If page 3 is filtered empty and
                        // page 4 matches, page becomes 4 on the next call.
                        fragment.page = page
                        fragment.cardAdapter.setItems(items)
                        fragment.binding.secondaryRecyclerView.visibility = View.VISIBLE
                        fragment.binding.emptyView.visibility = View.GONE
                        // The focus runnable is posted so it runs after the list has taken the new
                        // items.
                        fragment.binding.secondaryRecyclerView.post(FocusRunnable(fragment, 0))
                    } else {
                        fragment.hasMore = false
                        fragment.binding.secondaryRecyclerView.visibility = View.GONE
                        fragment.binding.emptyView.visibility = View.VISIBLE
                    }
                } else {
                    if (items.isNotEmpty()) {
                        fragment.page = page
                        // The old size is read before addAll, so 20 rows plus 10 new ones are
                        // reported as an insert at 20 with a count of 10.
                        val start = fragment.cardAdapter.items.size
                        fragment.cardAdapter.items.addAll(items)
                        fragment.cardAdapter.notifyItemRangeInserted(
                            start, items.size
                        )
                    } else {
                        fragment.hasMore = false
                    }
                }
            }

        result.onFailure { e ->
                if (replace) {
                    fragment.binding.secondaryRecyclerView.visibility = View.GONE
                    fragment.binding.contentLayout.visibility = View.VISIBLE
                    // If the exception has no message, the generic error string is shown.
                    fragment.binding.titleText.text = e.message ?: fragment.getString(R.string.error_unknown)
                    fragment.binding.actionButton.requestFocus()
                } else {
                    // Pagination error — silently stop, don't destroy existing content
                    fragment.hasMore = false
                }
            }
    }
}
