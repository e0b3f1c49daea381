/*
 * Single that applies the stored Scheduler to its source, despite the field's name. Variant 0 uses
 * observeOn, so the source's result is delivered on the scheduler. Any other value uses
 * subscribeOn, so the subscription to the source itself starts on the scheduler. Each subscriber
 * gets a new chain.
 */
package rx.internal.operators;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

public final class SingleDelayOperator extends Single {
    public final int variant;
    public final Scheduler delayFunction;
    public final Single source;

    public SingleDelayOperator(Single single, Scheduler scheduler, int i) {
        this.variant = i;
        this.source = single;
        this.delayFunction = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver) {
        switch (this.variant) {
            case 0:
                this.source.observeOn(this.delayFunction).subscribe(singleObserver);
                return;
            default:
                this.source.subscribeOn(this.delayFunction).subscribe(singleObserver);
                return;
        }
    }
}
