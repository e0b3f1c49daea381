package app.core2;

import io.reactivex.rxjava3.functions.Supplier;

/** Suppliers the minifier merged; kind 10 gives the dial request once its conference call is set up, kind 12 the mute request once the mute is sent. */
public final class ValueSupplier implements Supplier {
    public final int kind;
    public final Object value;

    public ValueSupplier(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object get() {
        if (kind != 10 && kind != 12) {
            throw new IllegalStateException("kind " + kind);
        }
        return value;
    }
}
