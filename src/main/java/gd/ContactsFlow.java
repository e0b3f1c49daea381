/*
 * Wraps a single source and, for each subscription, builds a fresh chain that runs a callback on
 * success, another on error, and an action after the observer has been told either outcome.
 */
package gd;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

/** A Single with callbacks on its value, its error and after it ends. */
public final class ContactsFlow extends Single {
    public final SingleSource source;
    public final Consumer onSuccess;
    public final Consumer onError;
    public final Action onTerminate;

    public ContactsFlow(SingleSource source, Consumer onSuccess, Consumer onError, Action onTerminate) {
        this.source = source;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onTerminate = onTerminate;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        // doAfterTerminate runs onTerminate only after the observer's onSuccess or onError
        // returns. onSuccess and onError run before the observer sees the matching signal.
        Single.wrap(source).doOnSuccess(onSuccess).doOnError(onError).doAfterTerminate(onTerminate).subscribe(observer);
    }
}
