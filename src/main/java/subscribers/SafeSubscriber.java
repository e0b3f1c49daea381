package subscribers;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observers.DisposableObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/** An observer that hands each item to a consumer and can be disposed; an error goes to RxJava's error handler. */
public final class SafeSubscriber extends DisposableObserver {
    public final Consumer onNext;

    public SafeSubscriber(Consumer onNext) {
        this.onNext = onNext;
    }

    @Override
    public void onNext(Object value) {
        try {
            onNext.accept(value);
        } catch (Throwable error) {
            dispose();
            onError(error);
        }
    }

    @Override
    public void onError(Throwable error) {
        RxJavaPlugins.onError(error);
    }

    @Override
    public void onComplete() {
    }
}
