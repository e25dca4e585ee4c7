/*
 * Robolectric tests of the account menu, run against a stub server. Each test signs a user in and
 * launches the main activity. It pushes My Space and then the menu on top, and drives the menu's
 * views. It then checks both the rendered text and the server's own state, read back through
 * server.call. User 1 has a subscription and user 2 has none, which the status assertions rely on.
 * Pin-pad dialogs are reached through ShadowDialog.getLatestDialog, so each check reads whichever
 * dialog opened last.
 */
package devicemenu

import android.view.View
import app.devicemenu.DeviceMenuFragment
import app.devicemenu.DeviceSyncAdapter
import app.myspace.MySpaceFragment
import app.profiles.PinDialog
import com.cymeza.tv.App
import com.cymeza.tv.R
import com.cymeza.tv.ui.MainActivity
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import signin.SignInFragment
import testing.idle
import testing.launch
import testing.signIn
import testing.startStub

@RunWith(RobolectricTestRunner::class)
class DeviceMenuTest {
    /**
     * JUnit builds a new instance for every test method, so each test gets its own stub, and
     * close() shuts it down after the test.
     */
    private val server = startStub()
    /**
     * A getter rather than a stored value, so every read asks the application that is current at
     * that moment for its graph.
     */
    private val graph get() = (RuntimeEnvironment.getApplication() as App).getAppGraph()

    @After
    fun close() = server.close()

    /** Signs the user in on this TV and opens the account menu (My Space's entry) from Home. */
    private fun open(userId: Int): Pair<MainActivity, DeviceMenuFragment> {
        signIn(server, userId)
        val activity = launch().get()
        // My Space is pushed before the menu so the menu sits above it, as when reached from My
        // Space. idle() then lets the transactions and the menu's loads finish before its views
        // are read.
        activity.navigateTo(MySpaceFragment(), true)
        val menu = DeviceMenuFragment()
        activity.navigateTo(menu, true)
        idle()
        return activity to menu
    }

    /**
     * Posts the body to the path and returns the response's "result" array as JSON objects. The !!
     * throws if the response has no "result".
     */
    private fun result(path: String, body: String) = server.call(path, body)["result"]!!.jsonArray.map { it.jsonObject }

    @Test
    fun subscriptionShowsPlanExpiryAndStatus() {
        val binding = open(1).second.binding
        assertEquals("Premium Monthly", binding.planName.text.toString())
        assertEquals("Valid until: 2030-12-31", binding.validUntil.text.toString())
        assertEquals("ACTIVE", binding.status.text.toString())
        assertEquals("4-Digit Kids PIN (Not Set)", binding.kidsPinStatus.text.toString())
    }

    @Test
    fun unsubscribedUserIsFree() {
        assertEquals("FREE", open(2).second.binding.status.text.toString())
    }

    @Test
    fun devicesMarkThisTvAndSignAnotherOneOut() {
        // Adds a second device to user 1 through the TV-login code flow: ask for a code for
        // "phone-1", approve it for user 1, then check it, so the phone joins user 1's device
        // list.
        val code = result("get_tv_login_code", """{"device_id":"phone-1"}""")[0]["unique_code"]!!.jsonPrimitive.content
        server.approve(code, 1)
        server.call("check_tv_login", """{"unique_code":"$code","device_id":"phone-1","device_name":"Phone","device_type":1}""")
        val menu = open(1).second
        menu.binding.menuDevices.performClick()
        idle()
        val list = menu.binding.deviceList
        // Only positions 0 and 1 are read, so the list must hold exactly this TV and the phone,
        // both laid out; a row that is not laid out has no holder and the cast fails.
        val rows = (0 until 2).map { (list.findViewHolderForAdapterPosition(it) as DeviceSyncAdapter.DeviceViewHolder).binding }
        val thisTv = rows.first { it.currentLabel.visibility == View.VISIBLE }
        assertEquals("Current device (This TV)", thisTv.status.text.toString())
        // The other row is the phone, and its action button signs that device out.
        rows.first { it !== thisTv }.actionButton.performClick()
        idle()
        assertEquals(1, menu.deviceSyncAdapter.itemCount)
        // After the sign-out the server's list must hold only this TV's own device id.
        assertEquals(listOf(graph.deviceInfo.deviceId), result("get_device_sync_list", """{"user_id":1}""").map { it["device_id"]!!.jsonPrimitive.content })
    }

    @Test
    fun createdPinIsStoredOnTheServer() {
        val menu = open(2).second
        menu.binding.pinButton.performClick()
        // Creating a PIN takes two rounds of 2-5-8-0, entry and confirmation. The latest dialog is
        // fetched again each round, so the second round types into whatever pad is showing after
        // the first.
        repeat(2) {
            val keys = (ShadowDialog.getLatestDialog() as PinDialog).binding
            listOf(keys.key2, keys.key5, keys.key8, keys.key0).forEach { it.performClick() }
        }
        idle()
        assertEquals(1, result("get_profile", """{"user_id":2}""")[0]["has_parental_pin"]!!.jsonPrimitive.int)
        assertEquals("4-Digit Kids PIN (Active)", menu.binding.kidsPinStatus.text.toString())
        assertEquals("PIN verified", server.call("parent_control_check_password", """{"user_id":2,"password":"2580"}""")["message"]!!.jsonPrimitive.content)
    }

    @Test
    fun changingThePinNeedsTheOldOneAcceptedByTheServer() {
        // A PIN is stored for user 2 before the menu opens, so pressing the PIN button asks for
        // the old PIN first.
        server.call("update_profile", """{"user_id":2,"parent_control_password":"1234"}""")
        val menu = open(2).second
        fun type(pin: String) = (ShadowDialog.getLatestDialog() as PinDialog).binding.run {
            val keys = listOf(key0, key1, key2, key3, key4, key5, key6, key7, key8, key9)
            // A digit char minus '0' is its index in keys; for example '9' - '0' = 9 gives key9.
            pin.forEach { keys[it - '0'].performClick() }
            idle()
        }
        menu.binding.pinButton.performClick()
        val enter = ShadowDialog.getLatestDialog()
        type("9999")
        assertEquals("Incorrect PIN", ShadowToast.getTextOfLatestToast())
        // A wrong old PIN opens no new dialog: the latest dialog is still the one from the first
        // press.
        assertTrue(ShadowDialog.getLatestDialog() === enter)
        menu.binding.pinButton.performClick()
        type("1234")
        // Once the server accepts the old PIN, the next pad is in CREATE mode to take the new one.
        assertEquals(PinDialog.Mode.CREATE, (ShadowDialog.getLatestDialog() as PinDialog).mode)
    }

    @Test
    fun logOutClearsTheSessionAndShowsSignIn() {
        val (activity, menu) = open(1)
        menu.binding.logoutButton.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.main_container) is SignInFragment)
        assertFalse(graph.sessionStore.isLoggedIn())
        // Back can't bring the signed-out screens (Home, My Space) back over the sign-in code.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Only fragments in the main container are counted, and after Back the sign-in screen must
        // be the only one there.
        assertEquals(listOf(SignInFragment::class.java),
            activity.supportFragmentManager.fragments.filter { it.id == R.id.main_container }.map { it.javaClass })
    }
}
