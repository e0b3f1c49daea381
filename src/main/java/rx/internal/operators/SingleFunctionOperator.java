/*
 * Single whose variant decides how the stored Function handles the source's signals. Variant 0
 * treats the value as the input for a follow-up Single. Variant 1 uses RxJava's map, which
 * replaces the value. Any other value keeps successes and maps errors to a fallback Single through
 * SingleMapOperator mode 1.
 */
package rx.internal.operators;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.functions.Function;


public final class SingleFunctionOperator extends Single {
    public final int variant;
    public final Function action;
    public final Single source;

    public SingleFunctionOperator(Single single, Function function2, int i) {
        this.variant = i;
        this.action = function2;
        this.source = single;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        switch (this.variant) {
            case 0:
                this.source.subscribe(new SingleMapOperator(0, singleObserver, this.action));
                return;
            case 1:
                // Unlike the other two branches, this one builds a full map operator chain for
                // every subscriber.
                this.source.map(this.action).subscribe(singleObserver);
                return;
            default:
                this.source.subscribe(new SingleMapOperator(1, singleObserver, this.action));
                return;
        }
    }
}
