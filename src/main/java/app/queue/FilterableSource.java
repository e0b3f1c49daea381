/*
 * An RxJava FlowableSubscriber that also tests each element through the boolean matches method.
 */
package app.queue;

import io.reactivex.rxjava3.core.FlowableSubscriber;

public interface FilterableSource extends FlowableSubscriber {
    boolean matches(Object element);
}
