package signin

import kotlinx.coroutines.delay

suspend fun SignInFragment.scheduleRenewal() {
        // Renew the code every 9 minutes (540,000 ms).
        delay(9 * 60 * 1000L)
        // Runs once after a single delay; nothing here loops.
        renewSession()
    }
