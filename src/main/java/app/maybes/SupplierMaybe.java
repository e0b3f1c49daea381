package app.maybes;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.functions.Supplier;

/** Maybe sources the minifier merged; class id 2 defer (the Maybe the supplier gives on each subscription). */
public final class SupplierMaybe extends Maybe {
    public final int classId;
    public final Object source;

    public SupplierMaybe(int classId, Object source) {
        this.classId = classId;
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(MaybeObserver observer) {
        switch (classId) {
            case 2:
                Maybe.defer((Supplier) source).subscribe(observer);
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
