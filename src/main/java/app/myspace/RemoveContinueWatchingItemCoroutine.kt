/*
 * Removes one item from continue watching in the repository, passing the remote flag through. It
 * then removes the item from the adapter and shows a confirmation toast.
 */
package app.myspace

import app.model.MediaItem
import android.view.View
import android.widget.Toast

class RemoveContinueWatchingItemCoroutine(
    private val fragment: MySpaceFragment,
    private val item: MediaItem,
    private val remote: Boolean
) {
    suspend fun invoke() {
        fragment.repositories().watchTracking().removeContinueWatching(
            item.id,
            item.videoType,
            item.subVideoType,
            remote
        )
        fragment.continueWatchingAdapter.removeItem(item)
        // When the last item is gone, the row's placeholder text replaces the empty list.
        if (fragment.continueWatchingAdapter.items.size == 0) {
            fragment.binding!!.firstRecyclerView.visibility = View.GONE
            fragment.binding!!.headerText.visibility = View.VISIBLE
        }
        Toast.makeText(fragment.requireContext(), 2131689518, Toast.LENGTH_SHORT).show()
    }
}
