/*
 * Constants and static forwarders to the media library's Util. One inflate overload stays local:
 * for m_2 buffers it calls m_2.inflateTo instead of the library.
 */
package z1;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.util.zip.Inflater;

/** The media player's Util under its minified name (media3 is served as ExoPlayer 2.19), with the members called. */
public final class t {
    /**
     * The API level of the running device. A field and a method can share the name a in Java.
     */
    public static final int a = Util.SDK_INT;
    /**
     * The shared empty array that a new m_2 starts with.
     */
    public static final byte[] f = Util.EMPTY_BYTE_ARRAY;

    private t() {
    }

    public static boolean a(Object first, Object second) {
        return Util.areEqual(first, second);
    }

    /**
     * Clamps into [min, max]: i(15, 0, 10) gives 10.
     */
    public static int i(int value, int min, int max) {
        return Util.constrainValue(value, min, max);
    }

    public static long j(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    /**
     * Index of the first element at or above the value. With array {10, 20, 30}, value 20 gives 1
     * when inclusive and 2 when not, and 35 gives 3, since stayInBounds is false.
     */
    public static int b(long[] array, long value, boolean inclusive) {
        return Util.binarySearchCeil(array, value, inclusive, false);
    }

    /**
     * Divides by 1000 (2,500,000 us gives 2,500 ms); the library's unset and end markers pass
     * through unchanged.
     */
    public static long H(long timeUs) {
        return Util.usToMs(timeUs);
    }

    public static long S(long timeMs) {
        return Util.msToUs(timeMs);
    }

    public static boolean C(ParsableByteArray input, ParsableByteArray output, Inflater inflater) {
        return Util.inflate(input, output, inflater);
    }

    /**
     * Returns false for empty input or bad data; on success the output is reset to hold exactly
     * the inflated bytes.
     */
    public static boolean C(m_2 input, m_2 output, Inflater inflater) {
        return input.inflateTo(output, inflater);
    }
}
