/*
 * Robolectric tests of the "who's watching" screen. Each test gets its own stub server and signs
 * in with profileChosen = false, so the activity opens on profiles. A profile row is clicked by
 * name. The tests then check the selection on the server, the next screen, kids mode, and the pin
 * pad's create, confirm and mismatch handling.
 */
package profiles

import android.view.View
import android.widget.TextView
import app.home.HomeFragment
import app.model.AccountProfile
import app.profiles.PinDialog
import app.profiles.ProfileAdapter
import app.profiles.ProfilesFragment
import com.cymeza.tv.App
import com.cymeza.tv.R
import com.cymeza.tv.ui.MainActivity
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import testing.idle
import testing.launch
import testing.signIn
import testing.startStub

@RunWith(RobolectricTestRunner::class)
class ProfilesTest {
    /**
     * A new server per test, since JUnit makes a new instance for each test method, and close()
     * shuts it afterwards.
     */
    private val server = startStub()
    private val graph get() = (RuntimeEnvironment.getApplication() as App).getAppGraph()

    @After
    fun close() = server.close()

    private fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.main_container)

    /** Opens "who's watching" for the user and clicks the row with the given name. */
    private fun pick(userId: Int, name: String): MainActivity {
        signIn(server, userId, profileChosen = false)
        val activity = launch("profiles").get()
        val list = (activity.screen() as ProfilesFragment).binding.profileList
        val adapter = list.adapter as ProfileAdapter
        // The row is found by profile name. A missing name gives index -1, and the !! then fails
        // the test.
        list.findViewHolderForAdapterPosition(adapter.profiles.indexOfFirst { (it as AccountProfile).name == name })!!
            .itemView.performClick()
        idle()
        return activity
    }

    /**
     * Indexes the keys by digit char minus '0' and clicks them in the latest pin dialog, whichever
     * dialog that is.
     */
    private fun typePin(pin: String) = (ShadowDialog.getLatestDialog() as PinDialog).binding.run {
        val keys = listOf(key0, key1, key2, key3, key4, key5, key6, key7, key8, key9)
        pin.forEach { keys[it - '0'].performClick() }
    }

    @Test
    fun listsTheAccountsProfiles() {
        signIn(server, 1, profileChosen = false)
        val fragment = launch("profiles").get().screen() as ProfilesFragment
        val names = fragment.profileAdapter.profiles.map { (it as AccountProfile).name }
        // The profiles appear in the order the server returns them.
        assertEquals(listOf("Sarah", "Junior"), names)
        assertEquals(View.VISIBLE, fragment.binding!!.profileList.visibility)
    }

    @Test
    fun normalProfileIsSelectedOnTheServerAndOpensHome() {
        val activity = pick(1, "Sarah")
        val current = server.call("get_profiles", """{"user_id":1}""")["result"]!!.jsonArray.map { it.jsonObject }
            .first { it["is_current"]!!.jsonPrimitive.int == 1 }
        assertEquals(1, current["id"]!!.jsonPrimitive.int)
        assertTrue(activity.screen() is HomeFragment)
    }

    @Test
    fun kidsProfileWithoutPinSetsOneThroughThePinPad() {
        val activity = pick(2, "Kids")
        // A kids profile with no PIN asks for a new PIN twice, to create and then confirm it.
        typePin("4321")
        typePin("4321")
        idle()
        val profile = server.call("get_profile", """{"user_id":2}""")["result"]!!.jsonArray[0].jsonObject
        assertEquals(1, profile["has_parental_pin"]!!.jsonPrimitive.int)
        assertTrue(activity.screen() is HomeFragment)
        // Only a matching pair stores the PIN on the server, enters kids mode and opens home.
        assertTrue(graph.sessionStore.isKidsMode())
    }

    @Test
    fun twoDifferentPinsShowTheMismatchLine() {
        pick(2, "Kids")
        typePin("1111")
        // A second PIN that differs shows the mismatch line in the dialog, and the server's
        // has_parental_pin stays 0.
        typePin("2222")
        val error = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.errorText)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("PINs don't match. Try again.", error.text.toString())
        val profile = server.call("get_profile", """{"user_id":2}""")["result"]!!.jsonArray[0].jsonObject
        assertEquals(0, profile["has_parental_pin"]!!.jsonPrimitive.int)
    }
}
