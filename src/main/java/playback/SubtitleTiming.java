/*
 * Shared subtitle-timing support: a single HTTP client and timestamp pattern used by
 * ShiftedSubtitleFetch, the offsets offered to the viewer, a text label for an offset, and the
 * suspend entry point that runs the shifted fetch on the IO dispatcher.
 */
package playback;

import kotlin.text.Regex;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;

public abstract class SubtitleTiming {

    public static final OkHttpClient httpClient;
    public static final Regex timestampPattern;
    public static final List shiftOffsets;

    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        // The connect and read timeouts are set to 10 and 15 seconds.
        builder.connectTimeout(10L, unit);
        builder.readTimeout(15L, unit);
        httpClient = builder.build();
        // Group 1 is optional hours, then minutes, seconds, and a 1 to 3 digit fraction after "."
        // or ","; "01:02,5" and "00:01:02.500" both match.
        timestampPattern = new Regex("(?:(\\d+):)?([0-5]?\\d):([0-5]?\\d)[.,](\\d{1,3})");
        // Fifteen offsets in milliseconds, from -5000 to 5000 and symmetric around 0.
        shiftOffsets = CollectionsKt.listOf(new Long[]{-5000L, -4000L, -3000L, -2000L, -1500L, -1000L, -500L, 0L, 500L, 1000L, 1500L, 2000L, 3000L, 4000L, 5000L});
    }

    /**
     * A negative offset reads as "later" and a positive one as "earlier": -1500 gives "1.5s later"
     * and 500 gives "0.5s earlier". The default locale decides the decimal mark.
     */
    public static String describeShift(long offsetMs) {
        if (offsetMs == 0L) {
            return "In step with the film";
        }
        if (offsetMs < 0L) {
            return String.format("%.1fs later", Arrays.copyOf(new Object[]{Double.valueOf(-offsetMs / 1000.0)}, 1));
        }
        return String.format("%.1fs earlier", Arrays.copyOf(new Object[]{Double.valueOf(offsetMs / 1000.0)}, 1));
    }

    public static Object loadShiftedSubtitle(long offsetMs, Context context, String url, Map headers, Continuation continuation) {
        // Suspends until the fetch finishes and resumes with the cached file Uri or null.
        return BuildersKt.withContext(Dispatchers.getIO(), new ShiftedSubtitleFetch(offsetMs, context, url, headers, null), continuation);
    }
}
