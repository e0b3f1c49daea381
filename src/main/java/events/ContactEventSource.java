package events;

import app.observables.StatusConsumer;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** A source of contact events: what is published to its observers comes out of {@link #events}. */
public class ContactEventSource {
    public final PublishSubject events = PublishSubject.create();
    public final StatusConsumer observers = events::onNext;
}
