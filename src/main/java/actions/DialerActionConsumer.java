package actions;

import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * Kind 2: the workers' buildWork, built by its supplier when subscribed (Maybe.defer). A Single
 * (or Maybe) from the supplier gives its value; a Completable completes empty, which the worker takes as success.
 */
public final class DialerActionConsumer extends Maybe {
    public final int kind;
    public final Object source;

    public DialerActionConsumer(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected final void subscribeActual(MaybeObserver observer) {
        Maybe.defer(() -> {
            Object work = ((Supplier) source).get();
            return work instanceof MaybeSource ? Maybe.wrap((MaybeSource) work) : work instanceof SingleSource ? Maybe.fromSingle((SingleSource) work) : Maybe.fromCompletable((CompletableSource) work);
        }).subscribe(observer);
    }
}
