package jd;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** Single operators over (source, function) the minifier merged; the class id picks one: 0 map, 2 onErrorResumeNext. */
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
                Single.wrap(source).map(function).subscribe(observer);
                return;
            case 2:
                Single.wrap(source).onErrorResumeNext(function).subscribe(observer);
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
