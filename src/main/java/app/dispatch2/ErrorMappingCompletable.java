package app.dispatch2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * A completable whose failure is replaced by the mapper's error (kind 0), so subscribers see the
 * error in the form the screen shows.
 */
public final class ErrorMappingCompletable extends Completable {
    public final CompletableSource source;
    public final int kind;
    public final Function errorMapper;

    public ErrorMappingCompletable(CompletableSource source, int kind, Function errorMapper) {
        this.source = source;
        this.kind = kind;
        this.errorMapper = errorMapper;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(source)
                .onErrorResumeNext(error -> Completable.error((Throwable) errorMapper.apply(error)))
                .subscribe(observer);
    }
}
