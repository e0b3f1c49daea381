package jd;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** Single operators over (source, function) the minifier merged; the class id picks one: 0 map or flatMap (by what the function returns), 2 onErrorResumeNext. */
public final class g_2 extends Single {
    public final SingleSource source;
    public final Function function;
    public final int classId;

    public g_2(SingleSource source, Function function, int classId) {
        this.source = source;
        this.function = function;
        this.classId = classId;
    }

    /** map, by the minified name its callers use. */
    public final g_2 h(Function mapper) {
        return new g_2(this, mapper, 0);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        switch (classId) {
            case 0:
                // The callers' functions return either a plain value (map) or a Single, Maybe or
                // Completable to wait for (flatMap; a Completable's end gives Unit).
                Single.wrap(source).flatMap(value -> {
                    Object result = function.apply(value);
                    if (result instanceof SingleSource) {
                        return (SingleSource) result;
                    }
                    if (result instanceof io.reactivex.rxjava3.core.MaybeSource) {
                        return io.reactivex.rxjava3.core.Maybe.wrap((io.reactivex.rxjava3.core.MaybeSource) result).toSingle();
                    }
                    if (result instanceof io.reactivex.rxjava3.core.CompletableSource) {
                        return io.reactivex.rxjava3.core.Completable.wrap((io.reactivex.rxjava3.core.CompletableSource) result).toSingleDefault(kotlin.Unit.INSTANCE);
                    }
                    return Single.just(result);
                }).subscribe(observer);
                return;
            case 2:
                Single.wrap(source).onErrorResumeNext(function).subscribe(observer);
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
