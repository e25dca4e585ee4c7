/*
 * Fetches the first page of bookmarked videos from the home repository, optionally forcing a
 * refresh.
 */
package app.myspace

import app.model.MediaItem
import kotlin.Result

class WatchlistLoader(
    private val fragment: MySpaceFragment,
    private val refresh: Boolean
) {
    suspend fun invoke(): Result<List<MediaItem>> {
        val homeRepository = fragment.repositories().home()
        return homeRepository.fetchBookmarkVideos(refresh, 1)
    }
}
