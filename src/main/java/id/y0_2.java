package id;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.concurrent.Callable;

/**
 * Single sources the minifier merged into one class; the class id picks the source: 0 the last
 * item of an observable, 1 create(onSubscribe), 2 defer(supplier), 4 fromCallable.
 */
public class y0_2 extends Single {
    public final int classId;
    public final Object source;

    public y0_2(int classId, Object source) {
        this.classId = classId;
        this.source = source;
    }

    /** map, by the minified name its callers use. */
    public final Single h(io.reactivex.rxjava3.functions.Function mapper) {
        return map(mapper);
    }

    @SuppressWarnings("unchecked")
    final Single operator() {
        switch (classId) {
            case 0:
                return Observable.wrap((ObservableSource) source).lastOrError();
            case 1:
                return Single.create((SingleOnSubscribe) source);
            case 2:
                return Single.defer((Supplier) source);
            default:
                return Single.fromCallable((Callable) source);
        }
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        operator().subscribe(observer);
    }
}
