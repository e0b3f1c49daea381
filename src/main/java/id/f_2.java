package id;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

/** RxJava's ObservableToListSingle: every value of the source, in order, as one list. */
public final class f_2 extends Single {
    public final ObservableSource source;

    public f_2(ObservableSource source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        Observable.wrap(source).toList().subscribe(observer);
    }
}
