/*
 * Rx supplier that returns a constant chosen by kind: Boolean.TRUE for kind 0 and Kotlin Unit for
 * every other kind.
 */
package app.chat;

public final class ValueSupplier implements io.reactivex.rxjava3.functions.Supplier {
    public final int kind;

    public ValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Boolean.TRUE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
