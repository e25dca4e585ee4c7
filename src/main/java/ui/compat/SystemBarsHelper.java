package ui.compat;

import android.view.WindowInsetsController;

public abstract class SystemBarsHelper {

    /**
     * Specifies the system bar configuration: transient system bars are displayed and the app
     * content does not resize or consume any space even during visibility change. They can be
     * displayed above app content and hidden again by user swipes. They are hidden again
     * automatically after a timeout.
     *
     * @param windowInsetsController window insets controller which declares its behavior
     */
    public static void setTransientBarsBehavior(final WindowInsetsController windowInsetsController) {
        // The controller must be non-null. It comes from the API 30 insets API, so callers need
        // API 30 or later.
        windowInsetsController.setSystemBarsBehavior(
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        );
    }
}
