package app.browse

import android.view.View

internal class SetupFilterPillsCoroutine(private val fragment: BrowseFragment) {
    suspend fun setup() {
        val result = fragment.viewModel.contentRepository.fetchVjList()

        // Pills stay hidden on an empty list or a failure. The current filterId is passed with the
        // list.
        result.onSuccess { vjs ->
                if (vjs.isNotEmpty()) {
                    fragment.binding.recyclerView.visibility = View.VISIBLE
                    fragment.filterAdapter?.update(vjs, fragment.filterId)
                }
            }
        // If VJ list fetch fails, pills just won't show — not a blocking error
    }
}
