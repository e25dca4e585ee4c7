/*
 * Loads the profile and, on success, stores it as activeSession and fills the plan, expiry, status
 * and kids-PIN views; a failure leaves them unchanged.
 */
package app.devicemenu

suspend fun DeviceMenuFragment.loadSubscription() {
        val result = viewModel.repository.value.fetchProfile()
        result.onSuccess { session ->
            activeSession = session
            // A null session or a blank value falls back to the default label.
            val pkg = session?.packageName.orEmpty().ifBlank { "VIP Premium Pass" }
            val expiry = session?.expiryDate.orEmpty().ifBlank { "Never" }
            binding.planName.text = pkg
            binding.validUntil.text = "Valid until: $expiry"
            binding.status.text = if (viewModel.sessionStore.isBuy) "ACTIVE" else "FREE"
            // Only the value 1 counts as a set PIN; a null session or any other value shows it as
            // not set.
            val hasPin = session?.hasParentalPin == 1
            binding.kidsPinStatus.text = if (hasPin) "4-Digit Kids PIN (Active)" else "4-Digit Kids PIN (Not Set)"
            binding.kidsPinButton.text = if (hasPin) "Change Kids PIN" else "Create Kids PIN"
        }
    }
