/*
 * Robolectric tests of the web player, using the WebView shadow to read what was loaded. Each test
 * gets a fresh stub server and a signed-in user 1, then opens the activity with extras built from
 * pairs. The tests cover a YouTube trailer loaded as HTML data and a server list that falls back
 * to its second entry after 25 s without media. They also cover an intercepted media request that
 * stops that fallback, and the stream-limit check run before anything loads.
 */
package player

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import com.cymeza.tv.ui.player.WebPlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StubServer
import testing.idle
import testing.signIn
import testing.startStub
import java.time.Duration

/** The web player in Robolectric's WebView shadow, with the stand-in behind the stream-limit check. */
@RunWith(RobolectricTestRunner::class)
class WebPlayerTest {
    private lateinit var server: StubServer

    @Before fun setUp() { server = startStub(); signIn(server, 1) }
    @After fun tearDown() = server.close()

    /** Opens the web player with the extras the detail screen puts. */
    private fun open(vararg extras: Pair<String, Any>): WebPlayerActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebPlayerActivity::class.java)
        // Booleans and Ints keep their types as extras; every other value is cast to String, so a
        // value of any other type throws.
        for ((key, value) in extras) if (value is Boolean) intent.putExtra(key, value) else if (value is Int) intent.putExtra(key, value) else intent.putExtra(key, value as String)
        // setup() takes the activity through create, start, resume and visible, and idle() lets
        // the first load happen.
        return Robolectric.buildActivity(WebPlayerActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * The URL from the last loadUrl call, which stays null when nothing was loaded that way.
     */
    private fun WebPlayerActivity.loadedUrl() = shadowOf(binding.webView).lastLoadedUrl

    private val twoServers = """[{"name":"Server 1","url":"https://one.example/embed/1"},{"name":"Server 2","url":"https://two.example/embed/1"}]"""

    @Test fun aYouTubeTrailerLoadsTheEmbedPageForItsId() {
        val activity = open("extra_title" to "Iron Harbor", "extra_direct_url" to "https://www.youtube.com/watch?v=trailer0002")
        // The trailer is loaded through loadDataWithBaseURL, not loadUrl, so the HTML data is read
        // and must embed the video id taken from the v= parameter.
        assertTrue(shadowOf(activity.binding.webView).lastLoadDataWithBaseURL.data.contains("https://www.youtube.com/embed/trailer0002?"))
    }

    @Test fun aServerListLoadsTheFirstServerAndAfter25sWithoutMediaTheSecond() {
        val activity = open("extra_video_id" to 1, "extra_servers_json" to twoServers)
        assertEquals("https://one.example/embed/1", activity.loadedUrl())
        // idleFor advances the main looper's clock by 25 s, which fires the delayed switch to the
        // next server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25))
        assertEquals("https://two.example/embed/1", activity.loadedUrl())
    }

    @Test fun aMediaRequestHidesTheLoadingViewAndTheServerButtonMovesOn() {
        val activity = open("extra_video_id" to 1, "extra_servers_json" to twoServers)
        // A request for an .m3u8 URL, passed straight to the WebView's client as if the page had
        // fetched it.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://cdn.one.example/live/index.m3u8?token=1")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(activity.binding.webView).webViewClient.shouldInterceptRequest(activity.binding.webView, request)
        idle()
        assertEquals(View.GONE, activity.binding.loadingProgress.visibility)
        // Once media has been seen, 25 s pass with no switch. Only the server button moves on to
        // the second entry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25))
        assertEquals("https://one.example/embed/1", activity.loadedUrl())
        activity.binding.serverButton.performClick()
        assertEquals("https://two.example/embed/1", activity.loadedUrl())
    }

    @Test fun aPremiumTitlePastTheStreamLimitShowsTheLimitMessage() {
        // Two other TVs watching put the premium title past the limit, so the message shows and no
        // URL is ever loaded.
        for (device in listOf("tv-a", "tv-b")) server.call("add_remove_device_watching", """{"user_id":1,"type":1,"device_id":"$device"}""")
        val activity = open("extra_video_id" to 2, "extra_is_premium" to true, "extra_servers_json" to twoServers)
        assertTrue(activity.binding.errorText.text.startsWith("Stream limit reached"))
        assertEquals(null, activity.loadedUrl())
    }
}
