package app.detail

/**
 * Loads episodes for a given season and submits them to the episode adapter.
 */
class SeasonEpisodesCoroutine(
    private val fragment: VideoDetailFragment,
    private val seasonId: Int
) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        val isKids = viewModel.sessionStore.isKidsMode
        val repo = viewModel.bookmarkRepository
        
        // The show is the current video; page 1. On failure the adapter keeps whatever items it
        // already had.
        repo.fetchVideosBySeason(
            showId = fragment.videoId,
            seasonId = seasonId,
            typeId = 1,
            isKidsProfile = isKids
        ).onSuccess { episodes ->
            fragment.episodeAdapter.setItems(episodes)
        }
    }
}
