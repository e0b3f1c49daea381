package features;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** Remembers the last call switch seen (current) and passes each one on (updates). */
public final class CallTracker {
    public Object current;
    public final PublishSubject updates = PublishSubject.create();

    public final void track(Object value) {
        current = value;
        updates.onNext(value);
    }
}
