package playback;

import H2.y_2;

import X2.B_2;
import X2.D_2;
import X2.G_2;
import X2.I_2;

import android.content.Context;
import android.net.Uri;

import i2.F_2;
import i2.r_2;

import java.io.File;
import java.util.Map;
import java.util.Set;

import o2.i_2;

import v2.p_2;

/**
 * Coroutine body that downloads the subtitle at rootServerUrl, shifts every timestamp by offsetMs
 * and returns a Uri to a cached copy. It returns null on zero offset or any failure.
 */
@o2.e_2(c = "com.cymeza.tv.player.SubtitleTiming$shifted$2", f = "SubtitleTiming.kt", l = {}, m = "invokeSuspend", v = 1)
final class ShiftedSubtitleFetch extends i_2 implements p_2<y_2, m2.d_2<? super Uri>, Object> {
    public final long offsetMs;
    public final Context context;
    public final String rootServerUrl;
    public final Map headers;

    public ShiftedSubtitleFetch(long offsetMs, Context context, String rootServerUrl, Map headers, m2.d_2 continuation) {
        super(continuation);
        this.offsetMs = offsetMs;
        this.context = context;
        this.rootServerUrl = rootServerUrl;
        this.headers = headers;
    }

    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        return ((ShiftedSubtitleFetch) i((y_2) coroutineScope, (m2.d_2) continuation)).j(F_2.a);
    }

    @Override
    public final m2.d_2 i(Object value, m2.d_2 continuation) {
        return new ShiftedSubtitleFetch(this.offsetMs, this.context, this.rootServerUrl, this.headers, continuation);
    }

    @Override
    public final Object j(Object obj) {
        r_2.b(obj);
        long offsetMs = this.offsetMs;
        // A zero offset returns null, so the caller has to keep the original URL in that case.
        if (offsetMs != 0L) {
            File dir = new File(this.context.getCacheDir(), "subtitles");
            dir.mkdirs();

            String url = this.rootServerUrl;
            // The file name keys on url.hashCode() and the offset, e.g. "<hash>_-2000.vtt". An
            // existing non-empty file is reused without a request.
            File file = new File(dir, url.hashCode() + "_" + offsetMs + ".vtt");
            if (file.exists() && file.length() > 0L) {
                return Uri.fromFile(file);
            }
            try {
                D_2.a_2 builder = new D_2.a_2();
                builder.f(url);
                // Header keys and values are cast to String. Any other type throws, and the outer
                // catch turns that into null.
                for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                    builder.c.a((String) entry.getKey(), (String) entry.getValue());
                }
                D_2 request = builder.a();
                B_2 client = SubtitleTiming.httpClient;
                G_2 response = new b3.e_2(client, request).h();

                String body = null;
                try {
                    // An unsuccessful response or a missing body leaves body null, so nothing is
                    // written.
                    if (response.b()) {
                        I_2 responseBody = response.h;
                        if (responseBody != null) {
                            body = responseBody.l();
                        }
                    }
                } catch (Throwable e) {
                    t2.a_2.a(response, e);
                    throw e;
                }
                response.close();
                if (body == null) {
                    return null;
                }
                // The file is written only after the whole body has been read and rewritten.
                t2.b_2.c(file, SubtitleTiming.timestampPattern.c(body, new VttTimestampFormatter(offsetMs)));
                return Uri.fromFile(file);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
