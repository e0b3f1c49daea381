/*
 * Lets an operator that hands its values as an Object array call a two-argument BiFunction. Only
 * kind 18 is handled.
 */
package adapters;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;

/** Adapters the minifier merged; kind 18 turns a two-argument function into one over an array. */
public final class BiFunctionAdapter implements Function {
    public final int kind;
    public final Object function;

    public BiFunctionAdapter(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object obj) throws Throwable {
        switch (this.kind) {
            case 18: {
                Object[] values = (Object[]) obj;
                // Exactly two entries are needed; with three, it throws "Array of size 2 expected
                // but got 3" before the function runs.
                if (values.length != 2) {
                    throw new IllegalArgumentException("Array of size 2 expected but got " + values.length);
                }
                return ((BiFunction) this.function).apply(values[0], values[1]);
            }
            // Any other kind throws an AssertionError that carries the kind.
            default:
                throw new AssertionError(this.kind);
        }
    }
}
