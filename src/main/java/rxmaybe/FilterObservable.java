package rxmaybe;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Predicate;

/** Maybe sources merged by the minifier; kind 0 is a single's value kept only if it passes the predicate. */
public final class FilterObservable extends Maybe {
    public final Object source;
    public final Predicate predicate;
    public final int kind;

    public FilterObservable(Object source, Predicate predicate, int kind) {
        this.source = source;
        this.predicate = predicate;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(MaybeObserver observer) {
        if (kind != 0) {
            throw new AssertionError(kind);
        }
        Single.wrap((SingleSource) source).filter(predicate).subscribe(observer);
    }
}
