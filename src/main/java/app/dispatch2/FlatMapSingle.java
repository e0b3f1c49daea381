package app.dispatch2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Function;

/**
 * Completable operators the minifier merged into one class; the class id picks the operator:
 * 0 the source, then the completable handler; 1 doFinally(handler); 3 onErrorResumeNext(handler);
 * 4 a maybe's value through flatMapCompletable(handler); 5 a single's value the same way.
 */
public final class FlatMapSingle extends Completable {
    public final Object source;
    public final int classId;
    public final Object handler;

    public FlatMapSingle(Object source, int classId, Object handler) {
        this.source = source;
        this.classId = classId;
        this.handler = handler;
    }

    @SuppressWarnings("unchecked")
    final Completable operator() {
        switch (classId) {
            case 0:
                return Completable.wrap((CompletableSource) source).andThen((CompletableSource) handler);
            case 1:
                return Completable.wrap((CompletableSource) source).doFinally((Action) handler);
            case 3:
                return Completable.wrap((CompletableSource) source).onErrorResumeNext((Function) handler);
            case 4:
                return Maybe.wrap((MaybeSource) source).flatMapCompletable((Function) handler);
            default:
                return Single.wrap((SingleSource) source).flatMapCompletable((Function) handler);
        }
    }

    /** This source as a Maybe, to be raced against others (app.reactive.Deferred.merge). */
    public final app.reactive.Deferred asDeferred() {
        return new app.reactive.Deferred(toMaybe());
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        operator().subscribe(observer);
    }
}
