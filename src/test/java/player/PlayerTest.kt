/*
 * Robolectric tests of the native player. Each test gets a fresh stub server and a signed-in user
 * 1. play() resolves a stream through the app graph and lets PlayerActivity.launch build the
 * intent. It then starts the activity by hand and runs the main looper until a player or the error
 * layout exists. The player is paused before the activity is made visible, so every test begins
 * from a known position. Tests then use the menu list to pick quality and subtitle rows. They
 * check the current media item's URIs and position, the activity started next, and the resume
 * point saved on the server.
 */
package player

import android.app.Activity
import android.os.Looper
import android.view.View
import api.ResolvedQuality
import api.ResolvedSubtitle
import com.cymeza.tv.App
import com.cymeza.tv.ui.player.PlayerActivity
import com.cymeza.tv.ui.player.WebPlayerActivity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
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
import org.robolectric.android.controller.ActivityController
import playback.Quality
import playback.SubtitleTrack
import stubs.StubServer
import testing.idle
import testing.signIn
import testing.startStub
import java.io.File

/** The native player against the stand-in's resolved stream (a generated WAV, a WebVTT file, two qualities). */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    /**
     * Assigned in setUp, so each test has its own server and sign-in, and tearDown closes that
     * server.
     */
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before fun setUp() { server = startStub(); signIn(server, 1) }
    @After fun tearDown() = server.close()

    /** Resolves the title's stream on the stand-in and starts the player with it, as the detail screen does. */
    private fun play(videoId: Int, premium: Boolean, stopTime: Long = 0L, episodes: String? = null): ActivityController<PlayerActivity> {
        // fetchStream suspends, so runBlocking waits for it. The !! fails the test if no stream
        // resolves.
        val stream = runBlocking { app.getAppGraph().watchTracking().fetchStream(videoId, 1, 0) }!!
        // A plain, fully set-up Activity serves as the caller. Its shadow records the intent that
        // launch starts, and the test reads that intent back instead of letting it run.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The resolved qualities and subtitles are cast to their resolved types and mapped to the
        // playback types that launch takes.
        PlayerActivity.launch(caller, videoId, 1, 0, 0, 0, "Title", "", stream.url, stopTime, premium,
            stream.qualities.map { (it as ResolvedQuality).let { q -> Quality(q.label, q.url) } },
            stream.subtitles.map { (it as ResolvedSubtitle).let { s -> SubtitleTrack(s.label, s.url) } },
            @Suppress("UNCHECKED_CAST") (stream.headers as Map<String, String>), stream.type)
        // setup() less visible(), which idles the looper: a player started there may play out before it is paused.
        val intent = shadowOf(caller).nextStartedActivity
        // The episode list and index 0 are added only when a test passes episodes, so the player
        // knows a next episode exists.
        if (episodes != null) intent.putExtra("extra_episodes_json", episodes).putExtra("extra_current_episode_index", 0)
        val controller = Robolectric.buildActivity(PlayerActivity::class.java, intent)
            .create().start().postCreate(null).resume()
        // Stops once the player exists: Robolectric's audio sink plays a WAV out at once, so the tests pause it in the step that starts it.
        val end = System.currentTimeMillis() + 20_000
        // The loop polls for at most 20 s of wall time. It runs one main-looper task at a time and
        // sleeps 10 ms when the looper is idle, so background work can post its results.
        while (controller.get().player == null && controller.get().binding.errorLayout.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).let { if (it.isIdle) Thread.sleep(10) else it.runOneTask() }
        }
        // The player is null when the error layout showed instead, and then there is nothing to
        // pause.
        controller.get().player?.pause()
        return controller.visible()
    }

    private fun PlayerActivity.choose(row: Int) {
        // Scrolling first lays the row out; findViewHolderForAdapterPosition has no holder for a
        // row that is not laid out.
        binding.menuList.scrollToPosition(row); idle()
        binding.menuList.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
    }

    @Test fun premiumTitlePastTheStreamLimitShowsTheLimitMessageAndRetry() {
        // Two other TVs are marked as watching for user 1 first, which puts the premium title past
        // the stream limit.
        for (device in listOf("tv-a", "tv-b")) server.call("add_remove_device_watching", """{"user_id":1,"type":1,"device_id":"$device"}""")
        val activity = play(2, premium = true).get()
        idle()
        assertTrue(activity.binding.errorText.text.startsWith("Stream limit reached"))
        assertEquals(View.VISIBLE, activity.binding.errorLayout.visibility)
        assertEquals(null, activity.player)
    }

    @Test fun playsTheStreamFromTheSavedPointAndQualitySwitchesAtTheSamePosition() {
        val activity = play(2, premium = true, stopTime = 6000L).get()
        val player = activity.player!!
        assertEquals("${server.baseUrl}media/2.wav", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The player starts at the stopTime it was given, and after the quality switch the asserts
        // expect the same 6000 ms with only the URI's q parameter changed.
        assertEquals(6000L, player.currentPosition)
        activity.binding.qualityButton.performClick(); idle()
        activity.choose(1) // 480p
        assertEquals("${server.baseUrl}media/2.wav?q=480", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(6000L, player.currentPosition)
    }

    @Test fun aSubtitleOffsetReloadsAShiftedFile() {
        val activity = play(1, premium = false)
        activity.get().binding.subtitlesButton.performClick(); idle()
        activity.get().choose(1) // English
        activity.get().binding.subtitlesButton.performClick(); idle()
        activity.get().choose(2) // timing
        // Row 11 of the timing menu shifts cues 2000 ms. The reloaded subtitle is a local file URI
        // whose text holds the shifted cue 00:00:02.000 --> 00:00:04.000.
        activity.get().choose(11) // 2 s earlier: +2000 ms
        idle()
        val subtitle = activity.get().player!!.currentMediaItem!!.localConfiguration!!.subtitleConfigurations.single()
        assertEquals("file", subtitle.uri.scheme)
        assertTrue(File(subtitle.uri.path!!).readText().contains("00:00:02.000 --> 00:00:04.000"))
    }

    @Test fun aNextEpisodeThatPlaysOnlyOnTheWebOpensTheWebPlayer() {
        // The second episode carries a "multi|A:" video_720 value pointing at a web page. The next
        // episode therefore opens the web player with that URL in its server list, and the native
        // player finishes.
        val activity = play(1, premium = false, episodes = """[{"id":1,"name":"One"},{"id":2,"name":"Two","video_720":"multi|A:${server.baseUrl}web/13-1.html"}]""").get()
        activity.playNextEpisode()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(WebPlayerActivity::class.java.name, started.component!!.className)
        assertTrue(started.getStringExtra("extra_servers_json")!!.contains("${server.baseUrl}web/13-1.html"))
        assertTrue(activity.isFinishing)
    }

    @Test fun pausingSavesTheResumePointOnTheStandIn() {
        // Pausing the activity is what saves the resume point. The test polls the server's
        // content_detail for up to 10 s until stop_time is no longer 0.
        play(1, premium = false, stopTime = 6000L).pause()
        fun saved() = server.call("content_detail", """{"user_id":1,"video_id":1,"video_type":1,"type_id":1}""")["result"]!!
            .jsonArray[0].jsonObject["stop_time"]!!.jsonPrimitive.int
        val end = System.currentTimeMillis() + 10_000
        while (saved() == 0 && System.currentTimeMillis() < end) idle()
        assertEquals(6000, saved())
    }
}
