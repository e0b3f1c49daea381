package app.observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Supplier;

/** Observable sources the minifier merged; class id 2: the Single a supplier gives on each subscription, seen as an Observable. */
public final class DeferredObservable extends Observable {
    public final int classId;
    public final Object source;

    public DeferredObservable(int classId, Object source) {
        this.classId = classId;
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        switch (classId) {
            case 2:
                Single.defer((Supplier) source).toObservable().subscribe(observer);
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
