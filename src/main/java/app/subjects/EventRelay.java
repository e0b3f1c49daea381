/*
 * A Relay that sends every value, whether it comes through accept or d, to one PublishRelay. Only
 * observers subscribed at that moment receive it, and nothing is replayed to later ones.
 */
package app.subjects;

import com.jakewharton.rxrelay3.PublishRelay;
import com.jakewharton.rxrelay3.Relay;

import io.reactivex.rxjava3.core.Observer;

/** rxrelay's PublishRelay under the name MyPhoneController uses: d = accept. */
public final class EventRelay extends Relay {
    private final PublishRelay relay = PublishRelay.create();

    @Override
    public final void accept(Object value) {
        relay.accept(value);
    }

    /**
     * Does exactly what accept does; both entry points feed the same relay.
     */
    public final void d(Object value) {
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
