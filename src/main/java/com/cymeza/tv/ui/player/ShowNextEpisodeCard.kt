package com.cymeza.tv.ui.player

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun PlayerActivity.ShowNextEpisodeCard(scope: CoroutineScope) {
        // Counts 10 down to 1 at one second each, about 10 s before autoplay.
        for (i in 10 downTo 1) {
            if (!scope.isActive) break // Ensures cleanup happens if user backs out
            binding.countdownText.text = "Playing next in ${i}s"
            binding.countdownProgress.progress = i
            delay(1000)
        }
        // Only auto-play if the coroutine wasn't cancelled
        if (scope.isActive) {
            binding.nextEpisodeCard.visibility = View.GONE
            playNextEpisode()
        }
    }
