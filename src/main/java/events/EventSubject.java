/*
 * Wraps a fresh PublishSubject per instance. Values reach only the observers subscribed at that
 * moment, with no replay.
 */
package events;

import app.rxsubjects.ForwardingSubject;

import io.reactivex.rxjava3.subjects.PublishSubject;

/** RxJava's PublishSubject under another name. */
public final class EventSubject extends ForwardingSubject {
    public EventSubject() {
        super(PublishSubject.create());
    }

    public final void emit(Object value) {
        onNext(value);
    }
}
