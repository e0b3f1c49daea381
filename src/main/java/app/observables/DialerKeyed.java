/*
 * Turns a source into a connectable stream that keeps its latest item. The replay is built once in
 * the constructor, and each connect, reset and subscribe is forwarded to it, so all subscribers
 * share one upstream subscription.
 */
package app.observables;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observables.ConnectableObservable;

/** The source shared once connected, replaying its latest item to each new subscriber. */
public final class DialerKeyed extends ConnectableObservable {
    public final ConnectableObservable replay;

    public DialerKeyed(Observable source) {
        // replay(1) keeps only the most recent item, and nothing flows from the source until
        // connect is called.
        this.replay = source.replay(1);
    }

    @Override
    public void connect(Consumer connection) {
        this.replay.connect(connection);
    }

    @Override
    public void reset() {
        this.replay.reset();
    }

    @Override
    protected void subscribeActual(Observer observer) {
        this.replay.subscribe(observer);
    }
}
