/*
 * Fetches page 1 of related titles for the given detail. A non-empty list is shown through
 * relatedAdapter with n visible, and an empty list hides n.
 */
package app.detail

import android.view.View
import app.model.ContentDetailResult

/**
 * Loads the "You may also like" related titles row. Failure is ignored.
 */
class RelatedTitlesCoroutine(
    private val fragment: VideoDetailFragment,
    private val detail: ContentDetailResult
) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        val isKids = viewModel.sessionStore.isKidsMode
        val repo = viewModel.bookmarkRepository
        
        // Kids mode is read at call time, so results follow the active profile.
        repo.fetchRelatedContent(
            videoId = detail.id,
            videoType = detail.videoType,
            subVideoType = detail.subVideoType,
            typeId = detail.typeId,
            pageNo = 1,
            isKidsProfile = isKids
        ).onSuccess { list ->
            if (list.isNotEmpty()) {
                fragment.requireBinding().n.visibility = View.VISIBLE
                fragment.relatedAdapter.setItems(list)
            } else {
                fragment.requireBinding().n.visibility = View.GONE
            }
        }
    }
}
