package rxobs;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Observers merged by the minifier; kind 0 hands every signal on to the wrapped observer unchanged. */
public final class ObserverWrapper implements Observer {
    public final int kind;
    public final Observer downstream;

    public ObserverWrapper(int kind, Observer downstream) {
        this.kind = kind;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object value) {
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
