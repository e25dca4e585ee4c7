/*
 * Sends a bookmark toggle for the fragment's current video. On success, inWatchlist is set from
 * the value the server returns, not flipped locally, then the watchlist button is refreshed and a
 * toast is shown.
 */
package app.detail

import android.widget.Toast

/**
 * Toggles the watchlist bit on the API and updates the UI; on failure the
 * previous state is restored.
 */
class WatchlistToggleCoroutine(
    private val fragment: VideoDetailFragment,
    private val previousState: Boolean
) {
    /**
     * previousState is exactly what the failure path writes back into inWatchlist.
     */
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        val isKids = viewModel.sessionStore.isKidsMode
        val repo = viewModel.bookmarkRepository
        
        repo.toggleBookmark(
            videoId = fragment.videoId,
            videoType = fragment.videoType,
            subVideoType = fragment.subVideoType,
            isKidsProfile = isKids
        ).onSuccess { saved ->
            fragment.inWatchlist = saved
            fragment.updateWatchlistButton()
            Toast.makeText(
                fragment.requireContext(),
                if (fragment.inWatchlist) "Added to your watchlist" else "Removed from your watchlist",
                Toast.LENGTH_SHORT
            ).show()
        }.onFailure { e ->
            // Revert
            fragment.inWatchlist = previousState
            fragment.updateWatchlistButton()
            // A failure without a message falls back to a fixed text.
            Toast.makeText(fragment.requireContext(), e.message ?: "Failed to update watchlist", Toast.LENGTH_SHORT).show()
        }
    }
}
