package gd;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeOnSubscribe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Maybe sources the minifier merged; the class id picks one: 1 create (a single-emitter source
 * gives its value as the Maybe's), 2 defer(supplier of the maybe), 3 error.
 */
public final class b_2 extends Maybe {
    public final int classId;
    public final Object source;

    public b_2(int classId, Object source) {
        this.classId = classId;
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    final Maybe operator() {
        switch (classId) {
            case 1:
                if (source instanceof MaybeOnSubscribe) {
                    return Maybe.create((MaybeOnSubscribe) source);
                }
                return Single.create((SingleOnSubscribe) source).toMaybe();
            case 2:
                return Maybe.defer((Supplier) source);
            case 3:
                return Maybe.error((Throwable) source);
            default:
                throw new AssertionError(classId);
        }
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        operator().subscribe(observer);
    }
}
