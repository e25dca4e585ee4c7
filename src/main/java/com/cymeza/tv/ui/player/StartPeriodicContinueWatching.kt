/*
 * Calls reportProgress(false) every 30 seconds until the scope is cancelled; the first report
 * waits 30 seconds.
 */
package com.cymeza.tv.ui.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun PlayerActivity.StartPeriodicContinueWatching(scope: CoroutineScope) {
        while (scope.isActive) {
            delay(30000) // Report progress every 30 seconds
            reportProgress(false)
        }
    }
