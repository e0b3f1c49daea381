package subscribers;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.SubscribersKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** RxKotlin's subscribeBy as the desktop view model and provisioning call it (see checks.Preconditions). */
public final class Preconditions {
    private Preconditions() {
    }

    public static Disposable subscribeBy(Observable source, Function1 onError, Function1 onNext, int defaults) {
        return checks.Preconditions.subscribeBy(source, onError, onNext, defaults);
    }

    /** subscribeBy(onError, onComplete) of a Completable. */
    public static Disposable subscribeSingle(Completable source, Function1 onError, Function0 onComplete) {
        return SubscribersKt.subscribeBy(source, onError, onComplete);
    }
}
