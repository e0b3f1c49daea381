package actions;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.Supplier;

/** Kind 2: a Single built by its supplier when subscribed (Single.defer), as the workers' buildWork returns it. */
public final class DialerActionConsumer extends Single {
    public final int kind;
    public final Object source;

    public DialerActionConsumer(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected final void subscribeActual(SingleObserver observer) {
        Single.defer((Supplier) source).subscribe(observer);
    }
}
