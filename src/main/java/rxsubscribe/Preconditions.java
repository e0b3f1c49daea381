package rxsubscribe;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** RxKotlin's subscribeBy under the names the group filter uses. */
public final class Preconditions {
    private Preconditions() {
    }

    /** subscribeBy(onError, onComplete) on a stream whose items are not used. */
    public static Disposable subscribeSafely(Observable source, Function1 onError, Function0 onComplete) {
        return app.rx.Preconditions.subscribeWithHandler(source, onError, onComplete);
    }

    /** subscribeBy(onError, onComplete, onNext) with RxKotlin's default mask (bit 0 onError, 1 onComplete, 2 onNext). */
    public static Disposable subscribeLatest(Observable source, Function1 onError, Function1 onNext, int mask) {
        return a0.e_2.K(source, onError, onNext, mask);
    }
}
