package tasks;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.functions.Supplier;

/** Maybe sources the minifier merged; kind 2 is defer: the supplier builds the work when subscribed. */
public final class WorkBuilder extends Maybe {
    public final byte kind;
    public final Object source;

    public WorkBuilder(byte kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected void subscribeActual(MaybeObserver observer) {
        switch (this.kind) {
            case 2:
                Maybe.defer((Supplier) this.source).subscribe(observer);
                return;
            default:
                throw new AssertionError(this.kind);
        }
    }
}
