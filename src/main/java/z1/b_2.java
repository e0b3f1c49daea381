/*
 * Static forwarders to the media library's Log and Assertions helpers.
 */
package z1;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;

/** The media library's Log and Assertions calls, under their minified names. */
public final class b_2 {
    private b_2() {
    }

    public static void p(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * Throws IllegalArgumentException when the expression is false.
     */
    public static void e(boolean expression) {
        Assertions.checkArgument(expression);
    }

    /**
     * Takes the message first; it is used as the exception message when the expression is false.
     */
    public static void d(Object message, boolean expression) {
        Assertions.checkArgument(expression, message);
    }

    /**
     * Throws IllegalStateException on null, otherwise returns the same reference.
     */
    public static <T> T k(T reference) {
        return Assertions.checkStateNotNull(reference);
    }
}
