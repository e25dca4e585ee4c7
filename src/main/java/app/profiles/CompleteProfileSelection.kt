/*
 * Selects a profile through the profile repository while the progress bar is shown. On success it
 * opens HomeFragment, and on failure it shows a toast with the error message.
 */
package app.profiles

import android.view.View
import android.widget.Toast
import app.model.AccountProfile
import com.cymeza.tv.ui.MainActivity
import app.home.HomeFragment

internal class CompleteProfileSelection(
    private val fragment: ProfilesFragment,
    private val profile: AccountProfile
) {
    suspend operator fun invoke() {
        // binding!! throws if the fragment's view has already been destroyed when this runs.
        fragment.binding!!.progressBar.visibility = View.VISIBLE
        val result = fragment.appGraphLazy.value.profileRepository.value.chooseProfile(profile)
        fragment.binding!!.progressBar.visibility = View.GONE
        if (result.isSuccess) {
            (fragment.activity as? MainActivity)?.navigateTo(HomeFragment(), false)
        }
        result.exceptionOrNull()?.let{ error ->
            Toast.makeText(fragment.requireContext(), error.message ?: "Failed to select profile", Toast.LENGTH_SHORT).show()
        }
    }
}
