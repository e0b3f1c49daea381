/*
 * Wraps a Single source in an operator picked by class id. The switch has only a default branch,
 * so every id subscribes through SingleDoOnError, with function used as its Consumer.
 */
package app.chains;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;

/** Single operators the minifier merged; class id 1 is doOnError(consumer). */
public final class ChainedCompletable extends Single {
    public final SingleSource source;
    /**
     * Kept untyped and only cast at subscribe time, so it must already be a Consumer.
     */
    public final Object function;
    public final int classId;

    public ChainedCompletable(SingleSource source, Object function, int classId) {
        this.source = source;
        this.function = function;
        this.classId = classId;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        switch (classId) {
            default:
                new SingleDoOnError(source, (Consumer) function).subscribe(observer);
        }
    }
}
