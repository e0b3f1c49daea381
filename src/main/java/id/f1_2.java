/*
 * Shares one upstream subscription among many observers. The constructor builds a publish()
 * connectable from the source, and every method forwards to it.
 */
package id;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observables.ConnectableObservable;

/** RxJava's ObservablePublish: one subscription to the source, shared by every observer once connected. */
public final class f1_2 extends ConnectableObservable {
    public final ConnectableObservable published;

    public f1_2(ObservableSource source) {
        this.published = Observable.wrap(source).publish();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void connect(Consumer connection) {
        // Only observers already subscribed see items once connected; the consumer receives the
        // Disposable that ends the shared connection.
        published.connect(connection);
    }

    @Override
    public void reset() {
        // Lets a terminated connection be connected again with a fresh upstream.
        published.reset();
    }

    @Override
    protected void subscribeActual(Observer observer) {
        published.subscribe(observer);
    }
}
