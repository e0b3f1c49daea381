/*
 * Wraps a Single source with an operator chosen by classId. Only class id 3 is handled, and it
 * passes each success to the consumer before the observer sees it.
 */
package singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

/** Single operators the minifier merged; class id 3: each success goes to the consumer first (doOnSuccess). */
public class SingleChain extends Single {
    public final SingleSource source;
    public final Consumer consumer;
    public final int classId;

    public SingleChain(SingleSource source, Consumer consumer, int classId) {
        this.source = source;
        this.consumer = consumer;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        switch (classId) {
            case 3:
                // If the consumer throws, the observer receives that error instead of the value.
                Single.wrap(source).doOnSuccess(consumer).subscribe(observer);
                return;
            default:
                // Any other class id throws IllegalStateException, naming the id, at subscription
                // time.
                throw new IllegalStateException("SingleChain class id " + classId);
        }
    }
}
