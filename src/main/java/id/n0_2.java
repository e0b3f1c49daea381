/*
 * Runs a completable for each source item and completes once the source and every mapped
 * completable have completed.
 */
package id;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** RxJava's ObservableFlatMapCompletableCompletable: each value mapped to a completable, done when all are. */
public final class n0_2 extends Completable {
    public final ObservableSource source;
    public final Function mapper;

    public n0_2(ObservableSource source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // The first error from the source or from any mapped completable fails the result; the
        // item values themselves are dropped.
        Observable.wrap(source).flatMapCompletable(mapper).subscribe(observer);
    }
}
