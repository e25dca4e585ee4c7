/*
 * Hosts every screen as a fragment in one container, picking the first from the launch intent's
 * "screen" extra, and keeps the window immersive. navigateTo swaps fragments with fades. While the
 * shown fragment is anything but splash or sign-in, onStart launches a device sync check. Back
 * presses go to BackPressedCallback.
 */
package com.cymeza.tv.ui;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.view.WindowInsetsCompat;

import app.home.HomeFragment;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import app.profiles.ProfilesFragment;

import signin.SignInFragment;

import splash.SplashFragment;

import main.BackPressedCallback;
import main.AppGraphInitializer;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.cymeza.tv.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import di.AppGraph;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MainActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAGS = 0;

    public long lastTimestamp;

    /**
     * The graph is built on first access, not when the activity is constructed.
     */
    public final Lazy<AppGraph> appGraphLazy = LazyKt.lazy(new AppGraphInitializer(0, this));

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the layout becomes the activity's whole content view.
        final FrameLayout rootView = (FrameLayout) this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        this.setContentView((View) rootView);
        // After recreation the fragment manager restores the previous fragment, so choosing a
        // screen again would replace it.
        if (savedInstanceState == null) {
            final String screen = ((this.getIntent() != null) ? this.getIntent().getStringExtra("screen") : null);

            // A missing intent or extra becomes "" and falls to the splash screen; for example
            // "home" opens HomeFragment directly. None of these first screens goes on the back
            // stack.
            switch (screen != null ? screen : "") {
                case "profiles":
                    this.navigateTo(new ProfilesFragment(), false);
                    break;
                case "signin":
                    this.navigateTo(new SignInFragment(), false);
                    break;
                case "home":
                    this.navigateTo(new HomeFragment(), false);
                    break;
                default:
                    this.navigateTo(new SplashFragment(), false);
                    break;
            }
        }
        this.applyImmersiveMode();
        this.getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        final Fragment currentFragment = this.getSupportFragmentManager().findFragmentById(R.id.main_container);

        // An empty container also passes this test, since null is an instance of neither type, so
        // the check still launches.
        if (!(currentFragment instanceof SplashFragment) && !(currentFragment instanceof SignInFragment)) {
            // Runs in the lifecycle scope, so the check is cancelled when the activity is
            // destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> DeviceSyncCheckKt.checkDeviceSync(this, continuation));
        }
    }

    @Override
    public final void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Hidden bars can come back, for example after a dialog takes focus, so hiding is
            // repeated whenever the window regains focus.
            this.applyImmersiveMode();
        }
    }

    public final void applyImmersiveMode() {
        WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
        final WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(this.getWindow(), this.getWindow().getDecorView());
        insetsController.hide(WindowInsetsCompat.Type.systemBars());
        // Bars reappear briefly on a swipe and then hide again without clearing this mode.
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    public final void navigateTo(final Fragment fragment, final boolean addToBackStack) {
        final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        final int enterAnim = android.R.anim.fade_in;
        final int exitAnim = android.R.anim.fade_out;
        // Only entering and exiting fragments fade; the zeros give no animation when the back
        // stack is popped.
        transaction.setCustomAnimations(enterAnim, exitAnim, 0, 0);
        // Replace removes whatever fragment the container holds before adding the new one.
        transaction.replace(R.id.main_container, fragment);
        if (addToBackStack) {
            // Asking for the back stack on a transaction that does not allow it throws instead of
            // being ignored.
            if (!transaction.isAddToBackStackAllowed()) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            transaction.addToBackStack(null);
        }
        // The swap is scheduled rather than applied at once, so the new fragment is not yet in the
        // container when this returns.
        transaction.commit();
    }
}
