package app.dispatch2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Observable sources the minifier merged into one class; the class id picks the source:
 * 1 a view's value stream without its initial value, 4 create(onSubscribe), 5 defer(supplier).
 */
public final class BehaviorFlow extends Observable {
    public final int classId;
    public final Object source;

    public BehaviorFlow(int classId, Object source) {
        this.classId = classId;
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        switch (classId) {
            case 1:
                Observable.wrap((ObservableSource) source).skip(1).subscribe(observer);
                break;
            case 4:
                Observable.create((ObservableOnSubscribe) source).subscribe(observer);
                break;
            default:
                Observable.defer((Supplier) source).subscribe(observer);
        }
    }
}
