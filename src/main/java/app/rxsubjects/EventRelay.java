package app.rxsubjects;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** RxJava's PublishSubject under another name. */
public final class EventRelay extends ForwardingSubject {
    public EventRelay() {
        super(PublishSubject.create());
    }
}
