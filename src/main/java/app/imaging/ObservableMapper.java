/*
 * Rx Function around a Kotlin one-argument function whose result kind decides how to adapt. Kind 0
 * expects an Observable and returns it after Q(1). Kinds 1 and 2 expect a wc.g_2 or wc.q_2 result
 * and return its d() when it is a cd.b_2, otherwise wrapping it in fd.l_2 with tag 3 or 4.
 */
package app.imaging;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ObservableMapper implements Function {

    public final int kind;

    public final Lambda mapper;

    public ObservableMapper(int kind, Function1 function1) {
        this.kind = kind;
        // Every branch stores the same function; kind only matters in apply.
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
                return ((Observable) ((Function1) lambda).invoke(obj)).Q(1);
            case 1:
                Intrinsics.checkNotNullParameter(obj, "it");
                wc.g_2 result = (wc.g_2) ((Function1) lambda).invoke(obj);
                // getClass() makes a null result throw NullPointerException here.
                result.getClass();
                if (result instanceof cd.b_2) {
                    return ((cd.b_2) result).d();
                }
                return new fd.l_2(3, result);
            // Every kind other than 0 and 1 takes this branch.
            default:
                Intrinsics.checkNotNullParameter(obj, "it");
                wc.q_2 result2 = (wc.q_2) ((Function1) lambda).invoke(obj);
                result2.getClass();
                if (result2 instanceof cd.b_2) {
                    return ((cd.b_2) result2).d();
                }
                return new fd.l_2(4, result2);
        }
    }
}
