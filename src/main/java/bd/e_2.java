package bd;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;

/** RxJava's Functions.JustValue: a function and supplier that always give the same value. */
public final class e_2 implements Function, Supplier {
    public final Object value;

    public e_2(Object value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object ignored) {
        return value;
    }

    @Override
    public final Object get() {
        return value;
    }
}
