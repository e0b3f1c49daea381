package id;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;

/** An observable's end as a completable (ignoreElements), as the photo download waits for it. */
public final class DownloadSingle extends Completable {
    public final ObservableSource source;

    public DownloadSingle(ObservableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Observable.wrap(source).ignoreElements().subscribe(observer);
    }

    /** The value once the source has ended (toSingleDefault). */
    public final Single start(Object value) {
        return toSingleDefault(value);
    }
}
