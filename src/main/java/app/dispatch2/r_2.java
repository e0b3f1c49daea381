/*
 * Wraps a completable with callbacks on subscription, error, completion and termination,
 * subscribing the source anew for each observer; f and g add a further wrapping layer around this
 * instance instead of changing its stored callbacks.
 */
package app.dispatch2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

/** RxJava's CompletablePeek: side effects on subscribe, error, completion and termination; f adds one on completion, g one on error. */
public final class r_2 extends Completable {
    public final CompletableSource source;
    public final Consumer onSubscribe;
    public final Consumer onError;
    public final Action onComplete;
    public final Action onTerminate;

    public r_2(CompletableSource source, Consumer onSubscribe, Consumer onError, Action onComplete, Action onTerminate) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onTerminate = onTerminate;
    }

    /**
     * The new outer layer has empty callbacks except onComplete, so this layer's callbacks still
     * run, and run before the added one because the inner layer sees the signal first.
     */
    public final r_2 f(Action onComplete) {
        return new r_2(this, Functions.emptyConsumer(), Functions.emptyConsumer(), onComplete, Functions.EMPTY_ACTION);
    }

    public final r_2 g(Consumer onError) {
        return new r_2(this, Functions.emptyConsumer(), onError, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION);
    }

    @Override
    protected final void subscribeActual(CompletableObserver observer) {
        // onSubscribe runs when the observer subscribes; then on error onError runs before
        // onTerminate, on completion onComplete before onTerminate, both before the observer is
        // told.
        Completable.wrap(source).doOnSubscribe(onSubscribe).doOnError(onError).doOnComplete(onComplete)
                .doOnTerminate(onTerminate).subscribe(observer);
    }
}
