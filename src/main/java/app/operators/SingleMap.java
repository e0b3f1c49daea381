/*
 * Runs a side-effect consumer on a Single source without changing its result. Class id 1 calls the
 * consumer with the error on failure and 3 with the value on success; any other id throws
 * AssertionError when subscribed. withDefault replaces any failure with a fixed value.
 */
package app.operators;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

/** Single operators over (source, consumer) the minifier merged; the class id picks one: 1 doOnError, 3 doOnSuccess. */
public class SingleMap extends Single {
    public final SingleSource source;
    public final Consumer consumer;
    public final int classId;

    public SingleMap(SingleSource source, Consumer consumer, int classId) {
        this.source = source;
        this.consumer = consumer;
        this.classId = classId;
    }

    /** onErrorReturnItem: a failure gives the value instead. */
    public final Single withDefault(Object value) {
        return onErrorReturnItem(value);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        // Wrapping lets any SingleSource use the Single operators, and the chain is built anew for
        // each subscriber.
        Single upstream = Single.wrap(source);
        switch (classId) {
            case 1:
                upstream.doOnError(consumer).subscribe(observer);
                return;
            case 3:
                upstream.doOnSuccess(consumer).subscribe(observer);
                return;
            default:
                // The constructor accepts any id, so a bad one only shows up at subscribe time.
                throw new AssertionError(classId);
        }
    }
}
