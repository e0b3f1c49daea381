/*
 * Builds a Single.flatMapMaybe chain for each subscriber: the source single's value goes to
 * function, and the Maybe it returns gives the observer a value, an empty completion or an error.
 */
package completables;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** A single's value turned into a Maybe; kind 4 is flatMapMaybe through the function. */
public final class ConvertedSingle extends Maybe {
    public final SingleSource source;
    public final int kind;
    public final Function function;

    public ConvertedSingle(SingleSource source, int kind, Function function) {
        this.source = source;
        this.kind = kind;
        this.function = function;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(MaybeObserver observer) {
        // The kind is checked only on subscribe; any value but 4 throws an AssertionError holding
        // the kind instead of signalling the observer.
        switch (kind) {
            case 4:
                Single.wrap(source).flatMapMaybe(function).subscribe(observer);
                return;
            default:
                throw new AssertionError(kind);
        }
    }
}
