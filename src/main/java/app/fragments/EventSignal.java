package app.fragments;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Unit;

/** A signal without a value: each d() tells the current subscribers that the event happened. */
public final class EventSignal extends Observable {
    public final PublishSubject subject = PublishSubject.create();

    public final void d() {
        subject.onNext(Unit.INSTANCE);
    }

    @Override
    protected void subscribeActual(Observer observer) {
        subject.subscribe(observer);
    }
}
