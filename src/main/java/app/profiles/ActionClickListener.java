/*
 * Handles two kinds of taps through one listener class, with the branch picked by the action code
 * given at construction. Action 0 is a PIN keypad digit. Its source is the PinDialog and its
 * payload is the digit text, which is appended to the dialog's pinBuffer until four digits are
 * reached. The PIN then either goes to the dialog's callback or, in CREATE mode, is held for a
 * second, confirming entry. Any other action is a profile row tap: the source is the row's
 * ProfileViewHolder, the payload is the ProfileAdapter, and the tapped profile goes to the
 * adapter's selectionListener.
 */
package app.profiles;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import app.R;
import app.databinding.PinDialogBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. PinDialog uses 0 for its digit keys and ProfileAdapter's view
     * holders use 1, which falls to the default branch. The casts there assume these pairings, so
     * a mismatched source and payload fail with a ClassCastException.
     */
    public final int action;
    public final Object source;
    public final Object payload;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        Object payload = this.payload;
        Object source = this.source;
        switch (i) {
            case 0:
                PinDialog pinDialog = (PinDialog) source;
                String str = (String) payload;
                StringBuilder sb = pinDialog.pinBuffer;
                // Digits beyond the fourth are ignored. In practice the buffer is emptied, or the
                // dialog closed, as soon as it reaches four, so this mostly guards against extra
                // taps.
                if (sb.length() < 4) {
                    sb.append(str);
                    pinDialog.updateDots();
                    if (sb.length() == 4) {
                        String pinInput = sb.toString();
                        Intrinsics.checkNotNullExpressionValue(pinInput, "toString(...)");
                        Function1 itemCallback = pinDialog.callback;
                        // ENTER mode needs only one entry. The dialog closes and the four-digit
                        // string goes to the callback as typed, with no comparison made in this
                        // class.
                        if (pinDialog.mode == PinDialog.Mode.ENTER) {
                            pinDialog.dismiss();
                            itemCallback.invoke(pinInput);
                            return;
                        }
                        String firstPin = pinDialog.firstPin;
                        // CREATE mode, first pass: the PIN is stored, the buffer is emptied and
                        // the dialog is retitled, so the same keypad takes the confirmation.
                        // Example: taps 1, 2, 3, 4 store "1234" in firstPin and all four dots go
                        // back to empty.
                        if (firstPin == null) {
                            pinDialog.firstPin = pinInput;
                            sb.setLength(0);
                            pinDialog.updateDots();
                            PinDialogBinding pinDialogBinding = pinDialog.binding;
                            if (pinDialogBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            pinDialogBinding.title.setText(pinDialog.getContext().getString(R.string.confirm_pin));
                            PinDialogBinding pinDialogBinding2 = pinDialog.binding;
                            if (pinDialogBinding2 != null) {
                                pinDialogBinding2.subtitle.setText("Re-enter the 4-digit PIN to confirm");
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else if (pinInput.equals(firstPin)) {
                            pinDialog.dismiss();
                            itemCallback.invoke(pinInput);
                            return;
                        } else {
                            // Mismatch: show the error text, shake the dot row, then start CREATE
                            // over from the first entry rather than asking only for the
                            // confirmation again.
                            String string = pinDialog.getContext().getString(R.string.pins_don_t_match_try_again);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            PinDialogBinding pinDialogBinding3 = pinDialog.binding;
                            if (pinDialogBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            pinDialogBinding3.errorText.setText(string);
                            PinDialogBinding pinDialogBinding4 = pinDialog.binding;
                            if (pinDialogBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            pinDialogBinding4.errorText.setVisibility(0);
                            // Moves the row from 0 to 16 px along x. CycleInterpolator(3) swings
                            // it back and forth three times within the 200 ms, which gives a
                            // horizontal shake.
                            Animation translateAnimation = new TranslateAnimation(0.0f, 16.0f, 0.0f, 0.0f);
                            translateAnimation.setDuration(200L);
                            translateAnimation.setInterpolator(new CycleInterpolator(3.0f));
                            PinDialogBinding pinDialogBinding5 = pinDialog.binding;
                            if (pinDialogBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            pinDialogBinding5.pinRow.startAnimation(translateAnimation);
                            // Clearing firstPin makes the next four digits count as a new first
                            // entry, not as a confirmation. Example: "1234" followed by "1235"
                            // leaves firstPin null and asks for a fresh PIN.
                            pinDialog.firstPin = null;
                            sb.setLength(0);
                            pinDialog.updateDots();
                            // updateDots has just hidden errorText, so it is shown again here to
                            // keep the mismatch message on screen during the reset.
                            pinDialogBinding4.errorText.setVisibility(0);
                            PinDialogBinding pinDialogBinding6 = pinDialog.binding;
                            if (pinDialogBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            pinDialogBinding6.title.setText(pinDialog.getContext().getString(R.string.set_kids_pin));
                            PinDialogBinding pinDialogBinding7 = pinDialog.binding;
                            if (pinDialogBinding7 != null) {
                                pinDialogBinding7.subtitle.setText("Choose a 4-digit PIN to secure Kids mode");
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                    return;
                }
                return;
            default:
                ProfileAdapter profileAdapter = (ProfileAdapter) payload;
                // The position is read at tap time instead of being stored, so a holder that was
                // recycled or moved still resolves to the row it shows now.
                int position = ((ProfileAdapter.ProfileViewHolder) source).getBindingAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, which is returned when the holder is no longer
                // tied to an adapter row, for example while it is being removed. Such taps are
                // dropped.
                if (position != -1) {
                    profileAdapter.selectionListener.invoke(profileAdapter.profiles.get(position));
                    return;
                }
                return;
        }
    }

    /**
     * The parameter order differs from the field order: source comes first, then action, then
     * payload.
     */
    public ActionClickListener(Object source, int action, Object payload) {
        this.action = action;
        this.source = source;
        this.payload = payload;
    }
}
