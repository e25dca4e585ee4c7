/*
 * Removes an item from the watchlist by calling toggleBookmark with false. It then drops the item
 * from the adapter and shows a toast.
 */
package app.myspace

import app.model.MediaItem
import android.view.View
import android.widget.Toast

class RemoveWatchlistItemCoroutine(
    private val fragment: MySpaceFragment,
    private val item: MediaItem
) {
    suspend fun invoke() {
        fragment.repositories().bookmarkRepository.toggleBookmark(
            item.id,
            item.videoType,
            item.subVideoType,
            false
        )
        fragment.watchlistAdapter.removeItem(item)
        // When the list becomes empty, the row switches to its placeholder text, as
        // LoadDataCoroutine does.
        if (fragment.watchlistAdapter.items.size == 0) {
            fragment.binding!!.secondRecyclerView.visibility = View.GONE
            fragment.binding!!.bodyText.visibility = View.VISIBLE
        }
        Toast.makeText(fragment.requireContext(), "Removed from watchlist", Toast.LENGTH_SHORT).show()
    }
}
