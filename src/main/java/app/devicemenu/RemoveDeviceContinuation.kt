/*
 * Signs a device out through the repository; on success it removes the device's row from the
 * adapter and shows a confirmation, and on failure it shows the error message or a fallback text.
 */
package app.devicemenu

import android.widget.Toast
import app.model.DeviceSyncItem

suspend fun DeviceMenuFragment.removeDevice(device: DeviceSyncItem) {
        val repo = viewModel.repository.value
        repo.logoutDevice(device.id, device.deviceType, "", device.deviceId.orEmpty())
            .onSuccess {
                deviceSyncAdapter.run {
                    // Finds the row by id, not by position; if no row matches, nothing is removed
                    // but the toast still shows.
                    val idx = items.indexOfFirst { it.id == device.id }
                    if (idx >= 0) {
                        items.removeAt(idx)
                        notifyItemRemoved(idx)
                    }
                }
                Toast.makeText(requireContext(), "Device signed out", Toast.LENGTH_SHORT).show()
            }
            .onFailure {
                Toast.makeText(
                    requireContext(),
                    it.message ?: "Failed to sign out device",
                    Toast.LENGTH_SHORT,
                ).show()
            }
    }
