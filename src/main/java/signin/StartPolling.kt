/*
 * Polling loop that runs as pollingJob. Every 4 s it sends the current code to completeTvLogin
 * until a non-null user comes back. It then toasts the user's name, cancels both jobs, and
 * navigates to Home for kids or to Profiles otherwise. The code field is read on every round, so a
 * renewed code is used without restarting the loop. Example: the first request goes out at 4 s,
 * and the next one about 4 s after the first returns.
 */
package signin

import app.home.HomeFragment
import app.model.TvLoginUserResult
import app.profiles.ProfilesFragment
import android.widget.Toast
import com.cymeza.tv.ui.MainActivity
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun SignInFragment.startPolling() {
    // Poll every 4 seconds until the code has been confirmed.
    if (!currentCoroutineContext().isActive) return
    // First check waits 4 seconds, like every later one.
    delay(4000) 

    var success = false
    while (!success) {
        // An empty code skips the request but still waits and tries again.
        if (code.isNotEmpty()) {
            val result = appGraphLazy.value.tvLoginRepository.value.completeTvLogin(code)
            // A successful call with a null user means the code is not approved yet, so success
            // stays false and the loop waits again.
            result.onSuccess { user: TvLoginUserResult? ->
                if (user != null) {
                    success = true
                    // The name falls back from fullName to userName, then to empty text.
                    val name = user.fullName ?: user.userName ?: ""
                    Toast.makeText(requireContext(), "Signed in as $name", Toast.LENGTH_SHORT).show()
                    
                    // Kids mode (kidsMode == 1) skips the profile-management screen.
                    val isKids = user.kidsMode == 1
                    // This cancels the current coroutine too; navigation still runs because
                    // nothing suspends before it.
                    pollingJob?.cancel()
                    // Renewal is stopped as well, so no new code replaces the one that was just
                    // used.
                    renewalJob?.cancel()
                    
                    (activity as? MainActivity)?.navigateTo(
                        if (isKids) HomeFragment() else ProfilesFragment(),
                        false,
                    )
                }
            }
        }
        
        // Failed requests are ignored and retried after the same 4 seconds.
        if (!success) {
            // Checking before the delay ends the loop right after cancellation. The delay would
            // also throw CancellationException.
            if (!currentCoroutineContext().isActive) break
            delay(4000)
        }
    }
}
