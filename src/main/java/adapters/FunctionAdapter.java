package adapters;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;

/** RxJava's array adapters the minifier merged: kind 18 applies a BiFunction, 19 a Function3, to the zipped values. */
public final class FunctionAdapter implements Function {
    public final int kind;
    public final Object function;

    public FunctionAdapter(int kind, Object function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public Object apply(Object obj) throws Throwable {
        Object[] values = (Object[]) obj;
        int size = kind == 18 ? 2 : 3;
        if (values.length != size) {
            throw new IllegalArgumentException("Array of size " + size + " expected but got " + values.length);
        }
        if (kind == 18) {
            return ((BiFunction) function).apply(values[0], values[1]);
        }
        return ((Function3) function).apply(values[0], values[1], values[2]);
    }
}
