/*
 * Three shared zero-argument suppliers, picked by kind. Kinds 0 and 2 each build a fresh e8.o_2
 * from a fresh e8.d_2, and kind 1 returns Unit. Every call creates new objects, so callers never
 * share a builder.
 */
package app.photo;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CacheConfigSupplier extends Lambda implements Function0 {

    public static final CacheConfigSupplier SHORT_LIFETIME;
    public static final CacheConfigSupplier NO_OP;
    public static final CacheConfigSupplier LONG_LIFETIME;
    public final int kind;

    static {
        SHORT_LIFETIME = new CacheConfigSupplier(0, 0);
        NO_OP = new CacheConfigSupplier(0, 1);
        LONG_LIFETIME = new CacheConfigSupplier(0, 2);
    }

    public CacheConfigSupplier(final int arity, final int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                final e8.d_2 c = e8.d_2.c();
                // Kind 0 differs from kind 2 only in passing 100 to b and in skipping the a call.
                c.b(100L);
                return new e8.o_2(c);
            case 1:
                final Unit instance = Unit.INSTANCE;
                return instance;
            default:
                // Smaller cache whose entries expire after one day.
                final e8.d_2 c2 = e8.d_2.c();
                c2.b(25L);
                c2.a(1L, TimeUnit.DAYS);
                return new e8.o_2(c2);
        }
    }
}
