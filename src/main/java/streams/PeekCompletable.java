/*
 * Completable that forwards its source's outcome unchanged while running hooks on subscription,
 * error, completion and termination, built on RxJava's CompletablePeek.
 */
package streams;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek;

/** Completable lifecycle hooks (subscribe, error, complete, terminate) around a source. */
public final class PeekCompletable extends Completable {
    public final CompletableSource source;
    /**
     * Receives the upstream Disposable before the observer gets it.
     */
    public final Consumer<? super Disposable> onSubscribe;
    public final Consumer<? super Throwable> onError;
    public final Action onComplete;
    /**
     * Runs when the source ends by error or completion, before the observer is told.
     */
    public final Action onTerminate;

    public PeekCompletable(CompletableSource source, Consumer<? super Disposable> onSubscribe, Consumer<? super Throwable> onError, Action onComplete, Action onTerminate) {
        this.source = source;
        this.onSubscribe = onSubscribe;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onTerminate = onTerminate;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // The two trailing empty actions fill CompletablePeek's after-terminate and dispose hooks,
        // so nothing runs after the end or on dispose.
        new CompletablePeek(source, onSubscribe, onError, onComplete, onTerminate, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION).subscribe(observer);
    }
}
