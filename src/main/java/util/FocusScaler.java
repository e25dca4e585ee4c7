/*
 * Installs a FocusScaleListener as the view's focus-change listener. A View holds only one such
 * listener, so this replaces any listener set before.
 */
package util;

import android.view.View;

import app.ui.FocusScaleListener;

/**
 * Focus scaling for TV controls: on focus the view grows to scale and the overlay (if any) shows;
 * off focus both are restored. defaultsMask is Kotlin's defaults mask: bit 2 set means no overlay.
 */
public final class FocusScaler {

    public static void attach(View view, View overlay, float scale, int defaultsMask) {
        // Example: a mask of 2 drops the overlay even when one is passed, while 0 keeps it. No
        // other bit of the mask is read.
        View focusOverlay = (defaultsMask & 2) != 0 ? null : overlay;
        view.setOnFocusChangeListener(new FocusScaleListener(view, scale, focusOverlay, null));
    }

    /** attach under the name the account menu calls it by. */
    public static void scale$default(View view, View overlay, float scale, int defaultsMask) {
        attach(view, overlay, scale, defaultsMask);
    }
}
