/*
 * Same premium device check as native playback; a failed removeDeviceWatching(1) shows the error
 * and returns before loading.
 */
package com.cymeza.tv.ui.player

internal suspend fun WebPlayerActivity.WebCheckConcurrencyAndStart() {
        if (isPremium && appContainer.sessionStore.isBuy()) {
            val removeResult = appContainer.watchTracking().removeDeviceWatching(1)
            if (removeResult.isFailure) {
                val err = removeResult.exceptionOrNull()?.message ?: "Stream limit reached. Please stop other active devices."
                showError(err)
                return
            }
        }
        // A videoId of zero or less skips saving the view, but the source still loads.
        if (videoId > 0) {
            appContainer.watchTracking().saveVideoView(videoId, videoType, subVideoType, episodeId)
        }
        loadCurrentSource()
    }
