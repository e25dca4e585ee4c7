/*
 * Builds a Handler on a given Looper whose messages skip synchronization barriers where the
 * platform allows, and keeps one such main-looper handler wrapped in a MainThreadContext.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
    @Volatile
    private var choreographer: Choreographer? = null
    /**
     * Any failure while building it, including reflection errors, leaves threadState null instead
     * of failing initialisation.
     */
    private val threadState = try {
        MainThreadContext(createHandler(Looper.getMainLooper()), immediate = false)
    } catch (t: Throwable) {
        null
    }

    fun createHandler(looper: Looper): Handler {
        // API 28 and later use createAsync. Older releases try the hidden (Looper, Callback,
        // Boolean) constructor with async set to true, and only a missing constructor falls back
        // to a plain Handler.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            )(null, looper) as Handler
        } else {
            try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.java
                )
                    .newInstance(looper, null, true)
            } catch (_: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }

}
