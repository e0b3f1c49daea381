package singles;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Single operators over (source, function) the minifier merged; kinds 0 and 1 are flatMap (0 as in rx.internal.operators.ChainedSingle), kind 3 hands
 * each success to a Consumer first (doOnSuccess; an Observable source gives its first item).
 */
public final class ChainedSingle extends Single {
    public final Object source;
    public final Object function;
    public final int kind;

    public ChainedSingle(Object source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        switch (kind) {
            case 0:
            case 1:
                Single.wrap((SingleSource) source).flatMap((Function) function).subscribe(observer);
                return;
            case 3: {
                Single single = source instanceof ObservableSource
                        ? Observable.wrap((ObservableSource) source).firstOrError()
                        : Single.wrap((SingleSource) source);
                single.doOnSuccess((Consumer) function).subscribe(observer);
                return;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
