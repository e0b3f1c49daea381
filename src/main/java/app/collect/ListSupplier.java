package app.collect;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** Guava's ArrayListSupplier (a fresh list per key) as the merged code names it; used only by library-copy cases. */
public final class ListSupplier implements Supplier<List> {
    @Override
    public List get() {
        return new ArrayList();
    }
}
