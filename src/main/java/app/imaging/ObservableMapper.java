package app.imaging;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Invokes the stored lambda and adapts its result according to kind. The constructor stores the
 * lambda identically for every kind.
 */
public final class ObservableMapper implements Function {

    public final int kind;

    public final Lambda mapper;

    public ObservableMapper(int kind, Function1 function1) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.mapper = (Lambda) function1;
                return;
            case 2:
                this.mapper = (Lambda) function1;
                return;
            default:
                this.mapper = (Lambda) function1;
                return;
        }
    }

    public final Object apply(Object obj) {
        int kind = this.kind;
        Lambda lambda = this.mapper;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(obj, "it");
                // Kind 0 expects the lambda to return an Observable and applies Q(1) to it.
                return ((Observable) ((Function1) lambda).invoke(obj)).take(1);
            case 1:
                Intrinsics.checkNotNullParameter(obj, "it");
                io.reactivex.rxjava3.core.Maybe result = (io.reactivex.rxjava3.core.Maybe) ((Function1) lambda).invoke(obj);
                // A null result throws here before any wrapping happens.
                result.getClass();
                // A result that is already a cd.b_2 is unwrapped with d(). Anything else is
                // wrapped, with tag 3 for kind 1 and tag 4 for kind 2 and above.
                if (result instanceof io.reactivex.rxjava3.internal.fuseable.FuseToObservable) {
                    return ((io.reactivex.rxjava3.internal.fuseable.FuseToObservable) result).fuseToObservable();
                }
                return new io.reactivex.rxjava3.internal.operators.maybe.MaybeToObservable(result);
            default:
                Intrinsics.checkNotNullParameter(obj, "it");
                io.reactivex.rxjava3.core.Single result2 = (io.reactivex.rxjava3.core.Single) ((Function1) lambda).invoke(obj);
                result2.getClass();
                if (result2 instanceof io.reactivex.rxjava3.internal.fuseable.FuseToObservable) {
                    return ((io.reactivex.rxjava3.internal.fuseable.FuseToObservable) result2).fuseToObservable();
                }
                return new io.reactivex.rxjava3.internal.operators.single.SingleToObservable(result2);
        }
    }
}
