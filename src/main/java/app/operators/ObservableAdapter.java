package app.operators;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/** RxJava's ObservableElementAtMaybe at index 0: the first value of the source as a Maybe. */
public final class ObservableAdapter extends Maybe {
    public final ObservableSource source;

    public ObservableAdapter(ObservableSource source) {
        this.source = source;
    }

    @Override
    protected final void subscribeActual(MaybeObserver observer) {
        Observable.wrap(source).firstElement().subscribe(observer);
    }
}
