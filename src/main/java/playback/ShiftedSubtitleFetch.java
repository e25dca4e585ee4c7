/*
 * Coroutine body that SubtitleTiming.loadShiftedSubtitle runs on the IO dispatcher: it downloads a
 * subtitle file, moves every timestamp by offsetMs, and caches the result as a .vtt file under the
 * app cache. It returns the file Uri, or null when the offset is zero, the download fails or the
 * body is missing. create builds a fresh copy carrying the same four captured values, and invoke
 * runs that copy, so each call starts in its own state. The shared OkHttp client, timestamp
 * pattern and VttTimestampFormatter do the network, matching and rewriting work.
 */
package playback;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import android.content.Context;
import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;

import java.io.File;
import java.util.Map;
import java.util.Set;

import kotlin.text.Charsets;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.cymeza.tv.player.SubtitleTiming$shifted$2", f = "SubtitleTiming.kt", l = {}, m = "invokeSuspend", v = 1)
final class ShiftedSubtitleFetch extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Uri>, Object> {
    public final long offsetMs;
    public final Context context;
    public final String rootServerUrl;
    public final Map headers;

    public ShiftedSubtitleFetch(long offsetMs, Context context, String rootServerUrl, Map headers, Continuation continuation) {
        super(2, continuation);
        this.offsetMs = offsetMs;
        this.context = context;
        this.rootServerUrl = rootServerUrl;
        this.headers = headers;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Uri> continuation) {
        return ((ShiftedSubtitleFetch) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShiftedSubtitleFetch(this.offsetMs, this.context, this.rootServerUrl, this.headers, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        long offsetMs = this.offsetMs;
        // A zero offset returns null at once, with no download and no file.
        if (offsetMs != 0L) {
            File dir = new File(this.context.getCacheDir(), "subtitles");
            dir.mkdirs();

            String url = this.rootServerUrl;
            // The cache file name combines the URL's hash with the offset, for example
            // "<hash>_-1500.vtt"; headers are not part of the name.
            File file = new File(dir, url.hashCode() + "_" + offsetMs + ".vtt");
            // A non-empty cached file is reused without any network call.
            if (file.exists() && file.length() > 0L) {
                return Uri.fromFile(file);
            }
            try {
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                // Each header entry is added as-is, with keys and values cast to String.
                for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                    builder.addHeader((String) entry.getKey(), (String) entry.getValue());
                }
                Request request = builder.build();
                OkHttpClient client = SubtitleTiming.httpClient;
                Response response = client.newCall(request).execute();

                String body = null;
                try {
                    // A non-success status or a missing body leaves body null, which returns null
                    // without writing a file.
                    if (response.isSuccessful()) {
                        ResponseBody responseBody = response.body();
                        if (responseBody != null) {
                            body = responseBody.string();
                        }
                    }
                } catch (Throwable e) {
                    // Closes the response while keeping the original error, then rethrows it into
                    // the outer catch, which turns it into a null result.
                    CloseableKt.closeFinally(response, e);
                    throw e;
                }
                response.close();
                if (body == null) {
                    return null;
                }
                // Every timestamp the pattern matches is replaced by its shifted form, and the
                // file is written as UTF-8, replacing any earlier empty file.
                FilesKt.writeText(file, SubtitleTiming.timestampPattern.replace(body, new VttTimestampFormatter(offsetMs)), Charsets.UTF_8);
                return Uri.fromFile(file);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
