/*
 * Function that runs the parental PIN check in the fragment's view lifecycle scope, so the request
 * is cancelled if the view goes away before the answer arrives. On success it asks MainActivity to
 * open ProfilesFragment, and the safe cast skips navigation for any other host. On failure it
 * shows the failed Result's exception message in a toast.
 */
package myspace

import app.myspace.MySpaceFragment

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.profiles.ProfilesFragment
import com.cymeza.tv.ui.MainActivity
import kotlinx.coroutines.launch

/**
 * Receives the PIN that PinDialog (ENTER mode) gives. Kind 4, the switch-profile gate of kids
 * mode: the server checks the PIN; Profiles opens only when it is accepted, a refusal shows the
 * server's message.
 */
class PinCallback(private val fragment: MySpaceFragment, private val kind: Int) : (String) -> Unit {
    override fun invoke(pin: String) {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val result = fragment.repositories().profileRepository.value.checkParentalPin(pin)
            if (result.isSuccess) {
                (fragment.activity as? MainActivity)?.navigateTo(ProfilesFragment(), true)
            } else {
                Toast.makeText(fragment.requireContext(), result.exceptionOrNull()?.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
