/*
 * Creates the app-wide AppGraph when the process starts and acts as Coil's ImageLoaderFactory,
 * building one image loader with memory and disk caches, RGB_565 bitmaps and a crossfade.
 * getAppGraph works only once onCreate has assigned the graph.
 */
package com.cymeza.tv;

import di.AppGraph;
import di.ImageCacheFactory;

import android.app.Application;
import android.graphics.Bitmap;

import coil.ImageLoader;
import coil.ImageLoaderFactory;

import kotlin.jvm.internal.Intrinsics;

public final class App extends Application implements ImageLoaderFactory {

    public static final int NONE = 0;
    public AppGraph appGraph;

    public final AppGraph getAppGraph() {
        AppGraph graph = this.appGraph;

        if (graph != null) {
            return graph;
        }

        // Reached only when getAppGraph is called before onCreate; this call always throws
        // UninitializedPropertyAccessException, so the line after it never runs.
        Intrinsics.throwUninitializedPropertyAccessException("appGraph");
        throw null;
    }

    @Override
    public final ImageLoader newImageLoader() {

        ImageLoader.Builder builder = new ImageLoader.Builder(this);

        builder.memoryCache(new ImageCacheFactory(this, 0));

        builder.diskCache(new ImageCacheFactory(this, 1));

        Bitmap.Config config = Bitmap.Config.RGB_565;
        // Each call replaces the builder's defaults with a changed copy, so these three calls build
        // on one another in this order.
        builder.bitmapConfig(config);
        builder.allowRgb565(true);

        // Crossfade between placeholder and loaded image lasts 100 milliseconds.
        builder.crossfade(100);

        return builder.build();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        appGraph = new AppGraph(this);
    }
}
