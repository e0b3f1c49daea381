package logsupport;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

/** Outlined helpers of the dialer screen. */
public final class Helpers {
    private Helpers() {
    }

    /** The first item of the stream, or an error if it ends without one. */
    public static Single firstOf(Observable owner, Observable source) {
        return source.firstOrError();
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
