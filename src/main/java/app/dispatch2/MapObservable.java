/*
 * Turns a single's value into a maybe through the mapper: each subscriber subscribes the source
 * anew, and the maybe the mapper returns decides whether it gets a value, completes empty or
 * fails.
 */
package app.dispatch2;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** RxJava's SingleFlatMapMaybe (class id 4) as the minifier merged it: (source, class id, mapper). */
public final class MapObservable extends Maybe {
    public final SingleSource source;
    public final int classId;
    public final Function mapper;

    public MapObservable(SingleSource source, int classId, Function mapper) {
        this.source = source;
        this.classId = classId;
        this.mapper = mapper;
    }

    @Override
    protected final void subscribeActual(MaybeObserver observer) {
        // A source error, or an exception thrown by the mapper, reaches the observer as onError.
        Single.wrap(source).flatMapMaybe(mapper).subscribe(observer);
    }
}
