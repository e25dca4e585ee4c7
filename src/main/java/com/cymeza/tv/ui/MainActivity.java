package com.cymeza.tv.ui;

import K.V_2;
import K.Y_2;

import home.HomeFragment;

import V.M_2;
import V.i_2;

import app.profiles.ProfilesFragment;

import signin.SignInFragment;

import splash.SplashFragment;

import main.BackPressedCallback;
import main.ViewModelInitializer;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.cymeza.tv.R;

import h.d_2;

import i2.j_2;
import i2.k_2;

public final class MainActivity extends d_2 {

    public static final int DEFAULT_FLAGS = 0;

    public long lastTimestamp;

    public final j_2 lazyViewModel = k_2.b(new ViewModelInitializer(0, this));

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final FrameLayout rootView = (FrameLayout) this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        this.setContentView((View) rootView);
        // A non-null bundle means the activity is being recreated, so the restored fragment is
        // kept and no start screen is chosen.
        if (savedInstanceState == null) {
            final String screen = ((this.getIntent() != null) ? this.getIntent().getStringExtra("screen") : null);

            // A missing intent or extra becomes "", because switching on a null String throws. Any
            // unknown value falls through to the splash screen.
            switch (screen != null ? screen : "") {
                case "profiles":
                    this.navigateTo((i_2) new ProfilesFragment(), false);
                    break;
                case "signin":
                    this.navigateTo((i_2) new SignInFragment(), false);
                    break;
                case "home":
                    this.navigateTo(new HomeFragment(), false);
                    break;
                default:
                    this.navigateTo(new SplashFragment(), false);
                    break;
            }
        }
        // Applied once here and again in onWindowFocusChanged each time the window regains focus.
        this.applyImmersiveMode();
        this.a().a(this, new BackPressedCallback(this));
    }

    @Override
    public final void onStart() {
        super.onStart();
        final i_2 currentFragment = this.t().C(R.id.main_container);

        // The sync check is skipped while the splash or sign-in screen fills main_container. An
        // empty container passes both checks, so the check runs then.
        if (!(currentFragment instanceof SplashFragment) && !(currentFragment instanceof SignInFragment)) {
            H2.d_2.b(androidx.lifecycle.r_2.a(this), null, new DeviceSyncCheck(this, null), 3);
        }
    }

    @Override
    public final void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            this.applyImmersiveMode();
        }
    }

    public final void applyImmersiveMode() {
        V_2.a(this.getWindow());
        final Y_2 insetsController = new Y_2(this.getWindow(), this.getWindow().getDecorView());
        insetsController.b();
        insetsController.a();
    }

    /**
     * Both enter and exit use fades. Every call in this class passes false, so nothing is added to
     * the back stack.
     */
    public final void navigateTo(final i_2 fragment, final boolean addToBackStack) {
        final M_2 transaction = t().d();
        final int enterAnim = android.R.anim.fade_in;
        final int exitAnim = android.R.anim.fade_out;
        transaction.b = enterAnim;
        transaction.c = exitAnim;
        transaction.d = 0;
        transaction.e = 0;
        transaction.c(R.id.main_container, fragment, null, 2);
        if (addToBackStack) {
            // Asking for the back stack on a transaction whose h flag is false throws instead of
            // being ignored.
            if (!transaction.h) {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
            transaction.g = true;
            transaction.i = null;
        }
        transaction.b();
    }
}
