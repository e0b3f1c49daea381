package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

/** The first item of an observable, as a single; an observable that ends empty fails it. */
public final class ObservableWrapper extends Single {
    public final ObservableSource source;

    public ObservableWrapper(ObservableSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Observable.wrap(this.source).firstOrError().subscribe(observer);
    }
}
