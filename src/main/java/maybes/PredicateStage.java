package maybes;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.functions.Predicate;

/** RxJava's MaybeFilter (class id 1, the only one used): the value only if it passes the test. */
public final class PredicateStage extends Maybe {
    public final MaybeSource source;
    public final Predicate predicate;
    public final int classId;

    public PredicateStage(MaybeSource source, Predicate predicate, int classId) {
        this.source = source;
        this.predicate = predicate;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(MaybeObserver observer) {
        Maybe.wrap(source).filter(predicate).subscribe(observer);
    }
}
