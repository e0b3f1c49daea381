package support;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function1;

/** Hilt's state check and RxKotlin's subscribeBy as the permission wizard calls them (see checks.Preconditions). */
public final class SupportUtils {
    private SupportUtils() {
    }

    public static void checkState(boolean condition, String message) {
        dagger.hilt.internal.Preconditions.checkState(condition, message);
    }

    /** subscribeBy(onError, onNext); the mask bits mark the handlers left to their defaults. */
    public static LambdaObserver subscribeByDefault(Observable source, Function1 onError, Function1 onNext, int defaults) {
        return (LambdaObserver) checks.Preconditions.subscribeBy(source, onError, onNext, defaults);
    }

    public static Disposable subscribeBy(Completable source, Function1 onError, Action onComplete) {
        return source.subscribe(onComplete, onError::invoke);
    }
}
