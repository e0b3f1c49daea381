/*
 * Observable that passes the source through unchanged, calling onNext for each item and onError
 * for an error before they reach the observer.
 */
package streams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;

/** Rx's doOnNext/doOnError operators merged into one class; class id 0 is the only one used. */
public final class ObservableMapper2 extends Observable {
    public final ObservableSource source;
    public final Consumer onNext;
    public final Consumer onError;
    /**
     * Never read; every class id runs the same chain.
     */
    public final int classId;

    public ObservableMapper2(ObservableSource source, Consumer onNext, Consumer onError, int classId) {
        this.source = source;
        this.onNext = onNext;
        this.onError = onError;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        // doOnNext sits before doOnError, so an exception thrown by onNext also reaches the
        // onError consumer.
        Observable.wrap(source).doOnNext(onNext).doOnError(onError).subscribe(observer);
    }
}
