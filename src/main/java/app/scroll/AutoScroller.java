/*
 * Scrolls a ListView automatically while a finger stays near its top or bottom edge. onTouch turns
 * the pointer position into a signed velocity and starts a ScrollRunnable, delayed by
 * activationDelay on the first activation of a press. On up or cancel, onTouch calls updateScroll,
 * which starts a ramp-down. The runnable reposts itself every animation frame and scales velocityY
 * by a ramp curve kept in ScrollState. It stops when the ramp-down ends or the list cannot move
 * further. onTouch returns false on every path, so the touched view still receives each event.
 */
package app.scroll;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

public abstract class AutoScroller implements View.OnTouchListener {
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();
    /**
     * With the default factor this maps x to x squared, so speed grows slowly near the inner edge
     * of the zone and quickly at the very edge.
     */
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();
    /**
     * Starts false, and onTouch ignores every event until something sets it to true.
     */
    public boolean enabled;
    /**
     * Set on activation and cleared by the runnable's first run, which starts the clock. If
     * updateScroll sees it still set, it just deactivates.
     */
    public boolean justActivated;
    public Runnable scrollRunnable;
    public final ScrollState scrollState = new ScrollState();
    public final View target;
    /**
     * The first activation of a press is posted this many milliseconds late instead of running at
     * once.
     */
    public final int activationDelay;
    public boolean active;
    /**
     * Each per-axis array is indexed 0 for x and 1 for y, which matches the direction argument
     * that onTouch passes to computeScrollDelta.
     */
    public final float[] maxRelativeSpeeds = {Float.MAX_VALUE, Float.MAX_VALUE};
    public final float[] edgeRatios = {0.0f, 0.0f};
    public final float[] accelerations = {0.0f, 0.0f};
    public final float[] minVelocities = {0.0f, 0.0f};
    public final float[] maxVelocities = {Float.MAX_VALUE, Float.MAX_VALUE};
    public final int edgeType;
    /**
     * Reset on ACTION_DOWN so that only the first activation within a press waits for
     * activationDelay.
     */
    public boolean started = false;
    /**
     * Set on ACTION_DOWN. The runnable then sends one ACTION_CANCEL (action 3) to the target
     * before its first scroll step.
     */
    public boolean needCancelEvent = false;

    public static class ScrollState {
        public long lastTime;
        public int rampDownDuration;
        public int rampUpDuration;
        public long startTime;
        public float stopFactor;
        public long stopTime;
        public float velocityX;
        public float velocityY;
        public int elapsed;

        public ScrollState() {
            this.startTime = Long.MIN_VALUE;
            this.stopTime = -1L;
            this.lastTime = 0L;
        }

        // Ramps up to 0.5 while running, then from the stop value towards 1 after stopping.
        public final float computeRamp(long time) {
            if (time < this.startTime) {
                return 0.0f;
            }
            if (this.stopTime < 0 || time < this.stopTime) {
                // Example: 250 ms into the 500 ms ramp-up gives 0.25, so the runnable's factor
                // 4r(1-r) is 0.75. It reaches full speed 1 at 0.5.
                return AutoScroller.clamp((float) (time - this.startTime) / this.rampUpDuration, 0.0f, 1.0f) * 0.5f;
            }
            // Example: a stop at ramp 0.2 gives stopFactor 0.2 and elapsed 200, and this runs from
            // 0.8 to 1.0 over 200 ms. Because 4r(1-r) is symmetric about 0.5, the speed continues
            // from 0.64 down to 0 with no jump.
            return (AutoScroller.clamp((float) (time - this.stopTime) / this.elapsed, 0.0f, 1.0f) * this.stopFactor) + (1.0f - this.stopFactor);
        }
    }

