/*
 * Runs as a JUnit test under Robolectric with a TV-sized landscape configuration and native
 * graphics, but it loops on standard input instead of asserting. activities is a stack of
 * ActivityControllers that mirrors what the app started. After every command, idle(), follow() and
 * show() run in that order. Background work settles first, then started or finished activities are
 * pushed or popped, and only then is the screen printed. toasts and web remember what was last
 * printed, so that only new toasts and page changes are reported.
 */
package testing

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebView
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The start command's TV (tools/start.sh): runs the app against the stand-in server and reads remote keys from
 * standard input, one per line (DPAD_UP, DPAD_CENTER, BACK, MENU, ...), plus `wait SECONDS` and `shot FILE.png`.
 * After each line it prints the screen's visible texts in order, the focused view marked with ">", then the showing
 * dialog's, and the web player's page when it changed. A dialog that shows takes the keys.
 * The player's audio and its own thread follow Robolectric's clock (ClockedAudioTrack, and media3 instrumented so
 * that its System.nanoTime is that clock), so `wait 5` plays five seconds.
 * Not a test: surefire's name patterns leave it out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi", shadows = [ClockedAudioTrack::class],
    instrumentedPackages = ["androidx.media3"])
/**
 * NATIVE graphics make View.draw paint real pixels, which shot() needs for its PNG.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TvLauncher {
    /**
     * The last controller is the top activity; keys go to it or to its dialog.
     */
    private val activities = ArrayDeque<ActivityController<out Activity>>()
    /**
     * How many toasts have already been printed.
     */
    private var toasts = 0
    private var web = listOf<Any?>() // the WebView, and its last URL and HTML, as last printed

    @Test
    fun run() {
        // use closes the server when input ends or the last activity is gone.
        startStub().use { server ->
            println("(stand-in server at ${server.baseUrl}; approve a sign-in code with ${server.baseUrl}tvactivate?code=CODE&user=1)")
            // The tv.screen system property names the start screen; if it is set but empty, it
            // counts as unset.
            activities.addLast(launch(System.getProperty("tv.screen")?.ifEmpty { null }))
            show()
            while (activities.isNotEmpty()) {
                // End of input stops the loop; a blank line falls to the "" branch and just
                // reprints the screen.
                val line = readLine()?.trim() ?: break
                val words = line.split(Regex("\\s+"))
                val top = activities.last().get()
                // Looked up before the key is sent, so a dialog this key opens only receives the
                // next key.
                val dialog = dialog()
                when (words[0]) {
                    "" -> {}
                    "wait" -> {
                        // Up to the second in steps of at most 50 ms that the player's own thread keeps up with, so
                        // its audio plays in step with the clock (a step's tasks may move the clock a little further).
                        val start = SystemClock.uptimeMillis()
                        // wait 2.7 runs two one-second rounds, as toInt truncates, and any value
                        // under 1 still runs one.
                        for (second in 1..words[1].toDouble().toInt().coerceAtLeast(1)) {
                            // Each round's end counts from start, not from the previous round, so
                            // a step that overshoots shortens the next round.
                            val end = start + second * 1000L
                            while (SystemClock.uptimeMillis() < end) {
                                // A step moves the clock by at most 50 ms, or by less to land
                                // exactly on end.
                                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(50, end - SystemClock.uptimeMillis())))
                                // The player's loopers are idled after each step, so its thread
                                // runs the work due at the new time.
                                for (looper in ShadowLooper.getAllLoopers()) if (looper.thread.name.startsWith("ExoPlayer:")) shadowOf(looper).idle()
                            }
                            // Once a second, background network and coroutine work is also allowed
                            // to finish.
                            idle()
                        }
                    }
                    "shot" -> shot(top, dialog, File(words[1]))
                    else -> press(dialog ?: top, dialog?.window ?: top.window, words[0])
                }
                idle()
                follow()
                show()
            }
        }
    }

    /** The topmost showing dialog. */
    private fun dialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /** Sends the key to the activity or the dialog (target) and its window. */
    private fun press(target: Window.Callback, window: Window, name: String) {
        // The prefix lets input use short names: DPAD_UP becomes KEYCODE_DPAD_UP.
        val code = KeyEvent.keyCodeFromString("KEYCODE_$name")
        if (code == KeyEvent.KEYCODE_UNKNOWN) return println("unknown key $name")
        // Robolectric's Activity.getCurrentFocus answers only what it was told; a TV's answers the window's focus.
        if (target is Activity) shadowOf(target).setCurrentFocus(window.decorView.findFocus())
        // Both down and up are sent, as handlers may act on either; only the down's result decides
        // whether focus moves.
        val handled = target.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
        target.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        // Focus moves as the window would move it when no view takes the arrow key.
        val direction = when (code) {
            KeyEvent.KEYCODE_DPAD_UP -> View.FOCUS_UP
            KeyEvent.KEYCODE_DPAD_DOWN -> View.FOCUS_DOWN
            KeyEvent.KEYCODE_DPAD_LEFT -> View.FOCUS_LEFT
            KeyEvent.KEYCODE_DPAD_RIGHT -> View.FOCUS_RIGHT
            else -> return
        }
        // A handled arrow was used by a view, which may already have moved focus itself.
        if (handled) return
        val focused = window.decorView.findFocus()
        // The focused view's own focusSearch comes first, so its next-focus rules apply;
        // FocusFinder over the decor view covers the cases of nothing focused or no answer.
        val next = focused?.focusSearch(direction)
            ?: FocusFinder.getInstance().findNextFocus(window.decorView as ViewGroup, focused, direction)
        next?.requestFocus(direction)
    }

    /** Starts the activities the app asked for, and goes back to the one below when the top one finishes. */
    private fun follow() {
        while (true) {
            // Each read removes the recorded intent, so the loop ends once every started activity
            // is handled.
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
            val name = intent.component?.className
            // An intent without a component, such as an implicit one, is only printed; nothing
            // starts for it.
            if (name == null) {
                println("(started $intent)")
                continue
            }
            @Suppress("UNCHECKED_CAST")
            val started = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent)
            // As on Android: the old top pauses, the new one is created and resumed, then the old
            // one stops.
            activities.last().pause()
            activities.addLast(started.setup())
            activities[activities.size - 2].stop()
            idle()
        }
        // A loop, so activities that finish one on top of another are all popped.
        while (activities.isNotEmpty() && activities.last().get().isFinishing) {
            val finished = activities.removeLast().pause()
            // The activity below restarts and resumes before the finished one stops and is
            // destroyed.
            activities.lastOrNull()?.restart()?.resume()
            finished.stop().destroy()
            idle()
        }
        if (activities.isEmpty()) println("(the app has closed)")
    }

    private fun show() {
        // Counts are compared, so when several toasts appear between prints, only the latest
        // shows.
        if (ShadowToast.shownToastCount() > toasts) println("(toast: ${ShadowToast.getTextOfLatestToast()})")
        toasts = ShadowToast.shownToastCount()
        // Prints nothing once the stack is empty.
        val activity = activities.lastOrNull()?.get() ?: return
        println("--- ${activity.javaClass.simpleName}")
        showTexts(activity.window.decorView)
        dialog()?.let {
            println("--- dialog ${it.javaClass.simpleName}")
            showTexts(it.window!!.decorView)
        }
        showWeb(activity.window.decorView)
    }

    private fun showTexts(root: View) {
        // Focus is looked up within this root, so the activity and a dialog each mark their own
        // focused view.
        val focused = root.findFocus()
        fun walk(view: View) {
            // A view that is hidden or has no visible area is skipped together with its whole
            // subtree.
            if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
            val mark = if (view === focused) "> " else "  "
            if (view is TextView && view.text.isNotBlank()) println(mark + view.text.toString().replace('\n', ' '))
            else if (view === focused) println("> [" + (runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() ?: view.javaClass.simpleName) + "]")
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
    }

    /** The WebView's page when it changed: the URL it last loaded, or the base URL (and frame) of the HTML it loaded. */
    private fun showWeb(root: View) {
        // Only the first WebView met depth-first is reported.
        val view = find(root) ?: return
        val url = shadowOf(view).lastLoadedUrl
        val html = shadowOf(view).lastLoadDataWithBaseURL
        val now = listOf(view, url, html)
        // Nothing is printed while the view, URL and HTML load all equal what was last printed.
        if (now == web) return
        // HTML counts as new when the WebView is a different one or the load object is a different
        // instance, compared by identity.
        val newHtml = html != null && (web.firstOrNull() !== view || html !== web[2])
        web = now
        // The first iframe's src, when the HTML has one.
        val frame = html?.data?.let { Regex("<iframe src=\"([^\"]+)\"").find(it)?.groupValues?.get(1) }
        // New HTML prints its base URL and frame; otherwise the last URL prints, and with no URL,
        // return skips printing although web is already updated.
        println("(web: " + (if (newHtml) html!!.baseUrl + (frame?.let { ", frame $it" } ?: "") else url ?: return) + ")")
    }

    private fun find(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    /** Draws the activity, and the dialog when one shows: dimmed behind it when it asks, centred as a dialog is. */
    private fun shot(activity: Activity, dialog: Dialog?, file: File) {
        val view = activity.window.decorView
        // Sized to the laid-out decor view; filling this config's 960x540 dp screen at xhdpi (2x),
        // that is 1920x1080 px.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        dialog?.window?.let { window ->
            val attributes = window.attributes
            // dimAmount becomes an alpha out of 255, so 0.6 gives 153 of black over the activity.
            if (attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawARGB((255 * attributes.dimAmount).toInt(), 0, 0, 0)
            // Centres the dialog: a 1920 px screen and a 1200 px dialog give a 360 px offset.
            canvas.translate((view.width - window.decorView.width) / 2f, (view.height - window.decorView.height) / 2f)
            window.decorView.draw(canvas)
        }
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("(saved ${file.path})")
    }
}
