/*
 * Hides the soft keyboard for a view through an implementation chosen once at construction. On API
 * 30 and above this is an Api30Helper that goes through the view's WindowInsetsController; below
 * that it is a BaseImpl that asks InputMethodManager directly. Callers reach it through
 * impl.hideKeyboard().
 */
package ui.compat;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImeInsetsHelper {

    public final BaseImpl impl;

    public ImeInsetsHelper(final View view) {
        if (Build.VERSION.SDK_INT >= 30) {
            final Api30Helper helper = new Api30Helper(view);
            // The Api30Helper constructor stores only view, but its hideKeyboard reads insetsView,
            // so that field is set here as well.
            helper.insetsView = view;
            this.impl = helper;
        } else {
            this.impl = new BaseImpl(view);
        }

    }

    public abstract static class InsetsImplBase {
    }

    public static class BaseImpl extends InsetsImplBase {
        public final View view;

        public BaseImpl(final View view) {
            this.view = view;
        }

        public void hideKeyboard() {
            final View target = this.view;
            // A null view makes this a no-op.
            if (target != null) {
                ((InputMethodManager) target.getContext().getSystemService("input_method")).hideSoftInputFromWindow(target.getWindowToken(), 0);
            }
        }
    }

    public static class Api30Helper extends BaseImpl {

        public View insetsView;

        public Api30Helper(View view) {
            super(view);
        }

        @Override
        public final void hideKeyboard() {
            final View targetView = this.insetsView;
            final WindowInsetsController controller = targetView != null ? targetView.getWindowInsetsController() : null;
            if (controller != null) {
                // The flag is the only result read back from the listener, and it is read only
                // during the check below.
                final AtomicBoolean listenerCalled = new AtomicBoolean(false);

                final ThreadContextSymbol listener = new ThreadContextSymbol(listenerCalled);
                controller.addOnControllableInsetsChangedListener(listener);

                // If the listener did not set the flag, hide the soft input directly as well.
                if (!listenerCalled.get() && targetView != null) {
                    ((InputMethodManager) targetView.getContext().getSystemService(
                            "input_method")).hideSoftInputFromWindow(targetView.getWindowToken(), 0);
                }

                // The listener is removed before hide(ime()) runs, so it stays registered only
                // across the check.
                controller.removeOnControllableInsetsChangedListener(listener);
                controller.hide(WindowInsets.Type.ime());
            } else {
                // With no view or no controller, this falls back to the InputMethodManager path in
                // BaseImpl.
                super.hideKeyboard();
            }
        }
    }
}
