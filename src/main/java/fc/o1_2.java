/*
 * Passes every ConnectableObservable call on to a replay(1) view of the source. Subscribing alone
 * does not start the source; connect does, and reset clears the replay after it ends.
 */
package fc;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.observables.ConnectableObservable;

/** RxJava's ObservableReplay of size one: once connected, each new observer gets the latest value first. */
public final class o1_2 extends ConnectableObservable {
    public final ConnectableObservable replayed;

    public o1_2(ObservableSource source) {
        // replay(1) keeps only the latest item, so a late observer receives that one value and not
        // the earlier ones.
        this.replayed = Observable.wrap(source).replay(1);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void connect(Consumer connection) {
        replayed.connect(connection);
    }

    @Override
    public void reset() {
        replayed.reset();
    }

    @Override
    protected void subscribeActual(Observer observer) {
        replayed.subscribe(observer);
    }
}
