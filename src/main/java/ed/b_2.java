/*
 * Builds a Completable whose subscription hands off to one of four RxJava operators, chosen by
 * classId. The operator is applied to source, with other as its argument, and the chain is
 * assembled afresh at each subscribe.
 */
package ed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;

/**
 * Completables built on a source the minifier merged; the class id picks the operator: 0 andThen
 * (the other completable after this one), 1 doFinally, 4 flatMapCompletable of a Maybe, 5
 * flatMapCompletable of a Single.
 */
public final class b_2 extends Completable {
    public final Object source;
    public final int classId;
    /**
     * Depending on classId, this is the completable run second, the doFinally action, or the
     * mapper from a value to a completable.
     */
    public final Object other;

    public b_2(Object source, int classId, Object other) {
        this.source = source;
        this.classId = classId;
        this.other = other;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // The casts follow classId. A source or argument of the wrong type fails with a
        // ClassCastException at subscription, not at construction.
        switch (classId) {
            case 0:
                Completable.wrap((CompletableSource) source).andThen((CompletableSource) other).subscribe(observer);
                return;
            case 1:
                Completable.wrap((CompletableSource) source).doFinally((Action) other).subscribe(observer);
                return;
            case 4:
                Maybe.wrap((MaybeSource) source).flatMapCompletable((Function) other).subscribe(observer);
                return;
            case 5:
                Single.wrap((SingleSource) source).flatMapCompletable((Function) other).subscribe(observer);
                return;
            default:
                // Ids 2 and 3 have no operator, like any other unlisted value, and fail only when
                // subscribed.
                throw new AssertionError(classId);
        }
    }
}
