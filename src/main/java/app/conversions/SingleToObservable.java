package app.conversions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

/** A single as an observable: its value then completion, or its error (kind 4 of the converters). */
public final class SingleToObservable extends Observable {
    public final int kind;
    public final SingleSource source;

    public SingleToObservable(int kind, SingleSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Single.wrap(source).toObservable().subscribe(observer);
    }
}
