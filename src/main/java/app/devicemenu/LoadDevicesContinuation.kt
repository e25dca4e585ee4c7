/*
 * Fetches the device sync list and hides the progress bar whatever the outcome, then replaces the
 * adapter's items on success or shows a toast on failure.
 */
package app.devicemenu

import android.view.View
import android.widget.Toast

suspend fun DeviceMenuFragment.loadDevices() {
        val result = viewModel.repository.value.fetchDeviceSyncList()
        binding.progressBar.visibility = View.GONE

        result.onSuccess { items ->
            deviceSyncAdapter.run {
                this.items.clear()
                this.items.addAll(items)
                notifyDataSetChanged()
            }
        }.onFailure {
            Toast.makeText(requireContext(), "Failed to load devices", Toast.LENGTH_SHORT).show()
        }
    }
