/*
 * Animates a card's focus change over 150 ms and passes the new state on to an optional callback.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Card focus: the root grows to scale and the overlay shows while focused; both are restored on
 * blur. The callback then gets the new focus state.
 */
public final class FocusScaleListener implements View.OnFocusChangeListener {
    public final View root;
    public final float scale;
    public final View overlay;
    public final Function1 callback;

    public FocusScaleListener(View root, float scale, View overlay, Function1 callback) {
        this.root = root;
        this.scale = scale;
        this.overlay = overlay;
        this.callback = callback;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // On blur the target is 1.0, so the root returns to its normal size whatever scale was
        // used.
        float target = hasFocus ? scale : 1.0f;
        root.animate().scaleX(target).scaleY(target).setDuration(150L).start();
        // INVISIBLE, unlike GONE, keeps the overlay's space in the layout. A null overlay or
        // callback is simply skipped.
        if (overlay != null) overlay.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
        // The boolean is boxed to a Boolean before the callback receives it.
        if (callback != null) callback.invoke(hasFocus);
    }
}
