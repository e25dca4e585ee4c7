/*
 * Back handling for MainActivity. When the back stack has entries, Back pops one, so the exit
 * check runs only on the root screen. Otherwise the activity's lastTimestamp decides whether this
 * press exits the app or only arms the next press.
 */
package main;

import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import com.cymeza.tv.ui.MainActivity;

/**
 * Back pops the fragment back stack when it has entries; on the last screen a second Back within
 * two seconds of the first closes the app.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public BackPressedCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return;
        }
        long now = System.currentTimeMillis();
        // Example: a first press at 10,000 ms stores that time and shows the toast. A second press
        // at 11,500 ms is 1,500 ms later, which is under 2,000, so the activity finishes. A press
        // at 12,000 ms or later only re-arms the window.
        if (now - activity.lastTimestamp < 2000) {
            activity.finish();
            return;
        }
        // The timestamp changes only on a press that does not exit, so each toast opens a fresh
        // two-second window.
        activity.lastTimestamp = now;
        Toast.makeText(activity, "Press Back again to exit", Toast.LENGTH_SHORT).show();
    }
}
