package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

/** The first item of an observable as a Single (firstOrError: an empty source is an error). */
public final class ObservableSingleAdapter extends Single {
    public final ObservableSource source;

    public ObservableSingleAdapter(ObservableSource source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        Observable.wrap(source).firstOrError().subscribe(observer);
    }
}
