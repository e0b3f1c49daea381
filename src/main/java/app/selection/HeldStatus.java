/*
 * An Observable that, on each subscription, waits for the source single's value, passes it to the
 * mapper and relays the mapped Observable's items to the observer.
 */
package app.selection;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** A single's value through an Observable-returning mapper (class id 1: flatMapObservable). */
public final class HeldStatus extends Observable {
    public final SingleSource source;
    public final int classId;
    public final Function mapper;

    public HeldStatus(SingleSource source, int classId, Function mapper) {
        this.source = source;
        this.classId = classId;
        this.mapper = mapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        // classId is not read here, so every instance acts as flatMapObservable; an error from the
        // source or the mapper reaches the observer as onError.
        Single.wrap(source).flatMapObservable(mapper).subscribe(observer);
    }
}
