/*
 * Loads the account's profiles from the repository and hides the progress bar. It then either
 * fills the fragment's adapter and list or shows the error layout with focus on its button.
 */
package app.profiles

import android.view.View
import app.model.AccountProfile

internal class LoadProfiles(
    private val fragment: ProfilesFragment
) {
    suspend operator fun invoke() {
        val result = fragment.appGraphLazy.value.profileRepository.value.loadProfiles()
        fragment.binding!!.let {
            it.progressBar.visibility = View.GONE
        }
        // A successful but empty result is shown as an error with the text "No profiles found",
        // not as an empty list.
        if (result.isSuccess) {
            val profiles = result.getOrNull() as List<AccountProfile>
            if (profiles.isNotEmpty()) {
                fragment.binding!!.let {
                    it.profileList.visibility = View.VISIBLE
                    val adapter = fragment.profileAdapter
                    // Clearing and then adding replaces the adapter's contents, so repeated loads
                    // do not duplicate profiles; notifyDataSetChanged redraws the whole list.
                    adapter.profiles.clear()
                    adapter.profiles.addAll(profiles)
                    adapter.notifyDataSetChanged()
                    // Posting queues the focus step on the list's message queue, so it runs after
                    // this call returns and after the adapter change has been handled.
                    it.profileList.post(FocusSelectedProfile(profiles, fragment))
                }
            } else {
                fragment.binding!!.let {
                    it.errorLayout.visibility = View.VISIBLE
                    it.errorText.text = "No profiles found"
                    it.errorButton.requestFocus()
                }
            }
        }
        // A failed Result always carries an exception, so this branch shows its message, or a
        // fallback text if the message is null.
        if (result.isFailure) {
            result.exceptionOrNull()?.let { error ->
                fragment.binding!!.let {
                    it.errorLayout.visibility = View.VISIBLE
                    it.errorText.text = error.message ?: "Failed to load profiles"
                    it.errorButton.requestFocus()
                }
            }
        }
    }
}
