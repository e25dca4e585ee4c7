/*
 * Either clears the continue-watching entry or saves the position, depending on how far playback
 * got.
 */
package com.cymeza.tv.ui.player

internal suspend fun PlayerActivity.SaveResumePoint(isEnded: Boolean, dur: Long, pos: Long) {
        // Finished means ended or at least 97% through; with dur 600000, pos 582000 counts.
        val watchFinished = isEnded || (dur > 0 && pos >= dur * 0.97)
        if (watchFinished) {
            repository.watchTracking().removeContinueWatching(videoId, videoType, subVideoType, false)
        } else {
            if (pos > 5000L) { // Only track if user watched more than 5 seconds
                repository.watchTracking().saveContinueWatching(videoId, videoType, subVideoType, pos, episodeId)
            }
        }
    }
