/*
 * Loads both My Space rows concurrently in the given scope and then updates the fragment's views.
 * Both results are awaited before any view changes, so the progress indicator hides only after
 * both fetches finish. A failed fetch is treated like an empty list, which hides that row's list
 * and shows its placeholder text.
 */
package app.myspace

import android.view.View
import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope

class LoadDataCoroutine(
    private val fragment: MySpaceFragment,
    private val refresh: Boolean
) {
    suspend fun invoke(scope: CoroutineScope) {
        val continueDeferred = scope.async { ContinueWatchingLoader(fragment, refresh).invoke() }
        val watchlistDeferred = scope.async { WatchlistLoader(fragment, refresh).invoke() }

        val continueResult = continueDeferred.await()
        val watchlistResult = watchlistDeferred.await()
        // binding!! throws if the fragment's view was destroyed while the fetches were running.
        fragment.binding!!.loadingProgress.visibility = View.GONE
        val items = continueResult.getOrElse { emptyList() }
        fragment.continueWatchingAdapter.setItems(items)
        if (items.isNotEmpty()) {
            fragment.binding!!.firstRecyclerView.visibility = View.VISIBLE
            fragment.binding!!.headerText.visibility = View.GONE
        } else {
            fragment.binding!!.firstRecyclerView.visibility = View.GONE
            fragment.binding!!.headerText.visibility = View.VISIBLE
        }

        val watchlistItems = watchlistResult.getOrElse { emptyList() }
        fragment.watchlistAdapter.setItems(watchlistItems)
        if (watchlistItems.isNotEmpty()) {
            fragment.binding!!.secondRecyclerView.visibility = View.VISIBLE
            fragment.binding!!.bodyText.visibility = View.GONE
        } else {
            fragment.binding!!.secondRecyclerView.visibility = View.GONE
            fragment.binding!!.bodyText.visibility = View.VISIBLE
        }
    }
}
