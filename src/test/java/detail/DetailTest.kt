/*
 * Robolectric tests that open VideoDetailFragment the way a home card does, then drive its bound
 * views and adapters against a stub server. The server lives in the companion object and is shared
 * by every test. For that reason refusals are reset after each test, and the watchlist test leaves
 * the bookmark list as it found it. The activity is lazy and belongs to each test instance, so
 * each test launches its own.
 */
package detail

import android.view.View
import app.detail.VideoDetailFragment
import com.cymeza.tv.R
import com.cymeza.tv.ui.player.PlayerActivity
import com.cymeza.tv.ui.player.WebPlayerActivity
import kotlinx.serialization.json.jsonArray
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import playback.PlaybackSource
import playback.PlaybackSources
import testing.idle
import testing.launch
import testing.signIn
import testing.startStub

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class DetailTest {
    companion object {
        private val server = startStub()
        @AfterClass @JvmStatic fun stop() = server.close()
    }

    private val activity by lazy { launch("home").get() }

    @After fun reset() = server.reset()

    /** Opens a title's detail as a home card does (NavActionHandler: newInstance, then navigateTo). */
    private fun detail(id: Int, videoType: Int = 1, typeId: Int = 1, userId: Int = 1): VideoDetailFragment {
        signIn(server, userId)
        activity.navigateTo(VideoDetailFragment.Factory.newInstance(id, videoType, typeId, 0), true)
        idle()
        return activity.supportFragmentManager.findFragmentById(R.id.main_container) as VideoDetailFragment
    }

    /**
     * The episode ids read from the adapter show which season's list is loaded.
     */
    private fun VideoDetailFragment.episodes() = episodeAdapter.items.map { it.id }

    @Test
    fun showsTitleMetaCastAndRelatedRows() {
        val detail = detail(1)
        val b = detail.requireBinding()
        assertEquals("River of Stars", b.y.text.toString())
        // Year, runtime, genre and language are joined with middle dots. The series test shows the
        // season count where the runtime stands here.
        assertEquals("2019 · 1h 50m · Drama · English", b.x.text.toString())
        // The VJ name is shown in capitals, while the browse grids list it as VJ Kato.
        assertEquals("VJ KATO", b.z.text.toString())
        assertEquals("Watch now", b.C.text.toString())
        assertTrue(b.g.isFocused)
        assertEquals(View.VISIBLE, b.k.visibility)
        assertEquals(listOf("Amara Okello", "Daniel Ssemwogerere"), detail.castAdapter.items.map { it.name })
        assertEquals(View.VISIBLE, b.n.visibility)
        assertEquals(listOf("Iron Harbor", "The Last Caravan", "Night Market", "Paper Kites"),
            detail.relatedAdapter.items.map { it.name })
        // All three stay hidden for this movie. The first two become visible for the series in the
        // next test.
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), listOf(b.o.visibility, b.c.visibility, b.B.visibility))
    }

    @Test
    fun seriesShowsSeasonsAndFirstSeasonEpisodesAndAnotherSeasonReloadsThem() {
        // Title 9 is opened as a series, with video type 2 and type id 2.
        val detail = detail(9, videoType = 2, typeId = 2)
        val b = detail.requireBinding()
        assertEquals("2022 · 2 Seasons · Drama · Luganda", b.x.text.toString())
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(b.o.visibility, b.c.visibility))
        assertEquals(listOf("Season 1", "Season 2"), detail.seasonAdapter.items.map { it.name })
        // The first season's episodes load with the detail, without any season click.
        assertEquals(listOf(101, 102, 103), detail.episodes())

        b.u.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        // The clicked season becomes the selected id, and its episodes replace those of the first
        // season.
        assertEquals(2, detail.seasonAdapter.selectedId)
        assertEquals(listOf(201, 202, 203), detail.episodes())
    }

    @Test
    fun watchlistToggleChangesServerStateAndLabel() {
        val detail = detail(3)
        val b = detail.requireBinding()
        // Reads user 1's bookmark list straight from the server, bypassing the app, so the check
        // is on server state rather than on the label.
        fun watchlist() = server.call("get_bookmark_video", """{"user_id":1}""")["result"]!!.jsonArray.size
        assertEquals("+ Watchlist", b.D.text.toString())

        b.h.performClick()
        idle()
        assertEquals("In Watchlist", b.D.text.toString())
        assertEquals(1, watchlist())

        // The second toggle removes the bookmark again, leaving the shared server as it was for
        // later tests.
        b.h.performClick()
        idle()
        assertEquals("+ Watchlist", b.D.text.toString())
        assertEquals(0, watchlist())
    }

    @Test
    fun playOnPremiumTitleWithoutSubscriptionShowsSubscribeDialog() {
        // User 2 lacks the subscription that user 1, the default, has.
        val b = detail(2, userId = 2).requireBinding()
        assertEquals(View.VISIBLE, b.B.visibility)
        b.g.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dialog.findViewById<View>(2131361900).isFocused)
        // When the dialog is shown, no activity is started.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun playOnPremiumTitleWithSubscriptionStartsThePlayerWithTheResolvedStream() {
        val detail = detail(2)
        detail.requireBinding().g.performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, started.component!!.className)
        assertEquals("Iron Harbor", started.getStringExtra("extra_title"))
        // The play URL is the media path on the stub server, built from its base URL.
        assertEquals(server.baseUrl + "media/2.wav", started.getStringExtra("extra_play_url"))
    }

    @Test
    fun playFallsBackToTheWebPlayerWhenTheStreamIsNotResolved() {
        // The .wav is no direct video: resolve_stream is asked; refused, the web player gets the title's stream.
        server.refuse("resolve_stream")
        val detail = detail(2)
        detail.requireBinding().g.performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity
        // With resolve_stream refused, play starts WebPlayerActivity instead of PlayerActivity.
        assertEquals(WebPlayerActivity::class.java.name, started.component!!.className)
        assertEquals("Iron Harbor", started.getStringExtra("extra_title"))
        // The title's stream URL travels inside the servers JSON extra.
        assertTrue(started.getStringExtra("extra_servers_json")!!.contains(server.baseUrl + "media/2.wav"))
        assertEquals(View.GONE, detail.requireBinding().p.visibility)
    }

    @Test
    fun playbackTakesNullQualitiesAndSkipsAnUppercaseSchemeServer() {
        // Null quality slots are ordinary input: the direct 720p link plays natively.
        assertTrue(PlaybackSources.buildPlayback(null, null, "http://h/v.mp4", null, null, null, null, null, null, null) is PlaybackSource.Native)
        // "HTTP" passes the case-blind checks and is cut there; the case-sensitive scheme check then drops it.
        val web = PlaybackSources.buildPlayback("multi|HTTP://h/b.html|A:http://h/a.html", null, null, null, null, null, null, null, null, null)
        // Only the lowercase server survives, and its A: label is not part of the kept URL.
        assertEquals(listOf("http://h/a.html"), (web as PlaybackSource.Web).servers.map { (it as playback.ServerOption).url })
    }

    @Test
    fun refusedDetailShowsErrorAndRetryReloads() {
        // content_detail is refused before the detail opens, so the first load fails.
        server.refuse("content_detail")
        val detail = detail(1)
        val b = detail.requireBinding()
        assertEquals(View.VISIBLE, b.l.visibility)
        // The error shows the refusal's message, Refused.
        assertEquals("Refused", b.A.text.toString())
        assertTrue(b.e.isFocused)

        server.reset()
        // After reset, the retry click reloads the detail, hides the error section again and fills
        // in the title.
        b.e.performClick()
        idle()
        assertEquals(View.GONE, b.l.visibility)
        assertEquals("River of Stars", b.y.text.toString())
    }
}
