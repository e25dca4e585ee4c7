/*
 * Robolectric tests of My Space on a landscape TV configuration. They seed the stub server's
 * continue-watching, watchlist and PIN data, open My Space from the home button, and check both
 * the lists and the server after acting through D-pad focus and the pin pad. One server is shared
 * by the whole class, and each test signs in its own user. Removal is driven as a remote would
 * drive it: focus the card, move down to its button, and press center.
 */
package myspace

import android.view.KeyEvent
import android.view.View
import app.home.CardAdapter
import app.myspace.MySpaceFragment
import app.profiles.ProfilesFragment
import com.cymeza.tv.R
import kotlinx.serialization.json.jsonArray
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testing.idle
import testing.launch
import testing.signIn
import testing.startStub

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class MySpaceTest {
    companion object {
        private val server = startStub()
        @AfterClass @JvmStatic fun stop() = server.close()
    }

    /**
     * Lazy, so the activity launches on first use within each test and only after that test has
     * signed in.
     */
    private val activity by lazy { launch("home").get() }

    private fun mySpace(): MySpaceFragment {
        activity.findViewById<View>(R.id.home_my_space_button).performClick()
        idle()
        // The cast throws if the button click did not leave My Space in the main container.
        return activity.supportFragmentManager.findFragmentById(R.id.main_container) as MySpaceFragment
    }

    private fun CardAdapter.names() = items.map { it.name }

    /** From the first card, DPAD_DOWN (as the window's focus search moves) reaches its Remove button, UP leads back, and DPAD_CENTER presses it. */
    private fun remove(list: androidx.recyclerview.widget.RecyclerView) {
        // The card at position 0 must be laid out, or the !! throws.
        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(card.requestFocus())
        // focusSearch uses the same search the window runs on D-pad keys. This checks that DOWN
        // from the card lands on its own info button, and that UP returns to the card.
        val button = card.focusSearch(View.FOCUS_DOWN)
        assertTrue(button === card.findViewById<View>(R.id.card_info_button) && button.requestFocus())
        assertTrue(button.focusSearch(View.FOCUS_UP) === card)
        // Both key actions are sent because a view handles DPAD_CENTER as a click when the key is
        // released after being pressed.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) activity.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_DPAD_CENTER))
        idle()
    }

    @Test
    fun showsAndRemovesContinueWatchingAndWatchlistItems() {
        signIn(server, 1)
        // One resume point (video 2 at 60000 ms) and one bookmark (video 5) give each list a
        // single card.
        server.call("add_continue_watching", """{"user_id":1,"video_id":2,"stop_time":60000}""")
        server.call("add_remove_bookmark", """{"user_id":1,"video_id":5}""")
        val mySpace = mySpace()
        val binding = mySpace.binding!!
        assertEquals(listOf("Iron Harbor"), mySpace.continueWatchingAdapter.names())
        assertEquals(listOf("Paper Kites"), mySpace.watchlistAdapter.names())

        remove(binding.firstRecyclerView)
        remove(binding.secondRecyclerView)
        // With both lists empty, the header and body placeholder texts must show, and afterwards
        // the server must hold nothing for either list.
        assertEquals(emptyList<String>(), mySpace.continueWatchingAdapter.names() + mySpace.watchlistAdapter.names())
        assertEquals(View.VISIBLE, binding.headerText.visibility)
        assertEquals(View.VISIBLE, binding.bodyText.visibility)
        for (path in listOf("get_continue_watching", "get_bookmark_video")) {
            assertTrue(server.call(path, """{"user_id":1}""")["result"]!!.jsonArray.isEmpty())
        }
    }

    @Test
    fun emptyListsShowPlaceholdersAndKidsModeAsksTheServerForThePin() {
        // kids = true starts the session in kids mode, and the PIN 4321 is stored on the server,
        // so leaving kids mode needs that PIN.
        signIn(server, 2, kids = true)
        server.call("update_profile", """{"user_id":2,"parent_control_password":"4321"}""")
        val binding = mySpace().binding!!
        assertEquals(View.VISIBLE, binding.headerText.visibility)
        // With no saved items the second list is hidden and the placeholder header shows.
        assertEquals(View.GONE, binding.secondRecyclerView.visibility)

        // The wrong PIN is tried first: it must keep My Space and toast, and only the server's PIN
        // opens the profiles screen.
        for (pin in listOf("1111", "4321")) {
            binding.imageView.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            // Key ids are listed in digit order, so a digit char minus '0' indexes them.
            val keys = listOf(R.id.key0, R.id.key1, R.id.key2, R.id.key3, R.id.key4, R.id.key5, R.id.key6, R.id.key7, R.id.key8, R.id.key9)
            pin.forEach { dialog.findViewById<View>(keys[it - '0']).performClick() }
            idle()
            val screen = activity.supportFragmentManager.findFragmentById(R.id.main_container)
            if (pin == "1111") {
                assertTrue(screen is MySpaceFragment)
                assertEquals("Incorrect PIN", ShadowToast.getTextOfLatestToast())
            } else assertTrue(screen is ProfilesFragment)
        }
    }
}
