/*
 * A Completable over a source and a mapper: subscribing maps each source item to a completable and
 * completes once the source and all mapped completables are done.
 */
package operators;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** Completable operators over (source, mapper) the minifier merged; class id 1: Observable.flatMapCompletable. */
public final class FlatMapCompletable extends Completable {
    public final ObservableSource source;
    public final Function mapper;
    public final int classId;

    public FlatMapCompletable(ObservableSource source, Function mapper, int classId) {
        this.source = source;
        this.mapper = mapper;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // The switch has only a default branch, so whatever class id was given, the flat-map path
        // below runs.
        switch (classId) {
            default:
                Observable.wrap(source).flatMapCompletable(mapper).subscribe(observer);
        }
    }
}
