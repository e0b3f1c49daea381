/*
 * Completable that turns each source item into a Completable through the mapper, keeps only the
 * latest running, and completes when both the source and that one complete.
 */
package streams;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** Rx's switchMapCompletable: a new item cancels the work of the one before. */
public class ObservableMapper extends Completable {
    public final ObservableSource source;
    public final Function mapper;

    public ObservableMapper(ObservableSource source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // An error from the source or the running inner Completable ends the whole result.
        Observable.wrap(source).switchMapCompletable(mapper).subscribe(observer);
    }
}
