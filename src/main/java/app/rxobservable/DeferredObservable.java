/*
 * Maps each upstream item to a Single through mapper and emits the successes as they finish, not
 * in upstream order. The operator is built once and serves every subscription.
 */
package app.rxobservable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlatMapSingle;

/** RxJava's ObservableFlatMapSingle under another name; the last argument is the minifier's class id (2). */
public final class DeferredObservable extends Observable {
    public final Observable operator;

    public DeferredObservable(ObservableSource source, Function mapper, int classId) {
        // false means errors are not delayed: the first error from source or any inner Single ends
        // the stream. classId is not kept.
        this.operator = new ObservableFlatMapSingle(source, mapper, false);
    }

    @Override
    protected void subscribeActual(Observer observer) {
        this.operator.subscribe(observer);
    }
}
