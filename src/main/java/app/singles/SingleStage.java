/*
 * A Single whose kind picks the operator on each subscription: kind 0 flatMaps into the single the
 * function returns, any other kind maps the value.
 */
package app.singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** Single operators the minifier merged; kind 0 flatMap, otherwise map. */
public final class SingleStage extends Single {
    public final SingleSource source;
    public final Function function;
    public final int kind;

    public SingleStage(SingleSource source, Function function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected final void subscribeActual(SingleObserver observer) {
        // Wrapping happens per subscription, so each subscriber runs the source again, and errors
        // from the source or the function reach the observer.
        Single single = Single.wrap(source);
        (kind == 0 ? single.flatMap(function) : single.map(function)).subscribe(observer);
    }
}
