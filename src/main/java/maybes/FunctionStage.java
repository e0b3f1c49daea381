/*
 * Maps the value of the wrapped Maybe on each subscription. An empty source completes empty, and
 * an error passes through without reaching the mapper.
 */
package maybes;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Function;

/** RxJava's MaybeMap (class id 1, the only one used): the value mapped by the function. */
public final class FunctionStage extends Maybe {
    public final MaybeSource source;
    public final Function mapper;
    public final int classId;

    public FunctionStage(MaybeSource source, Function mapper, int classId) {
        this.source = source;
        this.mapper = mapper;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(MaybeObserver observer) {
        // If the mapper returns null, the Maybe ends with a NullPointerException error instead of
        // a value.
        Maybe.wrap(source).map(mapper).subscribe(observer);
    }
}
