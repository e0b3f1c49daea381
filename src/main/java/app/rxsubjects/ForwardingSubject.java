/*
 * Base for subjects that pass every Observer and Subject call to an inner subject given by the
 * subclass. The subclass picks the behaviour by its choice of subject, and this class only routes
 * calls. d() is a second way in that pushes a value through onNext.
 */
package app.rxsubjects;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.Subject;

/** A Subject that hands every call on to an RxJava subject; d() is onNext. */
public abstract class ForwardingSubject extends Subject {
    /**
     * Holds all observers and terminal state; the wrapper keeps none of its own.
     */
    private final Subject subject;

    protected ForwardingSubject(Subject subject) {
        this.subject = subject;
    }

    public final void d(Object value) {
        // Goes through onNext, not straight to the inner subject, so both ways in share one route.
        onNext(value);
    }

    @Override
    protected void subscribeActual(Observer observer) {
        this.subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.subject.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        this.subject.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        this.subject.onError(e);
    }

    @Override
    public void onComplete() {
        this.subject.onComplete();
    }

    @Override
    public boolean hasObservers() {
        return this.subject.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return this.subject.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return this.subject.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return this.subject.getThrowable();
    }
}
