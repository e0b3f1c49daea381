/*
 * Base for an Observable that also acts as an Observer. Subclasses supply emit, currentValue,
 * reset and setCallback, and each subscription runs emit for the new observer before pushing
 * currentValue to it.
 */
package reactive;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.core.Observer;

public abstract class SingleValueObservable extends Observable<Object> implements Observer<Object> {
    public abstract void emit(Observer<? super Object> observer);

    public abstract Object currentValue();

    public abstract void reset();

    public abstract void setCallback(Consumer<Object> consumer);

    @Override // io.reactivex.rxjava3.core.Observable
    public void subscribeActual(Observer<? super Object> observer) {
        // Under the RxJava contract, emit must deliver onSubscribe to the observer, because onNext
        // follows directly. currentValue must not be null, because RxJava rejects null items.
        emit(observer);
        // New subscribers immediately receive the current value.
        observer.onNext(currentValue());
    }
}
