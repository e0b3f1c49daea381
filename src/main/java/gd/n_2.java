package gd;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/** Maybes seen as Observables, merged by the minifier; class id 1 is toObservable (the value, if any, then the end). */
public final class n_2 extends Observable {
    public final MaybeSource source;
    public final int classId;

    public n_2(MaybeSource source, int classId) {
        this.source = source;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        switch (classId) {
            case 1:
                Maybe.wrap(source).toObservable().subscribe(observer);
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
