/*
 * A Single that subscribes to its source anew on each subscription; for kind 3 the source's value
 * goes to the callback before the observer receives it.
 */
package app.singleops;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

/** Singles with a callback, merged by the minifier; kind 3 hands the value to the callback first. */
public final class CallbackSingle extends Single {
    public final SingleSource source;
    public final Consumer callback;
    public final int kind;

    public CallbackSingle(SingleSource source, Consumer callback, int kind) {
        this.source = source;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        switch (this.kind) {
            case 3:
                // If the callback throws, the observer gets that error instead of the value.
                Single.wrap(this.source).doOnSuccess(this.callback).subscribe(observer);
                return;
            default:
                // Any kind other than 3 throws AssertionError, with the kind as its message, at
                // subscription time.
                throw new AssertionError(this.kind);
        }
    }
}
