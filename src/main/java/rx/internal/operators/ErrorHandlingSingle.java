/*
 * Passes a Single source's result through to the observer and runs a consumer on any error before
 * the error is delivered. Success values pass through untouched.
 */
package rx.internal.operators;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

/** Single operators over (source, consumer) the minifier merged; the code uses only kind 1, doOnError. */
public final class ErrorHandlingSingle extends Single {
    public final SingleSource source;
    public final Consumer consumer;
    public final int kind;

    public ErrorHandlingSingle(SingleSource source, Consumer consumer, int kind) {
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        // Kind is ignored, so every instance acts as doOnError. If the consumer itself throws, the
        // observer gets a composite of both errors.
        Single.wrap(source).doOnError(consumer).subscribe(observer);
    }
}
