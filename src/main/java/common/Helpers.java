package common;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

/** RxKotlin's subscribeBy with its default-argument mask (1 onError, 4 onNext), as the dialer views call it. */
public final class Helpers {
    private Helpers() {
    }

    public static Disposable subscribeNamed(Observable source, Function1 onError, Function1 onNext, int defaults) {
        return checks.Preconditions.subscribeBy(source, onError, onNext, defaults);
    }
}
