/*
 * A Runnable that PlayerActivity can post to hide its controls. run never reads mode, so every
 * instance hides the controls whatever mode it was built with.
 */
package actions;

import com.cymeza.tv.ui.player.PlayerActivity;

/**
 * PlayerActivity's auto-hide task: hides the controls when it runs. mode 2 is the hide mode, as
 * in the web player's PlayerRunnable.
 */
public final class ModeRunnable implements Runnable {
    public final int mode;
    public final PlayerActivity activity;

    public ModeRunnable(int mode, PlayerActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.hideControls();
    }
}
