/*
 * Robolectric tests of what MainActivity does at start and on exit. They cover whether a stored
 * session survives, depending on the server's device list. They also cover how back presses walk
 * the fragment stack before the activity finishes, and the image loader's decode settings.
 * Sessions come from signIn(), which drives the app's own repository against a fresh StubServer,
 * so the server and the app agree on this device's id.
 */
package start

import android.graphics.Bitmap
import androidx.fragment.app.Fragment
import app.home.HomeFragment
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
import org.robolectric.shadows.ShadowToast
import signin.SignInFragment
import testing.idle
import testing.launch
import testing.signIn
import testing.startStub

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = startStub()
    /**
     * A getter, so the graph is fetched from the application at each use.
     */
    private val graph get() = (RuntimeEnvironment.getApplication() as App).getAppGraph()

    @After
    fun close() = server.close()

    private fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.main_container)

    @Test
    fun deviceRemovedElsewhereIsSignedOut() {
        signIn(server, 1)
        val deviceId = graph.deviceInfo.deviceId
        // Picks this device's row among user 1's devices by device_id; first() throws if signing
        // in registered none.
        val device = server.call("get_device_sync_list", """{"user_id":1}""")["result"]!!.jsonArray
            .map { it.jsonObject }.first { it["device_id"]!!.jsonPrimitive.content == deviceId }
        // Removes the device on the server only, as another device would; the app's stored session
        // stays untouched until the app starts.
        server.call("logout_device_sync", """{"device_sync_id":${device["id"]!!.jsonPrimitive.int},"device_id":"$deviceId"}""")
        val activity = launch().get()
        assertEquals("Signed out from another device", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.screen() is SignInFragment)
        assertFalse(graph.sessionStore.isLoggedIn())
    }

    @Test
    fun listedDeviceKeepsItsSessionAndOpensHome() {
        signIn(server, 1)
        // signIn() also saved the normal profile, which is what lets start go straight to home.
        val activity = launch().get()
        assertTrue(activity.screen() is HomeFragment)
        assertTrue(graph.sessionStore.isLoggedIn())
    }

    @Test
    fun backPopsTheStackThenExitsOnASecondPress() {
        val activity = launch("signin").get()
        // A blank Fragment is added with true, which the test expects to make a back-stack entry
        // for the first press to pop.
        activity.navigateTo(Fragment(), true)
        idle()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(activity.screen() is SignInFragment)
        // With the stack empty, one press must not finish the activity; the assertions require a
        // second press.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun imagesDecodeAsRgb565() {
        // RGB_565 takes 2 bytes a pixel against ARGB_8888's 4, halving bitmap memory.
        val defaults = (RuntimeEnvironment.getApplication() as App).newImageLoader().defaults
        assertEquals(Bitmap.Config.RGB_565, defaults.bitmapConfig)
        assertTrue(defaults.allowRgb565)
    }
}
