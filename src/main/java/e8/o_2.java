package e8;

import com.google.common.cache.Cache;

import java.util.concurrent.ConcurrentMap;

/** Guava's manual cache built from d_2 under its minified name: a(key) getIfPresent; a and cache are its map view. */
public final class o_2 {
    final Cache guava;
    public final ConcurrentMap a;
    public final ConcurrentMap cache;

    public o_2(d_2 builder) {
        guava = builder.build();
        a = cache = guava.asMap();
    }

    public final Object a(Object key) {
        return guava.getIfPresent(key);
    }

    public final void cleanUp() {
        guava.cleanUp();
    }
}
