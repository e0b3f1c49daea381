package jd;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;

/**
 * Single operators over (source, action) the minifier merged; class id 0 is doFinally (the action
 * runs once the single succeeds, fails or is disposed), 1 doOnDispose (the action runs when the
 * single is disposed before it ends).
 */
public final class e_2 extends Single {
    public final SingleSource source;
    public final Action action;
    public final int classId;

    public e_2(SingleSource source, Action action, int classId) {
        this.source = source;
        this.action = action;
        this.classId = classId;
    }

    /** map, by the minified name its callers use. */
    public final g_2 h(io.reactivex.rxjava3.functions.Function mapper) {
        return new g_2(this, mapper, 0);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        switch (classId) {
            case 0:
                Single.wrap(source).doFinally(action).subscribe(observer);
                return;
            case 1:
                Single.wrap(source).doOnDispose(action).subscribe(observer);
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
