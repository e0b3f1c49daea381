/*
 * Shared predicate and mapping functions for the main-screen streams. test unwraps a Boolean and
 * serves as IS_TRUE. apply with kind 1 (TO_UNIT) maps any value to Unit; with any other kind
 * (NON_EMPTY) it maps a list to whether the list has items. test ignores kind.
 */
package app.license;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ResultMappers implements Predicate, Function {
    public static final ResultMappers IS_TRUE;
    public static final ResultMappers TO_UNIT;
    public static final ResultMappers NON_EMPTY;
    public final int kind;

    public ResultMappers(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                Boolean bool = (Boolean) obj;
                return Unit.INSTANCE;
            // Kinds 0 and 2 both land here, so IS_TRUE used as a Function would also map a list to
            // non-emptiness.
            default:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                // Example: an empty list gives false and a list of two calls gives true; a null
                // list fails checkNotNullParameter.
                return Boolean.valueOf(!list.isEmpty());
        }
    }

    @Override
    public final boolean test(Object obj) {
        Boolean bool = (Boolean) obj;
        // A null item throws here, before any unboxing.
        Intrinsics.checkNotNull(bool);
        return bool.booleanValue();
    }

    static {
        // Built once in the static initializer, so every stream shares these three stateless
        // instances.
        ResultMappers resultMappers = new ResultMappers(0);
        IS_TRUE = resultMappers;
        ResultMappers resultMappers2 = new ResultMappers(1);
        TO_UNIT = resultMappers2;
        ResultMappers resultMappers3 = new ResultMappers(2);
        NON_EMPTY = resultMappers3;
    }
}
