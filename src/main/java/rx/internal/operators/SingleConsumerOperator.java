/*
 * Single that subscribes its source with a wrapper around the downstream observer, chosen by the
 * variant number on each subscription. Variants 0 and 2 hand the stored consumer to their wrapper.
 * Variants 1 and 3 instead pass this operator itself, so those wrappers reach the consumer and
 * source through its fields.
 */
package rx.internal.operators;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.functions.Consumer;

import rxobservers.ConsumerObserver;
import app.dispatch2.MultiFunction;
import app.dispatch2.MultiTask;

import app.sync.ChainedTask;

public final class SingleConsumerOperator extends Single {
    public final int variant;
    public final Consumer function;
    public final Single source;

    public SingleConsumerOperator(Single single, Consumer consumer, int i) {
        this.variant = i;
        this.source = single;
        this.function = consumer;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        switch (this.variant) {
            case 0:
                this.source.subscribe(new ConsumerObserver(singleObserver, 6, this.function));
                return;
            case 1:
                this.source.subscribe(new MultiFunction(this, singleObserver, 18));
                return;
            case 2:
                this.source.subscribe(new ChainedTask(singleObserver, this.function));
                return;
            // Every variant value other than 0, 1 and 2 lands here.
            default:
                this.source.subscribe(new MultiTask(this, 19, singleObserver));
                return;
        }
    }
}
