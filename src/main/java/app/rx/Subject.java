/*
 * Hands every Subject call to one private PublishSubject made per instance. Items pushed in reach
 * only the observers subscribed at that moment, and nothing is replayed for later ones.
 * Terminal-state and observer queries read straight from that inner subject.
 */
package app.rx;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/** A publish subject made with new (the lists' click subjects): items reach the observers present. */
public final class Subject extends io.reactivex.rxjava3.subjects.Subject {
    /**
     * Made once per instance and never exposed; all observers and terminal state live here, not in
     * this wrapper.
     */
    private final PublishSubject subject = PublishSubject.create();

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return subject.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return subject.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return subject.getThrowable();
    }

    @Override
    protected void subscribeActual(Observer observer) {
        // An observer arriving after onError or onComplete gets only that terminal signal, as
        // PublishSubject does.
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(Object t) {
        subject.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
