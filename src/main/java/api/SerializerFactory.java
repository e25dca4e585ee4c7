/*
 * Supplies one of several kotlinx.serialization serializers chosen by an integer index, as a
 * Function0 whose invoke builds a new object on each call. Index 0 gives a string-to-string map
 * serializer, and indices 1-6 give list serializers for result and model item types.
 */
package api;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import app.model.CastItem;
import app.model.MediaItem;
import app.model.OtherCopyItem;
import app.model.SeasonItem;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class SerializerFactory implements Function0<Object> {
    /**
     * Fixed at construction, it selects the branch that every invoke call takes.
     */
    public final int serializerIndex;

    public SerializerFactory(int index) {
        this.serializerIndex = index;
    }

    @Override
    public final Object invoke() {
        // Indices 0-6 have fixed results. Any other index reaches the default branch, so an
        // out-of-range index does not throw here.
        switch(this.serializerIndex) {
            case 0:
                {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    // Keys and values both use the String serializer, and decoding through this
                    // map serializer yields an insertion-ordered map.
                    return new LinkedHashMapSerializer<>(stringSerializer, stringSerializer);
                }
            case 1:
                {
                    // Cases 1-6 each wrap a singleton element serializer in a new
                    // ArrayListSerializer per call.
                    return new ArrayListSerializer<>(ResolvedQuality.ResolvedQualitySerializer.INSTANCE);
                }
            case 2:
                {
                    return new ArrayListSerializer<>(ResolvedSubtitle.ResolvedSubtitleSerializer.INSTANCE);
                }
            case 3:
                {
                    return new ArrayListSerializer<>(CastItem.Serializer.INSTANCE);
                }
            case 4:
                {
                    return new ArrayListSerializer<>(SeasonItem.Serializer.INSTANCE);
                }
            case 5:
                {
                    return new ArrayListSerializer<>(OtherCopyItem.OtherCopyItemSerializer.INSTANCE);
                }
            case 6:
                {
                    return new ArrayListSerializer<>(MediaItem.MediaItemSerializer.INSTANCE);
                }
            default:
                // The result here is a new OkHttpClient rather than a serializer; the Object
                // return type lets both kinds pass through invoke.
                return new okhttp3.OkHttpClient();
        }
    }
}
