/*
 * Each call checks the array length against the kind, then casts the stored function to the
 * interface of that arity and passes the entries in order as its arguments. Only kind and function
 * are stored, so one instance can be applied again and again.
 */
package adapters;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;

/** RxJava's array adapters the minifier merged: kind 18 applies a BiFunction, 19 a Function3, 20 a Function4, 21 a Function5, to the zipped values. */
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
        // The kind minus 16 is the number of arguments: kind 18 gives 2 and kind 21 gives 5.
        int size = kind - 16;
        if (values.length != size) {
            throw new IllegalArgumentException("Array of size " + size + " expected but got " + values.length);
        }
        // Entries keep their order: values[0] becomes the first argument.
        if (kind == 18) {
            return ((BiFunction) function).apply(values[0], values[1]);
        }
        if (kind == 19) {
            return ((Function3) function).apply(values[0], values[1], values[2]);
        }
        if (kind == 20) {
            return ((io.reactivex.rxjava3.functions.Function4) function).apply(values[0], values[1], values[2], values[3]);
        }
        // Kind 21 reaches this last branch after the check above has made sure there are five
        // entries.
        return ((io.reactivex.rxjava3.functions.Function5) function).apply(values[0], values[1], values[2], values[3], values[4]);
    }
}
