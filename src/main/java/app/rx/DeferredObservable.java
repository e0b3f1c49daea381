/*
 * Wraps an Observable and applies the operator chosen by kind on each subscription. Kind 6
 * replaces an upstream error with the value the function computes from that error, then completes.
 */
package app.rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/** Observable operators with a function, merged by the minifier; kind 6 is onErrorReturn. */
public final class DeferredObservable extends Observable {
    public final Observable source;
    public final Function function;
    public final int kind;

    public DeferredObservable(Observable source, Function function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        // Each subscription builds a fresh onErrorReturn chain, so observers share nothing. An
        // unknown kind throws AssertionError when subscribed.
        switch (this.kind) {
            case 6:
                this.source.onErrorReturn(this.function).subscribe(observer);
                return;
            default:
                throw new AssertionError(this.kind);
        }
    }
}
