/*
 * Handles clicks on the device menu's buttons, and the action code given at construction picks the
 * behaviour. Code 0 opens a PIN dialog, 1 goes back and 2 shows the subscription section. Any
 * other value logs out and returns to sign-in. DeviceMenuFragment builds one instance per button
 * with codes 0 to 3.
 */
package app.devicemenu;

import signin.SignInFragment;
import app.model.ProfileDetail;
import app.profiles.PinDialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cymeza.tv.ui.MainActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final DeviceMenuFragment fragment;

    public MenuClickListener(DeviceMenuFragment deviceMenuFragment, int action) {
        this.action = action;
        this.fragment = deviceMenuFragment;
    }

    @Override
    public final void onClick(View view) {
        final DeviceMenuFragment deviceMenuFragment = this.fragment;
        switch (this.action) {
            case 0:
                ProfileDetail activeSession = deviceMenuFragment.activeSession;
                // An existing PIN has to be entered before a new one can be set
                if ((activeSession != null ? activeSession.hasParentalPin : 0) == 1) {
                    int companionMarker = PinDialog.COMPANION_MARKER;
                    Context context = deviceMenuFragment.requireContext();
                    new PinDialog(context, PinDialog.Mode.ENTER, new ServerPinCallback(deviceMenuFragment, 3)).show();
                } else {
                    int companionMarker = PinDialog.COMPANION_MARKER;
                    Context context = deviceMenuFragment.requireContext();
                    new PinDialog(context, PinDialog.Mode.CREATE, new ServerPinCallback(deviceMenuFragment, 1)).show();
                }
                break;
            case 1:
                deviceMenuFragment.getParentFragmentManager().popBackStack();
                break;
            case 2:
                TextView textView = deviceMenuFragment.binding.menuSubscription;
                deviceMenuFragment.selectMenuItem(textView);
                // Focus is moved explicitly because selectMenuItem only changes selection and
                // visibility, not focus.
                deviceMenuFragment.binding.menuSubscription.requestFocus();
                break;
            default:
                // The session is cleared before any navigation.
                deviceMenuFragment.getViewModel().getSessionStore().clearSession();
                // The activity is read before popping, because once the pop removes this fragment,
                // getActivity can return null.
                FragmentActivity activity = this.fragment.getActivity();
                // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry,
                // synchronously.
                deviceMenuFragment.getParentFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                // If the host is not a MainActivity, no sign-in screen is opened after the back
                // stack is cleared.
                MainActivity mainActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                if (mainActivity != null) {
                    mainActivity.navigateTo(new SignInFragment(), false);
                    break;
                }
                break;
        }
    }
}
