/*
 * Each subscription calls the callable anew through Maybe.fromCallable: a non-null result arrives
 * as success, null completes empty, and a thrown exception becomes onError.
 */
package rxmaybe;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;

import java.util.concurrent.Callable;

/** Maybe.fromCallable: the callable's result, or empty when it returns null. */
public final class ResultMapper extends Maybe {
    public final Callable callable;

    public ResultMapper(Callable callable) {
        this.callable = callable;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(MaybeObserver observer) {
        Maybe.fromCallable(callable).subscribe(observer);
    }
}
