/*
 * Single that wraps the downstream observer around the stored Task before subscribing it to the
 * source. Variant 0 uses DoOnObserver in mode 2, and every other value uses DoOnSuccessObserver.
 * The wrapping happens anew for each subscription.
 */
package rx.internal.operators;

import rxcallbacks.DoOnSuccessObserver;

import rxcore.Single;
import rxcore.SingleObserver;

import rxfunctions.Task;

import rxobservers.DoOnObserver;

public final class SingleActionOperator extends Single {
    public final int variant;
    public final Task action;
    public final Single source;

    public SingleActionOperator(Single single, Task task, int i) {
        this.variant = i;
        this.source = single;
        this.action = task;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        switch (this.variant) {
            case 0:
                this.source.subscribe(new DoOnObserver(singleObserver, this.action, 2));
                return;
            default:
                this.source.subscribe(new DoOnSuccessObserver(singleObserver, this.action));
                return;
        }
    }
}
