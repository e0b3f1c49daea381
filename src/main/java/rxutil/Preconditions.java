/*
 * A static entry point with no instances: subscribe passes the completable and both callbacks
 * unchanged to checks.Preconditions.subscribeCompletable and returns its Disposable.
 */
package rxutil;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** RxKotlin's Completable.subscribeBy(onError, onComplete) under the name the push service calls. */
public final class Preconditions {
    /**
     * Blocks instantiation.
     */
    private Preconditions() {
    }

    public static Disposable subscribe(Completable source, Function1 onError, Function0 onComplete) {
        return checks.Preconditions.subscribeCompletable(source, onError, onComplete);
    }
}
