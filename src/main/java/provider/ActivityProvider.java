/*
 * Lazy initializer that returns the AppGraph of the activity's Application, cast to App. It
 * implements raw Function0, so invoke returns Object and the caller must cast the value to
 * AppGraph.
 */
package provider;

import android.app.Activity;

import com.cymeza.tv.App;

import kotlin.jvm.functions.Function0;

/**
 * Gives a player activity the app's graph on first use (handed to LazyKt.lazy). kind only tells
 * the call sites apart: 5 is PlayerActivity, 6 is WebPlayerActivity.
 */
public final class ActivityProvider implements Function0 {
    public final int kind;
    public final Activity activity;

    public ActivityProvider(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return ((App) activity.getApplication()).getAppGraph();
    }
}
