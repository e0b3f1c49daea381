package app.rx;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** RxKotlin's subscribeBy under the names the telephony start calls; see checks.Preconditions for the mask. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Completable.subscribeBy(onError, onComplete). */
    public static Disposable subscribeWithHandler(Completable source, Function1 onError, Function0 onComplete) {
        return checks.Preconditions.subscribeWithHandler(source, onError, onComplete);
    }

    /** Observable.subscribeBy(onError, onComplete), the values ignored. */
    public static Disposable subscribeWithHandler(Observable source, Function1 onError, Function0 onComplete) {
        return SubscribersKt.subscribeBy(source, onError, onComplete, value -> Unit.INSTANCE);
    }

    public static Disposable subscribeWithDefault(Observable source, Function1 onError, Function1 onNext, int defaults) {
        return checks.Preconditions.subscribeBy(source, onError, onNext, defaults);
    }

    /** Observable.subscribeBy(onError, onNext) under the name the chat list uses. */
    public static Disposable subscribeWithErrorHandler(Observable source, Function1 onError, Function1 onNext, int defaults) {
        return subscribeWithDefault(source, onError, onNext, defaults);
    }
}
