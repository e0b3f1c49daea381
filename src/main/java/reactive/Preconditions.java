/*
 * Forwards RxKotlin-style subscribeBy calls to checks.Preconditions, so settings code can
 * subscribe with Kotlin lambdas for errors, items and completion. Each call returns the Disposable
 * that cancels its subscription.
 */
package reactive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** RxKotlin's subscribeBy under the names the settings code calls; see checks.Preconditions for the mask. */
public final class Preconditions {
    private Preconditions() {
    }

    /**
     * The defaults mask is passed through unchanged.
     */
    public static Disposable subscribeObservable(Observable source, Function1 onError, Function1 onNext, int defaults) {
        return checks.Preconditions.subscribeBy(source, onError, onNext, defaults);
    }

    public static Disposable subscribeCompletable(Completable source, Function1 onError, Function0 onComplete) {
        return checks.Preconditions.subscribeCompletable(source, onError, onComplete);
    }
}
