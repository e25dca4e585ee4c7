/*
 * Sets the parental PIN through the repository and then saves the profile. If that fails, a toast
 * shows the error and the profile is not saved.
 */
package app.profiles

import android.widget.Toast
import app.model.AccountProfile

internal class SetProfilePin(
    private val fragment: ProfilesFragment,
    private val pin: String,
    private val profile: AccountProfile
) {
    suspend operator fun invoke() {
        val result = fragment.appGraphLazy.value.profileRepository.value.setParentalPin(pin)
        if (result.isSuccess) {
            fragment.saveProfile(profile)
        } else {
            Toast.makeText(fragment.requireContext(), result.exceptionOrNull()?.message ?: "Failed to set PIN", Toast.LENGTH_SHORT).show()
        }
    }
}
