package playback;

import E2.n_2;

import H2.M_2;

import X2.B_2;

import android.content.Context;

import j2.m_2;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import w2.j_2;

public abstract class SubtitleTiming {

    public static final B_2 httpClient;
    public static final n_2 timestampPattern;
    public static final List shiftOffsets;

    static {
        B_2.a_2 builder = new B_2.a_2();
        TimeUnit unit = TimeUnit.SECONDS;
        j_2.e(unit, "unit");
        // Builder fields r and s are set to 10 and 15 seconds.
        builder.r = Y2.c_2.b("timeout", 10L);
        j_2.e(unit, "unit");
        builder.s = Y2.c_2.b("timeout", 15L);
        httpClient = new B_2(builder);
        // Matches "1:02:03.5" and "02:03,500": hours are optional, "." and "," both work, and the
        // fraction has 1 to 3 digits.
        timestampPattern = new n_2("(?:(\\d+):)?([0-5]?\\d):([0-5]?\\d)[.,](\\d{1,3})");
        // Choices from -5 s to +5 s; 0 means unshifted.
        shiftOffsets = m_2.p(new Long[]{-5000L, -4000L, -3000L, -2000L, -1500L, -1000L, -500L, 0L, 500L, 1000L, 1500L, 2000L, 3000L, 5000L});
    }

    public static String describeShift(long offsetMs) {
        if (offsetMs == 0L) {
            return "In step with the film";
        }
        // Output uses the default locale, e.g. -1500 gives "1.5s later", with a comma as the
        // separator in some locales.
        if (offsetMs < 0L) {
            return String.format("%.1fs later", Arrays.copyOf(new Object[]{Double.valueOf(-offsetMs / 1000.0)}, 1));
        }
        return String.format("%.1fs earlier", Arrays.copyOf(new Object[]{Double.valueOf(offsetMs / 1000.0)}, 1));
    }

    public static Object loadShiftedSubtitle(long offsetMs, Context context, String url, Map headers, m2.d_2 continuation) {
        N2.c_2 dispatcher = M_2.a;
        return H2.d_2.c(N2.b_2.d, new ShiftedSubtitleFetch(offsetMs, context, url, headers, null), (o2.c_2) continuation);
    }
}
