/*
 * Requests a TV login code. On success it stores the code in the code field, shows it, hides the
 * progress bar, renders the QR in its own coroutine, and restarts the polling and renewal jobs. On
 * failure it swaps the content for the error layout. The code field is assigned before
 * startPolling is launched, because polling reads that field on every round. onViewCreated, Retry
 * and renewSession all call it.
 */
package signin

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

suspend fun SignInFragment.loadCode() {
        val result = appGraphLazy.value.tvLoginRepository.value.fetchTvLoginCode()
        result.onSuccess { codeData ->
            code = codeData.uniqueCode
            binding.codeText.text = code
            binding.progressBar.visibility = View.GONE

            val loginUrl = "https://activation.example/tvactivate?code=$code"
            // This one pixel size is used as both the width and the height of the QR bitmap.
            val size = resources.getDimensionPixelSize(com.cymeza.tv.R.dimen.qr_size)
            // QR rendering runs in its own coroutine so it does not hold up starting polling and
            // renewal.
            viewLifecycleOwner.lifecycleScope.launch {
                showQrCode(loginUrl, size)
            }

            // Earlier jobs are cancelled first, so a retry never leaves two pollers or renewal
            // timers running.
            pollingJob?.cancel()
            // Tied to the view lifecycle, these jobs stop when the view is destroyed.
            pollingJob = viewLifecycleOwner.lifecycleScope.launch {
                // startPolling reads the code field and not a captured copy, so it always sends
                // the code assigned just above.
                startPolling()
            }

            renewalJob?.cancel()
            renewalJob = viewLifecycleOwner.lifecycleScope.launch {
                scheduleRenewal()
            }
        }.onFailure {
            binding.contentLayout.visibility = View.GONE
            binding.errorLayout.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
            // A failure without a message still gets readable text.
            binding.errorText.text = it.message ?: "Failed to get sign-in code"
            // Focus moves to retry so a remote can press it at once.
            binding.retryButton.requestFocus()
        }
    }
