/*
 * Sets up native playback. It first runs the stream-limit check and records the view. It then
 * builds an ExoPlayer whose HTTP requests carry the provider headers and timeouts, and loads the
 * media item with the current subtitle choice. Finally it starts the progress runnable and a
 * coroutine that reports watch progress every 30 seconds.
 */
package com.cymeza.tv.ui.player

import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.DefaultExtractorsFactory
import ui.player.listener.PlayerEventListener
import kotlinx.coroutines.launch

internal suspend fun PlayerActivity.CheckConcurrencyAndStartPlayback() {
        val isPremium = repository.sessionStore.isBuy()
        val tier = intent.getBooleanExtra("extra_is_premium", false)

        // The device check runs only when both the session store's isBuy() and the intent's
        // "extra_is_premium" extra are true. If removeDeviceWatching(1) fails, the error message
        // (or the default text) is shown and the method returns before any player is built.
        if (isPremium && tier) {
            val removeResult = repository.watchTracking().removeDeviceWatching(1)
            if (removeResult.isFailure) {
                val err = removeResult.exceptionOrNull()?.message ?: "Stream limit reached. Please stop other active devices."
                showError(err)
                return
            }
        }

        // The view is saved before the blank-URL check, so it is recorded even when the next step
        // stops playback with an error.
        repository.watchTracking().saveVideoView(videoId, videoType, subVideoType, episodeId)

        if (playUrl.isBlank()) {
            showError("No playable stream URL found.")
            return
        }

        // Create HTTP data source factory with provider headers
        val dataSourceFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        // Connecting may take up to 15 seconds and each read up to 20 seconds before the request
        // fails.
        dataSourceFactory.setConnectTimeoutMs(15000)
        dataSourceFactory.setReadTimeoutMs(20000)
        // With no headers, the factory keeps its default request properties and user agent. A
        // "User-Agent" entry is also set as the factory's user agent.
        if (headers.isNotEmpty()) {
            dataSourceFactory.setDefaultRequestProperties(headers)
            headers["User-Agent"]?.let { dataSourceFactory.setUserAgent(it) }
        }

        val mediaSourceFactory = DefaultMediaSourceFactory(
            DefaultDataSource.Factory(this),
            DefaultExtractorsFactory()
        )
        // Wraps the HTTP factory so the headers and timeouts above apply to every HTTP request,
        // while file:// URIs (shifted subtitles) still open.
        mediaSourceFactory.setDataSourceFactory(DefaultDataSource.Factory(this, dataSourceFactory))

        val newPlayer = ExoPlayer.Builder(this)
            .setMediaSourceFactory(mediaSourceFactory)
            .build()

        // The player is stored before it is prepared, so other methods such as ApplySubtitleOffset
        // can read it.
        player = newPlayer

        with(binding) {
            playerView.player = newPlayer

            // Prepare Media Item
            val mediaItem = buildMediaItem(playUrl)
            newPlayer.setMediaItem(mediaItem)

            // Configure initial subtitle/captions disable states if none selected
            val selectorBuilder = newPlayer.trackSelectionParameters.buildUpon()
            // Text tracks are turned off only when selectedSubtitleIndex is -1; any other value
            // leaves them enabled.
            selectorBuilder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, selectedSubtitleIndex == -1)
            newPlayer.trackSelectionParameters = selectorBuilder.build()

            // Resume Playback logic
            if (stopTime > 5000L) {
                // Stop times of 5000 ms or less start from zero. For example, 4000 plays from the
                // beginning, while 12000 resumes at 12 seconds.
                newPlayer.seekTo(stopTime)
            }

            // Register Player Listeners
            newPlayer.addListener(PlayerEventListener(this@CheckConcurrencyAndStartPlayback))

            newPlayer.prepare()
            newPlayer.playWhenReady = true

            // Start progress & Heartbeat intervals
            handler.post(progressRunnable)
            // The previous job is cancelled first so only one 30-second reporting loop runs. The
            // new loop stops with the activity's lifecycle scope.
            loadJob?.cancel()
            loadJob = lifecycleScope.launch {
                StartPeriodicContinueWatching(this)
            }
        }
    }
