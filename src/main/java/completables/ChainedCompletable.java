package completables;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Completables the minifier merged; the class id picks the operator: 0 runs the first completable
 * and then the second (andThen), 5 maps the single's value to the completable that follows
 * (flatMapCompletable).
 */
public final class ChainedCompletable extends Completable {
    public final Object source;
    public final int classId;
    public final Object next;

    public ChainedCompletable(Object source, int classId, Object next) {
        this.source = source;
        this.classId = classId;
        this.next = next;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(CompletableObserver observer) {
        switch (classId) {
            case 0:
                Completable.wrap((CompletableSource) source).andThen((CompletableSource) next).subscribe(observer);
                return;
            case 5:
                Single.wrap((SingleSource) source).flatMapCompletable((Function) next).subscribe(observer);
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
