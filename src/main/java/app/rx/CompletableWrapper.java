/*
 * Builds a Single whose work is picked by kind on each subscription. Only kind 4 is handled:
 * source is treated as a Callable, and its result or thrown exception goes to the observer.
 */
package app.rx;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import java.util.concurrent.Callable;

/** Single sources the minifier merged; kind 4 is fromCallable. */
public class CompletableWrapper extends Single {
    public final int kind;
    public final Object source;

    public CompletableWrapper(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        // Any other kind throws AssertionError at subscription, not in the constructor, so a wrong
        // kind only shows up once subscribed.
        switch (this.kind) {
            case 4:
                Single.fromCallable((Callable) this.source).subscribe(observer);
                return;
            default:
                throw new AssertionError(this.kind);
        }
    }
}
