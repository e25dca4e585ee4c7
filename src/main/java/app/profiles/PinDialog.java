/*
 * Shows a full-screen keypad for a four-digit PIN, used either to create a PIN, which is typed
 * twice and compared, or to enter one. onCreate inflates the layout, checks every required view,
 * stores the views in binding and wires the keys. Digit keys get ActionClickListener action 0
 * carrying their digit, and clear, backspace and cancel get ControlClickListener actions 0, 1 and
 * 2. These listeners change pinBuffer and firstPin directly and call updateDots after each change,
 * so the four dots always match the buffer. A successful entry dismisses the dialog and passes the
 * PIN string to callback.
 */
package app.profiles;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.R;
import app.databinding.PinDialogBinding;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PinDialog extends Dialog {
    public static final int COMPANION_MARKER = 0;

    /**
     * Null until onCreate builds it. Each access is checked and throws
     * UninitializedPropertyAccessException when it is null, so updateDots and the key listeners
     * must not run before the dialog has been created. Since the listeners are only attached in
     * onCreate, taps cannot arrive earlier.
     */
    public PinDialogBinding binding;
    /**
     * Receives the finished four-digit PIN as a String, after the dialog has been dismissed.
     * Cancel does not call it, so a cancelled dialog produces no callback at all.
     */
    public final Function1 callback;
    /**
     * Holds the first entry in CREATE mode while the user types the confirmation. Null means the
     * next complete entry counts as a first entry. ENTER mode never reads or sets it.
     */
    public String firstPin;
    /**
     * Fixed at construction. It sets the starting title and subtitle, and decides whether a
     * complete entry is returned at once (ENTER) or must be typed twice and match (CREATE).
     */
    public final Mode mode;
    /**
     * Digits typed so far, from zero to four characters. The dialog owns it, but the click
     * listeners edit it directly and must call updateDots after every change, or the dots fall out
     * of step with the buffer.
     */
    public final StringBuilder pinBuffer;

    /**
     * CREATE asks for the PIN twice and returns it only when both entries are equal. ENTER returns
     * the first complete entry unchecked.
     */
    public enum Mode {
        CREATE,
        ENTER
    }

    /**
     * Rejects a null mode with an exception. The callback is stored without a check. The buffer
     * starts empty, and the binding is only created later, in onCreate.
     */
    public PinDialog(Context context, Mode mode, Function1 itemCallback) {
        super(context, R.style.Theme_app_Dialog);
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.mode = mode;
        this.callback = itemCallback;
        this.pinBuffer = new StringBuilder();
    }

    /**
     * Maps the buffer length to filled or empty dots. Example: with two digits typed, length is 2,
     * so dot1 and dot2 show the filled circle and dot3 and dot4 are blank. Each dot is tested
     * against its own threshold from 1 to 4, so the dots always fill from left to right.
     */
    public final void updateDots() {
        int length = this.pinBuffer.length();
        PinDialogBinding pinDialogBinding = this.binding;
        if (pinDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pinDialogBinding.dot1.setText(length >= 1 ? "●" : "");
        PinDialogBinding pinDialogBinding2 = this.binding;
        if (pinDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pinDialogBinding2.dot2.setText(length >= 2 ? "●" : "");
        PinDialogBinding pinDialogBinding3 = this.binding;
        if (pinDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pinDialogBinding3.dot3.setText(length >= 3 ? "●" : "");
        PinDialogBinding pinDialogBinding4 = this.binding;
        if (pinDialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        pinDialogBinding4.dot4.setText(length >= 4 ? "●" : "");
        PinDialogBinding pinDialogBinding5 = this.binding;
        if (pinDialogBinding5 != null) {
            // Every change to the buffer also hides the error message. INVISIBLE (4) keeps the
            // view's layout space, so the keypad does not shift when the message comes and goes.
            // Callers that want the error to stay, such as the mismatch branch in
            // ActionClickListener, must show it again after calling this.
            pinDialogBinding5.errorText.setVisibility(4);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated with no parent, and the dialog's content view is set from it below.
        View inflate = getLayoutInflater().inflate(R.layout.pin_dialog, (ViewGroup) null, false);
        // i always holds the id currently being looked up, so when a lookup returns null the
        // exception at the end names the exact missing view. Every view checked here is required,
        // and a layout change that drops one makes onCreate throw.
        int i = R.id.cancel;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.cancel);
        if (button != null) {
            i = R.id.key0;
            Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.key0);
            if (button2 != null) {
                i = R.id.key1;
                Button button3 = (Button) ViewBindings.findChildViewById(inflate, R.id.key1);
                if (button3 != null) {
                    i = R.id.key2;
                    Button button4 = (Button) ViewBindings.findChildViewById(inflate, R.id.key2);
                    if (button4 != null) {
                        i = R.id.key3;
                        Button button5 = (Button) ViewBindings.findChildViewById(inflate, R.id.key3);
                        if (button5 != null) {
                            i = R.id.key4;
                            Button button6 = (Button) ViewBindings.findChildViewById(inflate, R.id.key4);
                            if (button6 != null) {
                                i = R.id.key5;
                                Button button7 = (Button) ViewBindings.findChildViewById(inflate, R.id.key5);
                                if (button7 != null) {
                                    i = R.id.key6;
                                    Button button8 = (Button) ViewBindings.findChildViewById(inflate, R.id.key6);
                                    if (button8 != null) {
                                        i = R.id.key7;
                                        Button button9 = (Button) ViewBindings.findChildViewById(inflate, R.id.key7);
                                        if (button9 != null) {
                                            i = R.id.key8;
                                            Button button10 = (Button) ViewBindings.findChildViewById(inflate, R.id.key8);
                                            if (button10 != null) {
                                                i = R.id.key9;
                                                Button button11 = (Button) ViewBindings.findChildViewById(inflate, R.id.key9);
                                                if (button11 != null) {
                                                    i = R.id.backspace;
                                                    Button button12 = (Button) ViewBindings.findChildViewById(inflate, R.id.backspace);
                                                    if (button12 != null) {
                                                        i = R.id.clear;
                                                        Button button13 = (Button) ViewBindings.findChildViewById(inflate, R.id.clear);
                                                        if (button13 != null) {
                                                            i = R.id.keypadLeft;
                                                            // keypadLeft and keypadWrapper must be present, but
                                                            // they are only checked and are not kept in the
                                                            // binding.
                                                            if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.keypadLeft) != null) {
                                                                i = R.id.keypadWrapper;
                                                                if ((GridLayout) ViewBindings.findChildViewById(inflate, R.id.keypadWrapper) != null) {
                                                                    i = R.id.pinRow;
                                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.pinRow);
                                                                    if (linearLayout2 != null) {
                                                                        i = R.id.subtitle;
                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.subtitle);
                                                                        if (textView != null) {
                                                                            i = R.id.title;
                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                                                            if (textView2 != null) {
                                                                                i = R.id.dot1;
                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.dot1);
                                                                                if (textView3 != null) {
                                                                                    i = R.id.dot2;
                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.dot2);
                                                                                    if (textView4 != null) {
                                                                                        i = R.id.dot3;
                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.dot3);
                                                                                        if (textView5 != null) {
                                                                                            i = R.id.dot4;
                                                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.dot4);
                                                                                            if (textView6 != null) {
                                                                                                i = R.id.errorText;
                                                                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.errorText);
                                                                                                if (textView7 != null) {
                                                                                                    // The argument order must match PinDialogBinding's
                                                                                                    // constructor. Each view passed here has already
                                                                                                    // been checked as non-null, so binding is complete
                                                                                                    // from this point on.
                                                                                                    this.binding = new PinDialogBinding((FrameLayout) inflate, button, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11, button12, button13, linearLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7);
                                                                                                    setContentView(inflate);
                                                                                                    Window window = getWindow();
                                                                                                    if (window != null) {
                                                                                                        // -1 is MATCH_PARENT for both width and height, so
                                                                                                        // the dialog window fills the screen.
                                                                                                        window.setLayout(-1, -1);
                                                                                                    }
                                                                                                    Window window2 = getWindow();
                                                                                                    if (window2 != null) {
                                                                                                        // Replaces the theme's window background with a
                                                                                                        // transparent one, so only what the inflated layout
                                                                                                        // draws is seen.
                                                                                                        window2.setBackgroundDrawableResource(android.R.color.transparent);
                                                                                                    }
                                                                                                    // Sets the first title and subtitle by mode. The
                                                                                                    // CREATE texts are the same ones ActionClickListener
                                                                                                    // restores after a mismatched confirmation, so
                                                                                                    // changing them here means changing them there as
                                                                                                    // well.
                                                                                                    if (this.mode == Mode.ENTER) {
                                                                                                        PinDialogBinding pinDialogBinding = this.binding;
                                                                                                        if (pinDialogBinding == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        pinDialogBinding.title.setText(getContext().getString(R.string.enter_your_pin));
                                                                                                        PinDialogBinding pinDialogBinding2 = this.binding;
                                                                                                        if (pinDialogBinding2 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        pinDialogBinding2.subtitle.setText("Enter your 4-digit Kids PIN");
                                                                                                    } else {
                                                                                                        PinDialogBinding pinDialogBinding3 = this.binding;
                                                                                                        if (pinDialogBinding3 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        pinDialogBinding3.title.setText(getContext().getString(R.string.set_kids_pin));
                                                                                                        PinDialogBinding pinDialogBinding4 = this.binding;
                                                                                                        if (pinDialogBinding4 == null) {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                        }
                                                                                                        pinDialogBinding4.subtitle.setText("Choose a 4-digit PIN to secure Kids mode");
                                                                                                    }
                                                                                                    PinDialogBinding pinDialogBinding5 = this.binding;
                                                                                                    if (pinDialogBinding5 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Cancel only dismisses the dialog. It does not call
                                                                                                    // callback or change the buffer.
                                                                                                    pinDialogBinding5.cancel.setOnClickListener(new ControlClickListener(this, 2));
                                                                                                    PinDialogBinding pinDialogBinding6 = this.binding;
                                                                                                    if (pinDialogBinding6 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Starts focus on the 1 key, so directional
                                                                                                    // navigation begins inside the keypad.
                                                                                                    pinDialogBinding6.key1.requestFocus();
                                                                                                    // Each digit button gets its own listener carrying
                                                                                                    // its digit as text. The buffer stores text rather
                                                                                                    // than a number, so leading zeros are kept: keys 0,
                                                                                                    // 0, 1, 2 give "0012".
                                                                                                    for (Pair keyPair : CollectionsKt.listOf(new Pair(this.binding.key0, "0"), new Pair(this.binding.key1, "1"), new Pair(this.binding.key2, "2"), new Pair(this.binding.key3, "3"), new Pair(this.binding.key4, "4"), new Pair(this.binding.key5, "5"), new Pair(this.binding.key6, "6"), new Pair(this.binding.key7, "7"), new Pair(this.binding.key8, "8"), new Pair(this.binding.key9, "9"))) {
                                                                                                        // component1 is the Button and component2 is its
                                                                                                        // digit string.
                                                                                                        Object component1 = keyPair.component1();
                                                                                                        Intrinsics.checkNotNullExpressionValue(component1, "component1(...)");
                                                                                                        ((Button) component1).setOnClickListener(new ActionClickListener(this, 0, (String) keyPair.component2()));
                                                                                                    }
                                                                                                    PinDialogBinding pinDialogBinding7 = this.binding;
                                                                                                    if (pinDialogBinding7 == null) {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Clear empties the whole buffer, while backspace
                                                                                                    // removes one digit and does nothing on an empty
                                                                                                    // buffer.
                                                                                                    pinDialogBinding7.clear.setOnClickListener(new ControlClickListener(this, 0));
                                                                                                    PinDialogBinding pinDialogBinding8 = this.binding;
                                                                                                    if (pinDialogBinding8 != null) {
                                                                                                        pinDialogBinding8.backspace.setOnClickListener(new ControlClickListener(this, 1));
                                                                                                        // Wiring ends here, and returning skips the
                                                                                                        // missing-view exception below.
                                                                                                        return;
                                                                                                    } else {
                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                        throw null;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. getResourceName turns the id
        // in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
