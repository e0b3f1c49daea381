/*
 * Turns a source of items into a Completable that maps every item to a completable source and
 * finishes only when the source and all those inner sources have finished.
 */
package observables;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** An Observable's items each run as a Completable (flatMapCompletable); the class id is the minifier's. */
public final class TransformedObservable extends Completable {
    public final ObservableSource source;
    public final Function mapper;
    public final int classId;

    public TransformedObservable(ObservableSource source, Function mapper, int classId) {
        this.source = source;
        this.mapper = mapper;
        this.classId = classId;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Nothing runs until subscription, and the first error from the source or from any inner
        // completable ends the whole chain.
        Observable.wrap(source).flatMapCompletable(mapper).subscribe(observer);
    }
}
