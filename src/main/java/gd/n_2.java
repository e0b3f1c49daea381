package gd;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

/** Maybes over one source merged by the minifier; class id 1 hands the source's value, end or error on as it is. */
public final class n_2 extends Maybe {
    public final MaybeSource source;
    public final int classId;

    public n_2(MaybeSource source, int classId) {
        this.source = source;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(MaybeObserver observer) {
        switch (classId) {
            case 1:
                Maybe.wrap(source).hide().subscribe(observer);
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
