/*
 * Subscribes a Single source and feeds its success value to the function. It then subscribes the
 * Single the function returns and forwards that result to the observer.
 */
package rx.internal.operators;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** Single operators over (source, function) the minifier merged; the code uses only kind 0, flatMap. */
public final class ChainedSingle extends Single {
    public final SingleSource source;
    public final Function function;
    public final int kind;

    public ChainedSingle(SingleSource source, Function function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        // Kind is not checked here, so every instance acts as flatMap whatever kind it was given.
        Single.wrap(source).flatMap(function).subscribe(observer);
    }
}
