/*
 * Makes the device menu's PIN pad wait for the server before acting. invoke reads
 * viewLifecycleOwner, so it must run while the fragment has a view. Its coroutine is cancelled
 * with that view, so leaving the screen abandons a pending request.
 */
package app.devicemenu

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * PIN pad callback of this menu that asks the server first: action 3 checks the old PIN
 * (parent_control_check_password, as My Space does), 1 and 2 store the new one (update_profile).
 * PinDialogCallback(action) runs only once the server accepts; a refusal is toasted.
 */
class ServerPinCallback(private val fragment: DeviceMenuFragment, private val action: Int) : (String) -> Unit {
    override fun invoke(pin: String) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val profiles = fragment.viewModel.profileRepository.value
            // Every action other than 3 takes the set path, so any value besides 1 and 2 also
            // stores the PIN.
            val result = if (action == 3) profiles.checkParentalPin(pin) else profiles.setParentalPin(pin)
            result.onSuccess { PinDialogCallback(fragment, action).invoke(pin) }.onFailure {
                Toast.makeText(fragment.requireContext(), it.message ?: "Failed to set PIN", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
