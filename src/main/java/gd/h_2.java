package gd;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Singles turned into Maybes by a test, merged by the minifier; the class id picks one: 0 filter
 * (the value only if it passes), 1 onErrorComplete (errors that pass end it empty).
 */
public final class h_2 extends Maybe {
    public final SingleSource source;
    public final Predicate predicate;
    public final int classId;

    public h_2(SingleSource source, Predicate predicate, int classId) {
        this.source = source;
        this.predicate = predicate;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(MaybeObserver observer) {
        switch (classId) {
            case 0:
                Single.wrap(source).filter(predicate).subscribe(observer);
                return;
            case 1:
                Single.wrap(source).onErrorComplete(predicate).subscribe(observer);
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
