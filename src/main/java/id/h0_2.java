/*
 * Applies the predicate to a source through one of two operators, chosen by class id each time an
 * observer subscribes.
 */
package id;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Predicate;

/** Observable operators over (source, predicate), merged: class id 1 takeUntil, 2 filter. */
public final class h0_2 extends Observable {
    public final ObservableSource source;
    public final Predicate predicate;
    public final int classId;

    public h0_2(ObservableSource source, Predicate predicate, int classId) {
        this.source = source;
        this.predicate = predicate;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        // Id 1 passes items up to and including the first one the predicate accepts, then
        // completes; every other id, not just 2, filters.
        Observable upstream = Observable.wrap(source);
        (classId == 1 ? upstream.takeUntil(predicate) : upstream.filter(predicate)).subscribe(observer);
    }
}
