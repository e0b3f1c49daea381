package features;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Remembers the request of the last call switch seen (current, null when none: each switch is an
 * Optional) and passes each switch on (updates).
 */
public final class CallTracker {
    public Object current;
    public final PublishSubject updates = PublishSubject.create();

    public final void track(Object value) {
        current = ((java.util.Optional) value).orElse(null);
        updates.onNext(value);
    }
}
