/*
 * Chains a Single source into a second Single. On each subscription the source runs and its
 * success value goes to the function. The Single the function returns is then subscribed, and its
 * result is sent to the observer.
 */
package results;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** Single operators over (source, function) the minifier merged; the class id picks one: 0 flatMap. */
public final class ChainedResult extends Single {
    public final SingleSource source;
    public final Function function;
    public final int classId;

    public ChainedResult(SingleSource source, Function function, int classId) {
        this.source = source;
        this.function = function;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        // Only id 0 is valid; another id fails when subscribed, not when built.
        if (classId != 0) {
            throw new AssertionError(classId);
        }
        // An error from the source, the function or the inner Single reaches the observer, and the
        // function is skipped when the source fails.
        Single.wrap(source).flatMap(function).subscribe(observer);
    }
}
