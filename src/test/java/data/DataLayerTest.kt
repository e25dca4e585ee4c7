/*
 * Robolectric tests that build the real ApiContainer, DeviceInfo and SessionStore against a
 * MockWebServer. They queue canned responses with answer and read the sent requests back with
 * sentBody. Responses are served in queue order, one per request, and requests are taken in the
 * order they were sent. Each test therefore queues its answers in the order of its calls.
 */
package data

import android.app.Application
import api.ApiContainer
import app.repository.DetailRepository
import app.repository.HomeRepository
import app.repository.ProfileRepository
import app.repository.TvLoginRepository
import app.repository.WatchTrackingRepository
import app.session.DeviceInfo
import app.session.SessionStore
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The repositories against a recorded HTTP server: what goes on the wire and what comes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private val server = MockWebServer()
    private lateinit var api: ApiContainer
    private lateinit var device: DeviceInfo
    private lateinit var session: SessionStore

    @Before
    fun setUp() {
        server.start()
        // The property points the container at the mock server. It is set before ApiContainer is
        // created and cleared in tearDown so it cannot leak into other tests.
        System.setProperty("api.base.url", server.url("/").toString())
        val context = RuntimeEnvironment.getApplication()
        api = ApiContainer(context)
        device = DeviceInfo(context)
        session = SessionStore(context)
    }

    @After
    fun tearDown() {
        System.clearProperty("api.base.url")
        server.shutdown()
    }

    private fun answer(body: String, code: Int = 200) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    private fun sentBody(path: String): JsonObject {
        // takeRequest waits for the next request received. The path is checked before the body is
        // parsed as a JSON object.
        val request = server.takeRequest()
        assertEquals("/$path", request.path)
        return Json.decodeFromString<JsonObject>(request.body.readUtf8())
    }

    @Test
    fun decodesNumbersSentAsStrings() = runBlocking {
        // Numeric fields arrive here as strings ("1", "0"), and an unknown key, extra, is present.
        // Decoding must accept both.
        answer("""{"status":200,"result":[{"id":5,"full_name":"Ann","is_buy":"1","kids_mode":"0","extra":1}]}""")
        assertEquals(5, TvLoginRepository(api, device, session).completeTvLogin("ABC").getOrThrow().id)
        // completeTvLogin also writes the session: is_buy "1" makes the user a buyer, and
        // kids_mode "0" leaves kids mode off.
        assertTrue(session.isLoggedIn() && session.isBuy() && !session.isKidsMode())

        // No screen_layout is sent, yet the section comes back as landscape. video_type and
        // stop_time arrive as strings and decode to 2 and 90000L.
        answer("""{"status":"200","result":[{"id":3,"title":"Top","data":[{"id":9,"video_type":"2","stop_time":"90000"}]}]}""")
        val section = HomeRepository(api, device, session).fetchSectionList(0, true, false, 1).getOrThrow().single()
        assertEquals("landscape", section.screenLayout)
        assertEquals(2, section.data[0].videoType)
        assertEquals(90000L, section.data[0].stopTime)
    }

    @Test
    fun requestsSendEachValueUnderItsKeyAndLeaveDefaultsOut() = runBlocking {
        val repository = DetailRepository(api, device, session)
        answer("""{"status":200,"result":[{"id":7,"name":"Show"}]}""")
        // Of the arguments 7, 2, 0, 3 and false, only 7, 2 and 3 appear in the sent body, as
        // video_id, video_type and type_id.
        repository.fetchContentDetail(7, 2, 0, 3, false)
        answer("""{"status":200,"result":[]}""")
        // Here 7 and 11 go out as show_id and season_id, and true goes out as is_kids_profile 1.
        // The 3 does not appear in the body.
        repository.fetchVideosBySeason(7, 11, 3, true)

        val ids = """"device_id":"${device.deviceId}","user_id":0"""
        // JsonObject equality is map equality. Key order in the expected text does not matter, but
        // an extra or missing key fails the check.
        assertEquals(Json.decodeFromString<JsonObject>("""{"type_id":3,"video_type":2,"video_id":7,$ids}"""), sentBody("content_detail"))
        assertEquals(Json.decodeFromString<JsonObject>("""{"season_id":11,"show_id":7,"is_kids_profile":1,$ids}"""), sentBody("get_video_by_season_id"))
    }

    @Test
    fun failuresCarryTheServersMessage() = runBlocking {
        val profiles = ProfileRepository(api, device, session)
        // An HTTP 200 whose body carries status 400 still produces a failed Result carrying the
        // body's message.
        answer("""{"status":400,"message":"Wrong PIN"}""")
        assertEquals("Wrong PIN", profiles.checkParentalPin("1234").exceptionOrNull()?.message)
        // The toString of a string primitive keeps its quotes, hence the trim.
        assertEquals("1234", sentBody("parent_control_check_password")["password"].toString().trim('"'))

        // A 500 response with a non-JSON body fails with a message that includes the status code.
        answer("Server down", 500)
        assertTrue(profiles.setParentalPin("1234").exceptionOrNull()!!.message!!.contains("500"))

        // resolve_stream needs url; without it the stream is not used.
        answer("""{"status":200,"result":[{"type":"hls"}]}""")
        // A stream entry without a url gives null, not a failed Result.
        assertNull(WatchTrackingRepository(api, device, session).fetchStream(7, 1, 0))
    }
}
