/*
 * Each subscriber gets a fresh Single.wrap(source).flatMapCompletable(mapper) chain, so the source
 * single is subscribed once per subscriber and the completable that mapper returns decides
 * completion or error.
 */
package completables;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** Completables made from a single and a function, merged by the minifier; kind 5 is flatMapCompletable. */
public final class CompletableOperator extends Completable {
    public final SingleSource source;
    public final int kind;
    public final Function mapper;

    public CompletableOperator(SingleSource source, int kind, Function mapper) {
        this.source = source;
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // The kind is checked only when something subscribes; any value but 5 throws an
        // AssertionError carrying that kind.
        switch (this.kind) {
            case 5:
                Single.wrap(this.source).flatMapCompletable(this.mapper).subscribe(observer);
                return;
            default:
                throw new AssertionError(this.kind);
        }
    }
}
