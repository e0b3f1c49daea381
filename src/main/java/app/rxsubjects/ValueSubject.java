/*
 * A forwarding subject around a BehaviorSubject that starts with a given value. Each new observer
 * gets the latest value first, and getValue reads it without subscribing.
 */
package app.rxsubjects;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

/** RxJava's BehaviorSubject under another name. */
public final class ValueSubject extends ForwardingSubject {
    /**
     * The same object as the base's inner subject, kept with its concrete type so getValue can
     * reach it.
     */
    private final BehaviorSubject subject;

    private ValueSubject(BehaviorSubject subject) {
        super(subject);
        this.subject = subject;
    }

    public static ValueSubject createDefault(Object value) {
        return new ValueSubject(BehaviorSubject.createDefault(value));
    }

    public final Object getValue() {
        return this.subject.getValue();
    }
}
