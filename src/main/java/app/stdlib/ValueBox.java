package app.stdlib;

import io.reactivex.rxjava3.functions.Supplier;

/** Supplies the value it holds (RxJava's Functions.justSupplier). */
public final class ValueBox implements Supplier {
    public final Object value;

    public ValueBox(Object value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
