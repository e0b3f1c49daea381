package fc;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/** RxJava's ObservableElementAtMaybe at index 0: the first value, or empty. */
public final class i0_2 extends Maybe {
    public final ObservableSource source;

    public i0_2(ObservableSource source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(MaybeObserver observer) {
        Observable.wrap(source).firstElement().subscribe(observer);
    }
}
