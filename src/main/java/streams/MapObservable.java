/*
 * Completable that, for kind 1, maps each item of the source to a Completable and completes once
 * the source and every mapped Completable have completed.
 */
package streams;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** Completables made from an observable and a function, merged by the minifier; kind 1 is flatMapCompletable. */
public class MapObservable extends Completable {
    public final ObservableSource source;
    public final Function mapper;
    public final int kind;

    public MapObservable(ObservableSource source, Function mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        switch (this.kind) {
            case 1:
                Observable.wrap(this.source).flatMapCompletable(this.mapper).subscribe(observer);
                return;
            default:
                // Any kind other than 1 throws AssertionError carrying the kind at subscribe time,
                // so new kinds need their own case here.
                throw new AssertionError(this.kind);
        }
    }
}
