/*
 * Forwards host callbacks to one FragmentManager. The mode fixed at construction picks the type
 * that accept casts the payload to and the manager method it calls with false. Only mode 1 lets
 * the payload's value decide anything.
 */
package androidx.fragment.app;

import android.content.res.Configuration;

import A.i_2;
import A.n_2;

import androidx.core.util.Consumer;

/**
 * Routes one kind of notification to the manager. Field a picks which kind this instance handles
 * and fixes the payload type it expects.
 */
public final class HostEventListener implements Consumer {
    /**
     * 0 expects a Configuration, 1 an Integer, 2 an i_2 and any other value an n_2. It never
     * changes after construction.
     */
    public final int a;
    public final FragmentManager b;

    public HostEventListener(FragmentManager fragmentManager, int i) {
        this.a = i;
        this.b = fragmentManager;
    }

    @Override
    public final void accept(Object pkg) {
        FragmentManager manager = this.b;
        // Any mode other than 0, 1 or 2 takes the last branch. A payload that does not match the
        // branch fails with ClassCastException. Nothing happens in any branch unless manager.L()
        // is true.
        switch (this.a) {
            case 0:
                // The cast comes before the L() check, so a payload of the wrong type throws even
                // when nothing else would run. A null payload passes every cast.
                Configuration newConfig = (Configuration) pkg;
                if (manager.L()) {
                    manager.j(false);
                    return;
                }
                return;
            case 1:
                // Because of &&, intValue() runs only after L() is true, so a null level throws
                // NullPointerException only in that case.
                Integer level = (Integer) pkg;
                // Only the exact level 80 is acted on; every other level is ignored.
                if (manager.L() && level.intValue() == 80) {
                    manager.n(false);
                    return;
                }
                return;
            case 2:
                i_2 multiWindowModeChangedInfo = (i_2) pkg;
                if (manager.L()) {
                    boolean inMultiWindowMode = multiWindowModeChangedInfo.a;
                    manager.o(false);
                    return;
                }
                return;
            default:
                n_2 pictureInPictureModeChangedInfo = (n_2) pkg;
                if (manager.L()) {
                    boolean inPictureInPictureMode = pictureInPictureModeChangedInfo.a;
                    manager.t(false);
                    return;
                }
                return;
        }
    }
}