    public class ScrollRunnable implements Runnable {
        @Override
        public void run() {
            if (AutoScroller.this.active) {
                if (AutoScroller.this.justActivated) {
                    AutoScroller.this.justActivated = false;
                    // Starting the clock here rather than in onTouch makes a delayed activation
                    // ramp up from the moment scrolling actually begins.
                    AutoScroller.this.scrollState.startTime = AnimationUtils.currentAnimationTimeMillis();
                    AutoScroller.this.scrollState.stopTime = -1L;
                    AutoScroller.this.scrollState.lastTime = AutoScroller.this.scrollState.startTime;
                    AutoScroller.this.scrollState.stopFactor = 0.5f;
                }
                // Clearing active once the ramp-down has run out, or the list is at its end, lets
                // a later touch event start scrolling again.
                if ((AutoScroller.this.scrollState.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > AutoScroller.this.scrollState.stopTime + AutoScroller.this.scrollState.elapsed) || !AutoScroller.this.canScrollFurther()) {
                    AutoScroller.this.active = false;
                    return;
                }
                if (AutoScroller.this.needCancelEvent) {
                    AutoScroller.this.needCancelEvent = false;
                    long uptime = SystemClock.uptimeMillis();
                    MotionEvent cancelEvent = MotionEvent.obtain(uptime, uptime, 3, 0.0f, 0.0f, 0);
                    AutoScroller.this.target.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                if (AutoScroller.this.scrollState.lastTime == 0) {
                    throw new RuntimeException("Cannot compute scroll delta before calling start()");
                }
                long now = AnimationUtils.currentAnimationTimeMillis();
                float ramp = AutoScroller.this.scrollState.computeRamp(now);
                long delta = now - AutoScroller.this.scrollState.lastTime;
                AutoScroller.this.scrollState.lastTime = now;
                // The distance is elapsed ms times 4r(1-r) times velocityY in pixels per ms.
                // Example: 16 ms at ramp 0.5 and 1.5 px/ms gives 24 pixels, truncated toward zero.
                int deltaY = (int) (delta * (ramp * 4.0f + -4.0f * ramp * ramp) * AutoScroller.this.scrollState.velocityY);
                ((ListViewAutoScroller) AutoScroller.this).listView.scrollListBy(deltaY);
                // Reposting on the next animation frame keeps the loop running until one of the
                // early returns above ends it.
                AutoScroller.this.target.postOnAnimation(this);
            }
        }
    }

    public AutoScroller(View target) {
        this.scrollState.rampUpDuration = 500;
        this.scrollState.rampDownDuration = 500;
        this.target = target;
        float f = Resources.getSystem().getDisplayMetrics().density;
        // Speeds of 1575 and 315 dp per second become pixels per millisecond, rounded to whole
        // pixels first. At density 2 that gives 3.15 and 0.63.
        this.maxVelocities[0] = ((int) ((1575.0f * f) + 0.5f)) / 1000.0f;
        this.maxVelocities[1] = ((int) ((1575.0f * f) + 0.5f)) / 1000.0f;
        this.minVelocities[0] = ((int) ((f * 315.0f) + 0.5f)) / 1000.0f;
        this.minVelocities[1] = ((int) ((f * 315.0f) + 0.5f)) / 1000.0f;
        this.edgeType = 1;
        this.maxRelativeSpeeds[0] = Float.MAX_VALUE;
        this.maxRelativeSpeeds[1] = Float.MAX_VALUE;
        this.edgeRatios[0] = 0.2f;
        this.edgeRatios[1] = 0.2f;
        this.accelerations[0] = 0.001f;
        this.accelerations[1] = 0.001f;
        this.activationDelay = tapTimeout;
    }

    public static float clamp(float value, float min, float max) {
        return value > max ? max : value < min ? min : value;
    }

    /**
     * Builds an edge zone of edgeRatios times the view size, then subtracts the near-edge offset
     * from the far-edge offset. It squares the magnitude through the interpolator and scales it by
     * acceleration times the target size. Example: height 1000, y 950, density 2 gives a zone of
     * 200 and offsets 0.75 and 0. That becomes 0.5625, times 0.001*1000, which is then raised to
     * the 0.63 minimum. Outside both zones the result is 0.
     */
    public final float computeScrollDelta(float distanceFromEdge, float distancePressed, float distanceVisible, int direction) {
        float f = clamp(this.edgeRatios[direction] * distancePressed, 0.0f, this.maxRelativeSpeeds[direction]);
        float edgeValue = computeEdgeOffset(distancePressed - distanceFromEdge, f) - computeEdgeOffset(distanceFromEdge, f);
        if (edgeValue < 0.0f) {
            edgeValue = clamp(-this.interpolator.getInterpolation(-edgeValue), -1.0f, 1.0f);
        } else if (edgeValue > 0.0f) {
            edgeValue = clamp(this.interpolator.getInterpolation(edgeValue), -1.0f, 1.0f);
        } else {
            edgeValue = 0.0f;
        }
        if (edgeValue == 0.0f) {
            return 0.0f;
        }
        float f2 = this.accelerations[direction];
        float f3 = this.minVelocities[direction];
        float f4 = f2 * distanceVisible;
        return edgeValue > 0.0f ? clamp(edgeValue * f4, f3, this.maxVelocities[direction]) : -clamp((-edgeValue) * f4, f3, this.maxVelocities[direction]);
    }

