/*
 * Calls removeDeviceWatching(2) and does not use its result.
 */
package com.cymeza.tv.ui.player

internal suspend fun WebPlayerActivity.WebPlayerDestroyCleanup() {
        appContainer.watchTracking().removeDeviceWatching(2)
}
