package app.rxsubjects;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.Subject;

/** RxJava's BehaviorSubject under another name; d() is onNext. */
public final class ValueSubject extends Subject {
    public final BehaviorSubject subject;

    private ValueSubject(BehaviorSubject subject) {
        this.subject = subject;
    }

    public static ValueSubject createDefault(Object value) {
        return new ValueSubject(BehaviorSubject.createDefault(value));
    }

    public final Object getValue() {
        return this.subject.getValue();
    }

    public final void d(Object value) {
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
