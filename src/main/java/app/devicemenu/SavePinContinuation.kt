package app.devicemenu

import android.widget.Toast
import app.profiles.PinDialog

/**
 * Stores the kids PIN chosen in this menu on the server (update_profile); the toast reports the
 * result, and a stored PIN reloads the subscription section.
 */
suspend fun DeviceMenuFragment.savePin(pin: String, successMessage: String) {
        viewModel.profileRepository.value.setParentalPin(pin)
            .onSuccess {
                Toast.makeText(requireContext(), successMessage, Toast.LENGTH_SHORT).show()
                reloadDevices()
            }
            .onFailure {
                Toast.makeText(requireContext(), it.message ?: "Failed to set PIN", Toast.LENGTH_SHORT).show()
            }
    }

/**
 * The old PIN goes through the server's check (parent_control_check_password), as in My Space;
 * only once it is accepted is the new PIN asked for.
 */
suspend fun DeviceMenuFragment.checkOldPin(pin: String) {
        viewModel.profileRepository.value.checkParentalPin(pin)
            .onSuccess {
                // Action 2 makes the follow-up report "updated" rather than "created".
                PinDialog(requireContext(), PinDialog.Mode.CREATE, PinDialogCallback(this, 2)).show()
            }
            .onFailure {
                Toast.makeText(requireContext(), it.message ?: "Wrong PIN", Toast.LENGTH_SHORT).show()
            }
    }
