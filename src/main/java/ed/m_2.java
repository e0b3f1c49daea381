/*
 * Moves the downstream signals of a wrapped completable onto the given scheduler, choosing the
 * operator by kind when subscribed.
 */
package ed;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Scheduler;

/** Completables moved to a scheduler, merged by the minifier; kind 0 is observeOn. */
public class m_2 extends Completable {
    public final CompletableSource source;
    public final Scheduler scheduler;
    public final int kind;

    public m_2(CompletableSource source, Scheduler scheduler, int kind) {
        this.source = source;
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // Only kind 0 is handled. Building with any other kind, e.g. 1, succeeds, and the
        // AssertionError comes only when the completable is subscribed.
        switch (this.kind) {
            case 0:
                Completable.wrap(this.source).observeOn(this.scheduler).subscribe(observer);
                return;
            default:
                throw new AssertionError(this.kind);
        }
    }
}
