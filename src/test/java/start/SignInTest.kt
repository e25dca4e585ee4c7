/*
 * Robolectric tests of the sign-in screen, each against its own StubServer (JUnit builds a new
 * test object for every test, and close() stops that server afterwards). One test approves the
 * code on screen and expects the profiles screen and a stored user id. One refuses the code
 * request to reach the error and retry path. The last moves the looper clock on and checks that
 * the code is replaced.
 */
package start

import android.os.Looper
import android.view.View
import app.profiles.ProfilesFragment
import com.cymeza.tv.App
import com.cymeza.tv.R
import com.cymeza.tv.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import signin.SignInFragment
import testing.idle
import testing.launch
import testing.startStub
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val server = startStub()

    @After
    fun close() = server.close()

    /**
     * A plain cast of whatever fills main_container, so it throws ClassCastException if the
     * activity opened on another screen.
     */
    private fun MainActivity.signIn() = supportFragmentManager.findFragmentById(R.id.main_container) as SignInFragment

    private fun wait(time: Duration) {
        // idleFor moves the main looper's clock forward and runs the delayed tasks that fall due;
        // idle() then waits for the network calls those tasks start.
        shadowOf(Looper.getMainLooper()).idleFor(time)
        idle()
    }

    @Test
    fun approvedCodeSignsInAndOpensProfiles() {
        val activity = launch().get()
        val binding = activity.signIn().binding
        assertNotNull(binding.qrImage.drawable)
        // approve() throws for a code the stand-in did not issue.
        server.approve(binding.codeText.text.toString(), 1)
        // The approval reaches the screen only through work that runs later, so the clock must
        // advance; four seconds is the margin this test allows.
        wait(Duration.ofSeconds(4))
        assertEquals("Signed in as Sarah Namuli", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.main_container) is ProfilesFragment)
        // 1 is the user passed to approve(), so the stored session must belong to whoever approved
        // the code.
        assertEquals(1, (RuntimeEnvironment.getApplication() as App).getAppGraph().sessionStore.userId)
    }

    @Test
    fun refusedCodeShowsRetryWhichLoadsANewCode() {
        // Only the code request is refused, so the screen opens in its error state.
        server.refuse("get_tv_login_code")
        val binding = launch("signin").get().signIn().binding
        assertEquals(View.VISIBLE, binding.errorLayout.visibility)
        assertEquals("Refused", binding.errorText.text.toString())
        assertTrue(binding.retryButton.isFocused)
        // The refusal is lifted before the click, or the retry would fail the same way.
        server.reset()
        binding.retryButton.performClick()
        idle()
        assertEquals(View.GONE, binding.errorLayout.visibility)
        assertEquals(View.VISIBLE, binding.contentLayout.visibility)
        // approve() throws for a code StubServer never issued, so this proves the retry fetched a
        // new one.
        server.approve(binding.codeText.text.toString(), 2)
    }

    @Test
    fun codeRenewsAfterNineMinutes() {
        val binding = launch("signin").get().signIn().binding
        val first = binding.codeText.text.toString()
        // The nine minutes pass on the looper clock only; no real time is spent.
        wait(Duration.ofMinutes(9))
        assertNotEquals(first, binding.codeText.text.toString())
        // Approving the new text proves it is a code the server issued and not just changed text.
        server.approve(binding.codeText.text.toString(), 1)
    }
}
