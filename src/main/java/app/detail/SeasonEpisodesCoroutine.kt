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
        val isPremium = viewModel.accountInfo.isPremiumUser
        val repo = viewModel.contentRepository
        
        // The current video is excluded. On failure the adapter keeps whatever items it already
        // had.
        repo.fetchVideosBySeason(
            seasonId = seasonId,
            excludeVideoId = fragment.videoId,
            accountTypeId = 1,
            isPremiumAccount = isPremium
        ).onSuccess { episodes ->
            fragment.episodeAdapter.setItems(episodes)
        }
    }
}
