/*
 * Lazy initializer that returns the AppGraph held by the activity's Application, cast to App. It
 * runs when the lazy value is first read, so that read must come after the activity is attached to
 * its application.
 */
package main;

import com.cymeza.tv.App;
import com.cymeza.tv.ui.MainActivity;

import di.AppGraph;

import kotlin.jvm.functions.Function0;

/** Gives MainActivity.appGraphLazy the app's graph (kind 0 is the only kind). */
public final class AppGraphInitializer implements Function0<AppGraph> {
    public final int kind;
    public final MainActivity activity;

    public AppGraphInitializer(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final AppGraph invoke() {
        return ((App) activity.getApplication()).getAppGraph();
    }
}
