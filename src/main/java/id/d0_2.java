/*
 * Delivers the first item of an Observable to a MaybeObserver. The observer hands itself
 * downstream as the disposable, and the done flag lets only the first item or terminal signal
 * through.
 */
package id;

import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** RxJava's ObservableElementAtMaybe observer as the minifier merged it (class id 0: the first item to a MaybeObserver, then the upstream is disposed). */
public final class d0_2 implements Observer, Disposable {
    public final int classId;
    public final MaybeObserver downstream;
    Disposable upstream;
    boolean done;

    public d0_2(int classId, MaybeObserver downstream) {
        this.classId = classId;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        downstream.onSubscribe(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object value) {
        // The first onNext disposes the upstream before calling onSuccess, so no further items
        // arrive; done drops any signal that still comes.
        if (!done) {
            done = true;
            upstream.dispose();
            downstream.onSuccess(value);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (!done) {
            done = true;
            downstream.onError(error);
        }
    }

    @Override
    public void onComplete() {
        // An empty source completes the Maybe with no value.
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
