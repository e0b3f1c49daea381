/*
 * Subscribes the observer to the source with any error turned into an empty completion, for the
 * classId 1 case. The source is wrapped afresh on each subscription.
 */
package app.maybes;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;

/** Maybe operators the minifier merged; class id 1 onErrorComplete (a failure ends the Maybe empty). */
public final class ErrorCompleteMaybe extends Maybe {
    public final MaybeSource source;
    public final int classId;

    public ErrorCompleteMaybe(MaybeSource source, int classId) {
        this.source = source;
        this.classId = classId;
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        switch (classId) {
            case 1:
                Maybe.wrap(source).onErrorComplete().subscribe(observer);
                return;
            default:
                // Any classId other than 1 fails at subscription time with an AssertionError that
                // carries the id.
                throw new AssertionError(classId);
        }
    }
}
