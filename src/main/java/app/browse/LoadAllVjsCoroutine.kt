/*
 * Fetches the full VJ list and shows it in the fragment's VJ adapter, or else shows the empty view
 * or an error panel. It clears the loading flag and spinner first, then branches on the result.
 */
package app.browse

import android.view.View
import app.R

internal class LoadAllVjsCoroutine(private val fragment: BrowseFragment) {
    suspend fun load() {
        val result = fragment.viewModel.contentRepository.fetchVjList()

        fragment.loading = false
        fragment.binding.primaryProgress.visibility = View.GONE

        result.onSuccess { vjs ->
                if (vjs.isNotEmpty()) {
                    // If vjAdapter is null, no items are set, but the list is still made visible.
                    fragment.vjAdapter?.let { adapter ->
                        adapter.items.clear()
                        adapter.items.addAll(vjs)
                        // The whole list is replaced, so the full data set is reported as changed.
                        adapter.notifyDataSetChanged()
                    }
                    fragment.binding.secondaryRecyclerView.visibility = View.VISIBLE
                    fragment.binding.emptyView.visibility = View.GONE
                    fragment.binding.secondaryRecyclerView.post(FocusRunnable(fragment, 1))
                } else {
                    fragment.binding.secondaryRecyclerView.visibility = View.GONE
                    fragment.binding.emptyView.visibility = View.VISIBLE
                }
            }

        // Any failure swaps the list for the error panel and moves focus to the action button.
        result.onFailure { e ->
                fragment.binding.secondaryRecyclerView.visibility = View.GONE
                fragment.binding.contentLayout.visibility = View.VISIBLE
                fragment.binding.titleText.text = e.message ?: fragment.getString(R.string.error_unknown)
                fragment.binding.actionButton.requestFocus()
            }
    }
}
