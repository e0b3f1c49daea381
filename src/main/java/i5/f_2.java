package i5;

import io.reactivex.rxjava3.exceptions.Exceptions;

/** Static helpers the minifier gathered in one holder: RxJava's throwIfFatal and an argument check. */
public final class f_2 {
    private f_2() {
    }

    public static void b0(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    public static void h(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
