package support;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Hilt's state check and RxKotlin's subscribeBy as the settings screens call them (see checks.Preconditions). */
public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean condition, String message) {
        dagger.hilt.internal.Preconditions.checkState(condition, message);
    }

    /** subscribeBy(onError, onNext); the mask bits mark the handlers left to their defaults. */
    public static Disposable subscribeSafely(Observable source, Function1 onError, Function1 onNext, int defaults) {
        return checks.Preconditions.subscribeBy(source, onError, onNext, defaults);
    }

    /** subscribeBy(onError, onComplete) of a Completable. */
    public static Disposable subscribeOrLog(Completable source, Function1 onError, Function0 onComplete) {
        return SubscribersKt.subscribeBy(source, onError, onComplete);
    }
}