    public final float computeEdgeOffset(float edgeType, float dimension) {
        if (dimension == 0.0f) {
            return 0.0f;
        }
        switch (this.edgeType) {
            case 0:
            case 1:
                if (!(edgeType < dimension)) {
                    return 0.0f;
                }
                // A negative distance means the pointer is past the edge, outside the view. Edge
                // type 1 keeps full strength there only while already scrolling.
                if (edgeType < 0.0f) {
                    if (this.active && this.edgeType == 1) {
                        return 1.0f;
                    }
                    return 0.0f;
                }
                return 1.0f - (edgeType / dimension);
            case 2:
                if (edgeType < 0.0f) {
                    return edgeType / (-dimension);
                }
                return 0.0f;
            default:
                return 0.0f;
        }
    }

    /**
     * The current ramp is frozen as stopFactor so computeRamp resumes at the mirrored point. The
     * ramp-down length equals the time scrolled so far, capped at rampDownDuration.
     */
    public final void updateScroll() {
        if (this.justActivated) {
            this.active = false;
            return;
        }
        long now = AnimationUtils.currentAnimationTimeMillis();
        int sinceStart = (int) (now - this.scrollState.startTime);
        int elapsed = 0;
        if (sinceStart > this.scrollState.rampDownDuration) {
            elapsed = this.scrollState.rampDownDuration;
        } else if (sinceStart >= 0) {
            elapsed = sinceStart;
        }
        this.scrollState.elapsed = elapsed;
        this.scrollState.stopFactor = this.scrollState.computeRamp(now);
        this.scrollState.stopTime = now;
    }

    // Only the vertical direction is checked against the list's bounds.
    public final boolean canScrollFurther() {
        ScrollState scrollState = this.scrollState;
        float f = scrollState.velocityY;
        // A velocityY of zero makes 0/0 NaN, which casts to int 0, so this returns false.
        // Otherwise direction is the sign of velocityY.
        int direction = (int) (f / Math.abs(f));
        Math.abs(scrollState.velocityX);
        if (direction != 0) {
            ListView listView = ((ListViewAutoScroller) this).listView;
            int count = listView.getCount();
            if (count != 0) {
                int childCount = listView.getChildCount();
                int firstVisiblePosition = listView.getFirstVisiblePosition();
                if (direction > 0) {
                    // Downward scrolling is possible while items remain past the last visible one,
                    // or while the last child extends below the list's height.
                    return firstVisiblePosition + childCount < count || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight();
                } else if (direction < 0) {
                    return firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (!this.enabled) {
            return false;
        }
        switch (event.getActionMasked()) {
            case 0:
                this.needCancelEvent = true;
                this.started = false;
            case 2:
                float deltaX = computeScrollDelta(event.getX(), v.getWidth(), this.target.getWidth(), 0);
                float deltaY = computeScrollDelta(event.getY(), v.getHeight(), this.target.getHeight(), 1);
                this.scrollState.velocityX = deltaX;
                this.scrollState.velocityY = deltaY;
                if (!this.active && canScrollFurther()) {
                    if (this.scrollRunnable == null) {
                        this.scrollRunnable = new ScrollRunnable();
                    }
                    this.active = true;
                    this.justActivated = true;
                    // Later activations within the same press, after the scroll has stopped, run
                    // at once.
                    if (!this.started && this.activationDelay > 0) {
                        View view = this.target;
                        Runnable runnable = this.scrollRunnable;
                        view.postOnAnimationDelayed(runnable, this.activationDelay);
                    } else {
                        this.scrollRunnable.run();
                    }
                    this.started = true;
                    break;
                }
                break;
            case 1:
            case 3:
                updateScroll();
                break;
        }
        return false;
    }
}
