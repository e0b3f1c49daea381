/*
 * Subscribes to the Maybe anew for each observer. A success and an empty completion both become
 * onComplete, and an error is passed on unchanged.
 */
package maybes;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;

/** RxJava's MaybeIgnoreElementCompletable: completes when the Maybe ends, its value dropped. */
public final class TerminationStage extends Completable {
    public final MaybeSource source;

    public TerminationStage(MaybeSource source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Maybe.wrap(source).ignoreElement().subscribe(observer);
    }
}
