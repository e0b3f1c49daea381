/*
 * Wraps the source as a Single on every subscription and attaches one side-effect operator around
 * consumer, chosen by classId, before handing the observer on; values and errors pass through
 * unless consumer throws.
 */
package rx.internal.operators;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Single operators over (source, consumer) the minifier merged into one class; the class id picks
 * the operator: 0 doAfterSuccess, 1 doOnError, 3 doOnSuccess.
 */
public final class SingleFlatMapCompletable extends Single {
    public final SingleSource source;
    public final Consumer consumer;
    public final int classId;

    public SingleFlatMapCompletable(SingleSource source, Consumer consumer, int classId) {
        this.source = source;
        this.consumer = consumer;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single upstream = Single.wrap(source);
        // Any id other than 0 or 1 falls to the default, so 3 and unlisted ids such as 2 both run
        // doOnSuccess.
        switch (classId) {
            case 0:
                // doAfterSuccess calls consumer only after the observer has received the value.
                upstream.doAfterSuccess(consumer).subscribe(observer);
                break;
            case 1:
                upstream.doOnError(consumer).subscribe(observer);
                break;
            default:
                upstream.doOnSuccess(consumer).subscribe(observer);
        }
    }
}
