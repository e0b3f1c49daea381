package ed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maybes built on a source the minifier merged; the class id picks the operator: 0 onErrorReturn
 * (a completable's error handed on as the value), 1 the maybe subscribed after the completable
 * completes, 2 flatMap of a Maybe, 4 flatMapMaybe of a Single (a completable from the mapper ends it
 * empty).
 */
public final class p_2 extends Maybe {
    public final Object source;
    public final int classId;
    public final Object other;

    public p_2(Object source, int classId, Object other) {
        this.source = source;
        this.classId = classId;
        this.other = other;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(MaybeObserver observer) {
        switch (classId) {
            case 0:
                Completable.wrap((CompletableSource) source).toMaybe().onErrorReturn((Function) other).subscribe(observer);
                return;
            case 1:
                Completable.wrap((CompletableSource) other).andThen((MaybeSource) source).subscribe(observer);
                return;
            case 2:
                // Some mappers give a Single (e.g. a request's answer) rather than a maybe.
                Maybe.wrap((MaybeSource) source).flatMap(value -> {
                    Object next = ((Function) other).apply(value);
                    return next instanceof MaybeSource ? (MaybeSource) next : Single.wrap((SingleSource) next).toMaybe();
                }).subscribe(observer);
                return;
            case 4:
                // Some mappers give a completable (run for its end, no value) rather than a maybe.
                Single.wrap((SingleSource) source).flatMapMaybe(value -> {
                    Object next = ((Function) other).apply(value);
                    return next instanceof MaybeSource ? (MaybeSource) next : Completable.wrap((CompletableSource) next).toMaybe();
                }).subscribe(observer);
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
