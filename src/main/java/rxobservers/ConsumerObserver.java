/*
 * Sits between an upstream single and downstream, passing the subscription and errors through as
 * they are and running consumer on each success before the value moves on.
 */
package rxobservers;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Consumer;

/** Single observers the minifier merged; class id 6 hands each success to a consumer first (doOnSuccess). */
public final class ConsumerObserver implements SingleObserver {
    public final SingleObserver downstream;
    public final int classId;
    public final Consumer consumer;

    public ConsumerObserver(SingleObserver downstream, int classId, Consumer consumer) {
        this.downstream = downstream;
        this.classId = classId;
        this.consumer = consumer;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object value) {
        // consumer runs before downstream sees the value; if it throws, downstream gets onError
        // instead of onSuccess, never both for one value.
        try {
            consumer.accept(value);
        } catch (Throwable e) {
            // Fatal errors such as VirtualMachineError are rethrown here rather than routed to
            // downstream.
            Exceptions.throwIfFatal(e);
            downstream.onError(e);
            return;
        }
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}
