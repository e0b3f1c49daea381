/*
 * Wraps a source so that four callbacks see its traffic without changing it. Each subscribe builds
 * a fresh doOnNext/doOnError/doOnComplete chain over the source and hands the subscriber to it, so
 * the callbacks run once per subscriber per event. mapDeferred puts a DeferredObservable over this
 * stream, so each item is mapped only after the callbacks have seen it.
 */
package app.observables;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/** Runs the callbacks for each item, error and completion of the source, passing them on unchanged. */
public class CombinedStream extends Observable {
    public final ObservableSource source;
    public final Consumer onNext;
    public final Consumer onError;
    public final Action onComplete;

    public CombinedStream(ObservableSource source, Consumer onNext, Consumer onError, Action onComplete) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        // Nothing is shared between subscribers. If onNext throws, the exception goes downstream
        // as an error, so the later doOnError callback sees it too.
        Observable.wrap(this.source).doOnNext(this.onNext).doOnError(this.onError).doOnComplete(this.onComplete).subscribe(observer);
    }

    /** Maps each item with the function. */
    public final DeferredObservable mapDeferred(Function mapper) {
        return new DeferredObservable(this, mapper);
    }
}
