/*
 * Replacement function for Regex.replace over the subtitle timestamp pattern. It reads the hour,
 * minute, second and fraction groups of one match, converts them to total milliseconds, adds
 * offsetMs, clamps negative results to zero, and writes the time back as HH:MM:SS.mmm.
 */
package playback;

import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class VttTimestampFormatter implements Function1 {
    public final long offsetMs;

    public VttTimestampFormatter(long offsetMs) {
        this.offsetMs = offsetMs;
    }

    @Override
    public final Object invoke(Object obj) {
        MatchResult match = (MatchResult) obj;
        Intrinsics.checkNotNullParameter(match, "match");
        String hours = match.getGroupValues().get(1);
        String minutes = match.getGroupValues().get(2);
        String seconds = match.getGroupValues().get(3);
        String fraction = match.getGroupValues().get(4);
        // pad the fraction with zeros to three digits
        CharSequence padded;
        // The pattern allows only 1 to 3 fraction digits, so this branch keeps a full three
        // digits; shorter ones are right-padded, so "5" becomes "500" and "25" becomes "250".
        if (3 <= fraction.length()) {
            padded = fraction.subSequence(0, fraction.length());
        } else {
            StringBuilder builder = new StringBuilder(3);
            builder.append((CharSequence) fraction);
            int missing = 3 - fraction.length();
            if (1 <= missing) {
                int count = 1;
                while (true) {
                    builder.append('0');
                    if (count == missing) {
                        break;
                    }
                    count++;
                }
            }
            padded = builder;
        }
        long millis = Long.parseLong(StringsKt.take(padded.toString(), 3));
        // The hours group is empty when the match has no hours part, which counts as zero.
        long base = Long.parseLong(hours.length() == 0 ? "0" : hours);
        long msPerHour = 3600000;
        long m = Long.parseLong(minutes);
        long msPerMinute = 60000;
        long s = Long.parseLong(seconds);
        long msPerSecond = 1000;
        // Example: "01:02.5" with offset 1500 gives 0 h, 1 min, 2 s and 500 ms, so 62500 + 1500 =
        // 64000. A shift of -5000 on "00:00:01.000" would give -4000, which is clamped to 0.
        long j = s * msPerSecond + (m * msPerMinute + base * msPerHour) + millis + this.offsetMs;
        if (j < 0L) {
            j = 0L;
        }
        // Hours are always written and the separator is always ".", so 64000 prints as
        // "00:01:04.000"; 100 hours or more widens the hour field.
        return String.format("%02d:%02d:%02d.%03d", Arrays.copyOf(new Object[]{Long.valueOf(j / msPerHour), Long.valueOf(j % msPerHour / msPerMinute), Long.valueOf(j % msPerMinute / msPerSecond), Long.valueOf(j % msPerSecond)}, 4));
    }

}
