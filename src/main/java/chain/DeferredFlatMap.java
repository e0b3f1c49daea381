/*
 * A Completable that, on each subscription, builds source.flatMapCompletable(mapper) and
 * subscribes the given observer to it. Each subscriber therefore runs the single again. The kind
 * field selects the variant, and only kind 0 exists.
 */
package chain;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/** Completables made from a single and a function, merged by the minifier; kind 0 is flatMapCompletable. */
public final class DeferredFlatMap extends Completable {
    public final Single source;
    public final Function mapper;
    public final int kind;

    public DeferredFlatMap(Single source, Function mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        switch (this.kind) {
            case 0:
                this.source.flatMapCompletable(this.mapper).subscribe(observer);
                return;
            default:
                // An unknown kind is not rejected when the object is built; it fails only when
                // something subscribes.
                throw new AssertionError(this.kind);
        }
    }
}
