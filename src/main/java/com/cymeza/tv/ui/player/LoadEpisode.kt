/*
 * Only saves a view of the current video and episode.
 */
package com.cymeza.tv.ui.player

internal suspend fun PlayerActivity.LoadEpisode() {
        repository.watchTracking().saveVideoView(videoId, videoType, subVideoType, episodeId)
    }
