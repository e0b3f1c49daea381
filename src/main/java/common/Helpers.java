package common;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

/** Helpers the dialer views call statically: Hilt's state check and RxKotlin's subscribeBy with its default-argument mask (1 onError, 4 onNext). */
public final class Helpers {
    private Helpers() {
    }

    /** Hilt's state check. */
    public static void checkState(boolean condition, String message) {
        dagger.hilt.internal.Preconditions.checkState(condition, message);
    }

    public static Disposable subscribeNamed(Observable source, Function1 onError, Function1 onNext, int defaults) {
        return checks.Preconditions.subscribeBy(source, onError, onNext, defaults);
    }
}
