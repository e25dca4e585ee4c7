/*
 * Builds one of coil's caches when invoked, chosen by kind. Each invoke creates a new cache
 * object.
 */
package di;

import android.content.Context;

import java.io.File;

import coil.disk.DiskCache;
import coil.memory.MemoryCache;

import kotlin.jvm.functions.Function0;

/** coil's cache factories for App's image loader: kind 0 the memory cache, kind 1 the disk cache. */
public final class ImageCacheFactory implements Function0 {
    public final int kind;
    public final Context context;

    public ImageCacheFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return new MemoryCache.Builder(context).build();
        }
        // Every kind other than 0 builds the disk cache. It is kept in an image_cache folder under
        // the app's cache directory, which the system may clear when storage runs low.
        return new DiskCache.Builder().directory(new File(context.getCacheDir(), "image_cache")).build();
    }
}
