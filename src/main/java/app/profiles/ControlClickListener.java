/*
 * Routes the PIN dialog's control keys and the profile screen's retry button through one listener,
 * chosen by an action code. Code 0 empties pinBuffer, 1 deletes its last digit, 2 closes the
 * dialog, and any other code calls ProfilesFragment.showContent.
 */
package app.profiles;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ControlClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Typed as View.OnCreateContextMenuListener because both Dialog and Fragment implement it.
     * Each case casts to the concrete type it expects.
     */
    public final View.OnCreateContextMenuListener target;

    public ControlClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int action) {
        this.action = action;
        this.target = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        View.OnCreateContextMenuListener onCreateContextMenuListener = this.target;
        switch (i) {
            case 0:
                PinDialog pinDialog = (PinDialog) onCreateContextMenuListener;
                StringBuilder sb = pinDialog.pinBuffer;
                Intrinsics.checkNotNullParameter(sb, "<this>");
                sb.setLength(0);
                pinDialog.updateDots();
                return;
            case 1:
                PinDialog pinDialog2 = (PinDialog) onCreateContextMenuListener;
                // Backspace on an empty buffer does nothing, instead of calling deleteCharAt(-1),
                // which would throw.
                if (pinDialog2.pinBuffer.length() > 0) {
                    StringBuilder sb2 = pinDialog2.pinBuffer;
                    sb2.deleteCharAt(sb2.length() - 1);
                    pinDialog2.updateDots();
                    return;
                }
                return;
            case 2:
                ((PinDialog) onCreateContextMenuListener).dismiss();
                return;
            default:
                ((ProfilesFragment) onCreateContextMenuListener).showContent();
                return;
        }
    }
}
