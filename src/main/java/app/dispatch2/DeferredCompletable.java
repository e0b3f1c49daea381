package app.dispatch2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

import java.util.concurrent.Callable;

/**
 * Completable sources the minifier merged into one class; the class id picks the operator:
 * 0 create(onSubscribe), 1 defer(supplier of the completable; a Callable is run for its end, an Action run), 3 fromAction, 5 fromSingle (ignores the value),
 * 6 merge of a list of completables, 7 onErrorComplete of a completable, 8 fromRunnable.
 */
public class DeferredCompletable extends Completable {
    public final int classId;
    public final Object source;

    public DeferredCompletable(int classId, Object source) {
        this.classId = classId;
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    final Completable operator() {
        switch (classId) {
            case 0:
                return Completable.create((CompletableOnSubscribe) source);
            case 1:
                if (source instanceof Callable) {
                    return Completable.fromCallable((Callable<?>) source);
                }
                if (source instanceof Action) {
                    return Completable.fromAction((Action) source);
                }
                return Completable.defer((Supplier<? extends CompletableSource>) source);
            case 3:
                return Completable.fromAction((Action) source);
            case 4:
                // fromCallable: the callable is run for its end, its value is ignored.
                return Completable.fromCallable((Callable<?>) source);
            case 5:
                return Completable.fromSingle((SingleSource<?>) source);
            case 6:
                return Completable.merge((Iterable<? extends CompletableSource>) source);
            case 8:
                return Completable.fromRunnable((Runnable) source);
            default:
                return Completable.wrap((CompletableSource) source).onErrorComplete();
        }
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        operator().subscribe(observer);
    }

    /** Errors are handed to the function, which gives the completable to go on with. */
    public final Completable handleErrors(Function<? super Throwable, ? extends CompletableSource> fallback) {
        return onErrorResumeNext(fallback);
    }
}
