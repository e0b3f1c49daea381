/*
 * Lets callers watch a completable's subscription, error, completion and final termination through
 * callbacks. The callbacks are wired in with RxJava's doOn operators each time it is subscribed.
 */
package ed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * RxJava's CompletablePeek as the minifier kept it: the subscription, the error, the completion
 * and the end (after either) each seen on the way.
 */
public final class r_2 extends Completable {
    public final CompletableSource source;
    public final Consumer onSubscribe;
    public final Consumer onError;
    public final Action onComplete;
    public final Action onAfterTerminate;

    public r_2(CompletableSource source, Consumer onSubscribe, Consumer onError, Action onComplete, Action onAfterTerminate) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // The order matters: doAfterTerminate sits last, so its action runs after the observer has
        // seen onError or onComplete. Each callback must be non-null, or RxJava throws when the
        // chain is built.
        Completable.wrap(source).doOnSubscribe(onSubscribe).doOnError(onError).doOnComplete(onComplete)
                .doAfterTerminate(onAfterTerminate).subscribe(observer);
    }
}
