/*
 * Chooses the first real screen once, in onCreate, from the session store. A session that is not
 * logged in goes to sign-in. A logged-in session with kids mode on, or with a profile already
 * chosen, goes to Home. Any other session goes to Profiles. The login check comes first, so kids
 * mode and profile choice count only for a signed-in session.
 */
package splash

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.home.HomeFragment
import app.profiles.ProfilesFragment
import app.session.SessionState
import com.cymeza.tv.App
import com.cymeza.tv.ui.MainActivity
import signin.SignInFragment

/** The first screen: routes once by the stored session to sign-in, Home or Profiles. */
class SplashFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sessionStore = (requireActivity().application as App).getAppGraph().sessionStore
        val next = when {
            !sessionStore.isLoggedIn() -> SignInFragment()
            sessionStore.isKidsMode() || (sessionStore.state.value as SessionState).profileChosen -> HomeFragment()
            else -> ProfilesFragment()
        }
        (requireActivity() as MainActivity).navigateTo(next, false)
    }
}
