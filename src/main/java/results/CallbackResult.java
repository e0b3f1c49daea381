/*
 * Wraps a Single source so each success value is first handed to a consumer and then passed to the
 * observer. The source is subscribed anew for every subscriber.
 */
package results;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

/** Single operators over (source, consumer) the minifier merged; the class id picks one: 3 doOnSuccess. */
public final class CallbackResult extends Single {
    public final SingleSource source;
    public final Consumer consumer;
    public final int classId;

    public CallbackResult(SingleSource source, Consumer consumer, int classId) {
        this.source = source;
        this.consumer = consumer;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        // Only id 3 is handled; any other id throws at subscription, not at construction.
        if (classId != 3) {
            throw new AssertionError(classId);
        }
        // The consumer runs before the observer sees the value; if the consumer throws, the
        // observer gets that error instead.
        Single.wrap(source).doOnSuccess(consumer).subscribe(observer);
    }
}
