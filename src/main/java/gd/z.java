package gd;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/**
 * Singles built on a source the minifier merged; the class id picks one: 0 a Maybe's value, or the
 * default when it is empty (toSingle when the default is null), 1 the single subscribed after the
 * completable completes, 3 the single with each value handed to a consumer as it passes (doOnSuccess).
 */
public final class z extends Single {
    public final Object source;
    public final int classId;
    public final Object other;

    public z(Object source, int classId, Object other) {
        this.source = source;
        this.classId = classId;
        this.other = other;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        switch (classId) {
            case 0:
                Maybe maybe = Maybe.wrap((MaybeSource) source);
                (other == null ? maybe.toSingle() : maybe.defaultIfEmpty(other)).subscribe(observer);
                return;
            case 1:
                Completable.wrap((CompletableSource) other).andThen((SingleSource) source).subscribe(observer);
                return;
            case 3:
                Single.wrap((SingleSource) source).doOnSuccess((io.reactivex.rxjava3.functions.Consumer) other).subscribe(observer);
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
