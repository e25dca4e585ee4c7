/*
 * Moves focus to the subscription menu entry when run, reading the fragment's binding at that
 * moment, so the view must still exist.
 */
package app.devicemenu;

public final class FocusSubscriptionRunnable implements Runnable {
    public final DeviceMenuFragment fragment;

    public FocusSubscriptionRunnable(DeviceMenuFragment deviceMenuFragment) {
        this.fragment = deviceMenuFragment;
    }

    @Override
    public final void run() {
        this.fragment.binding.menuSubscription.requestFocus();
    }
}
