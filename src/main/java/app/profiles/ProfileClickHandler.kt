/*
 * Decides what happens when a profile is clicked, based on the loaded profile detail. If the
 * detail reports hasParentalPin equal to 1, the profile is saved directly. Otherwise a PIN dialog
 * opens in create mode.
 */
package app.profiles

import app.model.ProfileDetail
import app.model.AccountProfile

internal class ProfileClickHandler(
    private val fragment: ProfilesFragment,
    private val profile: AccountProfile
) {
    suspend operator fun invoke() {
        val detail: ProfileDetail? = fragment.appGraphLazy.value.profileRepository.value.loadProfile()
            .getOrNull()
        // A failed load yields null here, so it also opens the create-PIN dialog.
        if (detail != null && detail.hasParentalPin == 1) {
            fragment.saveProfile(profile)
        } else {
            PinDialog(fragment.requireContext(), PinDialog.Mode.CREATE, NewPinHandler(fragment, profile)).show()
        }
    }
}
