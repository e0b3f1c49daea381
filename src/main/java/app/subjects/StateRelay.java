/*
 * A Relay backed by a BehaviorRelay: values enter through accept, and each new subscriber first
 * gets the latest value, then every later one. Instances come only from the two factories, because
 * the constructor is private.
 */
package app.subjects;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.Relay;

import io.reactivex.rxjava3.core.Observer;

/** rxrelay's BehaviorRelay under the name MyPhoneController uses: the latest value replays to new subscribers. */
public final class StateRelay extends Relay {
    private final BehaviorRelay relay;

    private StateRelay(BehaviorRelay relay) {
        this.relay = relay;
    }

    /**
     * With no seed, a subscriber that arrives before the first accept receives nothing until a
     * value comes.
     */
    public static StateRelay create() {
        return new StateRelay(BehaviorRelay.create());
    }

    /**
     * With a seed, subscribers get it at once. For example, withValue(0) gives 0 to a new
     * subscriber before any accept.
     */
    public static StateRelay withValue(Object value) {
        return new StateRelay(BehaviorRelay.createDefault(value));
    }

    @Override
    public final void accept(Object value) {
        relay.accept(value);
    }

    @Override
    public final boolean hasObservers() {
        return relay.hasObservers();
    }

    @Override
    protected final void subscribeActual(Observer observer) {
        relay.subscribe(observer);
    }
}
