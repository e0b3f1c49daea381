package app.singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

/** Single operators over (source, consumer) the minifier merged; kind 1 hands an error to the consumer first (doOnError). */
public final class ChainedSingle extends Single {
    public final SingleSource source;
    public final Consumer consumer;
    public final int kind;

    public ChainedSingle(SingleSource source, Consumer consumer, int kind) {
        this.source = source;
        this.consumer = consumer;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.wrap(source).doOnError(consumer).subscribe(observer);
    }
}
