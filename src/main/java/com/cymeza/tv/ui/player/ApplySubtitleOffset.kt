package com.cymeza.tv.ui.player

import android.net.Uri
import android.widget.Toast
import playback.SubtitleTiming
import playback.SubtitleTrack
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal suspend fun PlayerActivity.ApplySubtitleOffset(subtitle: SubtitleTrack, offsetMs: Long) {
        // Cleared first so a zero offset or a failed load leaves no shifted entry for this URL.
        subtitleUrls.remove(subtitle.url)
        if (offsetMs != 0L) {
            val shiftedUri = suspendCoroutineUninterceptedOrReturn<Uri?> { SubtitleTiming.loadShiftedSubtitle(offsetMs, this, subtitle.url, headers, it) }
            if (shiftedUri != null) {
                subtitleUrls[subtitle.url] = shiftedUri.toString()
            } else {
                // Fallback: turn off offset if we can't load it
                Toast.makeText(this, "Could not adjust these subtitles", Toast.LENGTH_SHORT).show()
                subtitleOffsetMs = 0L
            }
        }

        val exoPlayer = player ?: return
        // Read before setMediaItem replaces the source, so playback resumes where it was.
        val currentPosition = exoPlayer.currentPosition

        // Rebuild MediaItem so the new subtitle URL is applied
        val newMediaItem = buildMediaItem(playUrl)

        exoPlayer.setMediaItem(newMediaItem, currentPosition)
        exoPlayer.prepare()
        exoPlayer.playWhenReady = true
        
        // Re-apply track selection to this new source
        applySubtitleSelection()
    }
