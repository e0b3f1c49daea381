/*
 * A Completable that maps each source item to a Completable and completes once the source and each
 * mapped Completable have completed. Subscription takes the same path whatever classId holds.
 */
package observables;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** Observable-to-Completable operators merged into one class; class id 1 = flatMapCompletable. */
public final class MapObservable extends Completable {
    public final ObservableSource source;
    public final Function mapper;
    public final int classId;

    public MapObservable(ObservableSource source, Function mapper, int classId) {
        this.source = source;
        this.mapper = mapper;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Inner completables run at the same time; the first error from the source or any of them
        // ends the whole with that error.
        Observable.wrap(source).flatMapCompletable(mapper).subscribe(observer);
    }
}
