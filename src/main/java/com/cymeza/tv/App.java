package com.cymeza.tv;

import di.AppGraph;
import di.IsDeviceRemovedContinuation;

import android.app.Application;
import android.graphics.Bitmap;

import s1.e_2;
import s1.f_2;
import s1.k_2;

import w2.j_2;

public final class App extends Application implements f_2 {

    public static final int NONE = 0;
    public AppGraph appGraph;

    /**
     * appGraph is assigned only in onCreate, so calling this earlier reaches the throw instead of
     * returning null.
     */
    public final AppGraph getAppGraph() {
        AppGraph graph = this.appGraph;

        if (graph != null) {
            return graph;
        }

        j_2.h("appGraph");
        throw null;
    }

    @Override
    public final k_2 b() {

        e_2 builder = new e_2(this);

        builder.c = i2.k_2.b(new IsDeviceRemovedContinuation(this, 0));

        builder.d = i2.k_2.b(new IsDeviceRemovedContinuation(this, 1));

        Bitmap.Config config = Bitmap.Config.RGB_565;
        // Each call takes the current builder.b and replaces it, so these three assignments build
        // on one another in this order.
        builder.b = C1.c_2.a(builder.b, null, 32703);
        builder.b = C1.c_2.a(builder.b, null, 32511);

        builder.b = C1.c_2.a(builder.b, new G1.a_2.a_3(100), 32751);

        return builder.a();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Must run before anything calls getAppGraph.
        appGraph = new AppGraph(this);
    }
}
