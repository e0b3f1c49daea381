/*
 * Memoizes a Glide supplier with double-checked locking. The volatile field lets later calls skip
 * the lock, and the second check inside synchronized stops concurrent first callers from running
 * the wrapped supplier twice.
 */
package lazy;

import com.bumptech.glide.util.GlideSuppliers;

/** Glide's memoizing supplier: the wrapped supplier runs once, on the first get(). */
public final class LazySupplier implements GlideSuppliers.GlideSupplier {
    public final GlideSuppliers.GlideSupplier supplier;
    public volatile Object value;

    public LazySupplier(GlideSuppliers.GlideSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object get() {
        if (value == null) {
            synchronized (this) {
                if (value == null) {
                    value = supplier.get();
                }
            }
        }
        return value;
    }
}
