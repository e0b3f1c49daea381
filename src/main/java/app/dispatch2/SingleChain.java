/*
 * Wraps a completable with side-effect callbacks, subscribing the source anew for each observer;
 * each callback is stored as given.
 */
package app.dispatch2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/** A completable with callbacks on its error, completion, termination and disposal (RxJava's CompletablePeek). */
public final class SingleChain extends Completable {
    public final CompletableSource source;
    public final Consumer onError;
    public final Action onComplete;
    public final Action onTerminate;
    public final Action onDispose;

    public SingleChain(CompletableSource source, Consumer onError, Action onComplete, Action onTerminate, Action onDispose) {
        this.source = source;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onTerminate = onTerminate;
        this.onDispose = onDispose;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // On error, onError runs and then onTerminate before the observer hears it; on completion,
        // onComplete then onTerminate; onDispose runs when the observer disposes its subscription.
        Completable.wrap(source).doOnError(onError).doOnComplete(onComplete).doOnTerminate(onTerminate)
                .doOnDispose(onDispose).subscribe(observer);
    }
}
