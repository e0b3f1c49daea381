/*
 * Turns a consumer of items into a full Observer and Disposable by building one LambdaObserver and
 * passing every signal and dispose call to it, so all of its state is that lambda observer's.
 */
package observers;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

/** An observer that hands each item to a consumer; errors go to RxJava's missing-handler path. */
public final class SafeSubscriber implements Observer, Disposable {
    public final LambdaObserver observer;

    public SafeSubscriber(Consumer onNext) {
        // With ON_ERROR_MISSING an error goes to RxJavaPlugins.onError as an
        // OnErrorNotImplementedException, and completion and subscription do nothing beyond the
        // lambda observer's own bookkeeping.
        this.observer = new LambdaObserver(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        observer.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void dispose() {
        // Disposes the upstream that the lambda observer received in onSubscribe.
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
