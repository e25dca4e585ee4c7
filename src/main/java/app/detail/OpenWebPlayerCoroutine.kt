/*
 * Resolves a stream for one title and episode, then opens either the native player or the fallback
 * web player. fetchStream suspends first, and loadingServers is cleared whatever it returns.
 */
package app.detail

import android.view.View
import api.ResolvedQuality
import api.ResolvedSubtitle
import app.model.ContentDetailResult
import com.cymeza.tv.ui.player.PlayerActivity
import playback.PlaybackSource
import playback.Quality
import playback.SubtitleTrack

/**
 * Asks the backend for a playable stream for this title and episode, then hands it to the
 * native PlayerActivity. If no direct stream can be resolved, falls back to the web player.
 */
class OpenWebPlayerCoroutine(
    private val fragment: VideoDetailFragment,
    private val video: ContentDetailResult,
    private val episodeId: Int,
    private val title: String,
    private val fallbackUrl: PlaybackSource
) {
    suspend operator fun invoke() {
        val watchRepo = fragment.viewModel.watchRepository()
        val resolved = watchRepo.fetchStream(
            videoId = video.id,
            videoType = video.videoType,
            videoSeasonId = episodeId
        )
        fragment.loadingServers = false
        
        // Once the fragment is detached, requireContext and requireBinding would throw, so the
        // method stops here.
        if (!fragment.isAdded) return
        fragment.requireBinding().p.visibility = View.GONE
        
        // A null result or a blank url sends playback to the web player with fallbackUrl.
        if (resolved != null && resolved.url.isNotBlank()) {
            // Qualities and subtitles are converted to player types by label and url, and the
            // start position is passed as 0L.
            PlayerActivity.launch(
                fragment.requireContext(),
                video.id,
                video.videoType,
                video.subVideoType,
                video.typeId,
                episodeId,
                title,
                "",
                resolved.url,
                0L,
                video.isPremium(),
                resolved.qualities.map { Quality((it as ResolvedQuality).label, it.url) },
                resolved.subtitles.map { SubtitleTrack((it as ResolvedSubtitle).label, it.url) },
                resolved.headers as Map<String, String>,
                resolved.type
            )
        } else {
            fragment.startWebPlayer(title, fallbackUrl, episodeId)
        }
    }
}
