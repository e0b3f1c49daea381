/*
 * Passes each success of the source to onSuccess before the observer sees it, and builds the chain
 * anew on each subscription.
 */
package singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

/** RxJava's SingleDoOnSuccess (class id 3, the only one used): the consumer sees the value first. */
public final class SingleStage extends Single {
    public final SingleSource source;
    public final Consumer onSuccess;
    public final int classId;

    public SingleStage(SingleSource source, Consumer onSuccess, int classId) {
        this.source = source;
        this.onSuccess = onSuccess;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        // An exception thrown by onSuccess reaches the observer as onError, and the value is
        // dropped.
        Single.wrap(source).doOnSuccess(onSuccess).subscribe(observer);
    }
}
