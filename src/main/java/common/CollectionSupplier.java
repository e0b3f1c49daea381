package common;

import io.reactivex.rxjava3.functions.Supplier;

import java.util.ArrayList;

/** Suppliers of new collections, merged by the minifier; kind 17 gives a new ArrayList. */
public final class CollectionSupplier implements Supplier {
    public final int kind;

    public CollectionSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 17:
                return new ArrayList();
            default:
                throw new AssertionError(this.kind);
        }
    }
}
