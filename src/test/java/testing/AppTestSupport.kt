/*
 * Helpers shared by the tests and TvLauncher. signIn() creates a session through the app's
 * repository rather than the screens, and launch() starts MainActivity as on a TV. Every caller
 * runs idle() after acting, so that main-looper tasks and background HTTP or coroutine work have
 * finished before anything is read. Callers start the server first, before signIn or launch make
 * requests.
 */
package testing

import android.content.Intent
import android.os.Looper
import androidx.test.platform.app.InstrumentationRegistry
import com.cymeza.tv.App
import com.cymeza.tv.ui.MainActivity
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.StubServer

/** Shared test support: the stand-in server, a signed-in session, MainActivity, and idling. */
fun startStub(): StubServer = StubServer().start()

/** Signs THIS device in through the app's own sign-in calls, and optionally picks the user's normal or kids profile. */
fun signIn(server: StubServer, userId: Int, profileChosen: Boolean = true, kids: Boolean = false) {
    val graph = (RuntimeEnvironment.getApplication() as App).getAppGraph()
    val repository = graph.tvLoginRepository.value
    // runBlocking keeps the suspend calls on the test thread, so the session is stored before
    // signIn returns.
    runBlocking {
        val code = repository.fetchTvLoginCode().getOrThrow().uniqueCode
        // Approval has to fall between fetching and completing, since StubServer's check_tv_login
        // refuses a code that is not yet approved.
        server.approve(code, userId)
        repository.completeTvLogin(code).getOrThrow()
    }
    // profileChosen = false with kids = false saves no profile; kids = true saves the kids profile
    // whatever profileChosen says.
    if (!profileChosen && !kids) return
    // This is the same catalog resource StubServer loads, so user and profile ids match the
    // server's.
    val catalog = Json.parseToJsonElement(StubServer::class.java.getResource("/stubs/catalog.json")!!.readText())
    val user = catalog.jsonObject["users"]!!.jsonArray.map { it.jsonObject }.first { it["id"]!!.jsonPrimitive.int == userId }
    // A profile counts as kids when it has an is_kids key at all, whatever its value; first()
    // throws if the user has no profile of the kind asked for.
    val profile = user["profiles"]!!.jsonArray.map { it.jsonObject }.first { ("is_kids" in it) == kids }
    // Saved locally only: nothing is sent to the server's select_profile.
    graph.sessionStore.saveProfile(profile["id"]!!.jsonPrimitive.int, profile["name"]!!.jsonPrimitive.content, "", kids)
}

/** Starts MainActivity, with the "screen" extra when given, out of touch mode as on a TV, and lets it settle. */
fun launch(screen: String? = null): ActivityController<MainActivity> {
    // Set before the activity is built, so its window starts out of touch mode and views can hold
    // focus for key input.
    InstrumentationRegistry.getInstrumentation().setInTouchMode(false)
    val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
    if (screen != null) intent.putExtra("screen", screen)
    // setup() runs create, start, post-create, resume and visible; the controller is returned only
    // after idle() has let the first screen's loads settle.
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }
}

/** Idles the main looper until it and the network and coroutine worker threads have been quiet for a while (at most 20 s). */
fun idle() {
    val looper = shadowOf(Looper.getMainLooper())
    // A wall-clock deadline, so a thread that never goes quiet cannot hang the run; on timeout the
    // function just returns.
    val end = System.currentTimeMillis() + 20_000
    var quiet = 0
    while (quiet < 5 && System.currentTimeMillis() < end) {
        looper.idle()
        // The sleep gives background threads time to post their results before the looper is
        // checked again.
        Thread.sleep(10)
        // Busy means a RUNNABLE thread with one of these names; pool threads waiting for work are
        // WAITING or TIMED_WAITING and count as quiet.
        val busy = Thread.getAllStackTraces().keys.any {
            it.state == Thread.State.RUNNABLE && (it.name.startsWith("OkHttp") || it.name.startsWith("DefaultDispatcher") || it.name.startsWith("stub-server"))
        }
        // Five quiet rounds in a row, about 50 ms, end the loop; any busy round or pending looper
        // task sets the count back to 0.
        quiet = if (busy || !looper.isIdle) 0 else quiet + 1
    }
}
