/*
 * Holds a synchronized WeakHashMap, whose entries go once their keys are only weakly reachable,
 * and a helper returning a VelocityTracker's velocity on one axis.
 */
package ui.compat;

import android.view.VelocityTracker;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class VelocityTrackerCompat {
    public static final Map trackers = Collections.synchronizedMap(new WeakHashMap());

    public static abstract class AxisVelocityImpl {

        public static float getVelocity(VelocityTracker velocityTracker, int axis) {
            return velocityTracker.getAxisVelocity(axis);
        }
    }
}
