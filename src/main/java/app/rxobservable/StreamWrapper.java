/*
 * Turns source into a ConnectableObservable. Subscribers register with the inner published stream,
 * and nothing flows from source until connect is called; reset lets a finished connection start
 * again.
 */
package app.rxobservable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observables.ConnectableObservable;

/** RxJava's ObservablePublish (Observable.publish()) under another name. */
public final class StreamWrapper extends ConnectableObservable {
    public final ConnectableObservable published;

    public StreamWrapper(Observable source) {
        // publish() runs once here, so every subscriber and every connect on this wrapper share
        // one published stream.
        this.published = source.publish();
    }

    @Override
    public void connect(Consumer connection) {
        this.published.connect(connection);
    }

    @Override
    public void reset() {
        this.published.reset();
    }

    @Override
    protected void subscribeActual(Observer observer) {
        this.published.subscribe(observer);
    }
}
