package support;

import io.reactivex.rxjava3.exceptions.Exceptions;

/** RxJava's fatal-error check under the name the chat screens use. */
public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void throwIfFatal(Throwable error) {
        Exceptions.throwIfFatal(error);
    }
}
