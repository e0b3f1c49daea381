package o6;

import androidx.core.util.Pools;

import v5.b_2;

/** Glide's thread-safe factory pool of digest containers: u() acquires or creates, E() releases. */
public final class c_2 {
    public final Pools.SynchronizedPool pool;
    public final b_2 factory;

    public c_2(int size, b_2 factory) {
        this.pool = new Pools.SynchronizedPool(size);
        this.factory = factory;
    }

    public static c_2 a(int size, b_2 factory) {
        return new c_2(size, factory);
    }

    public Object u() {
        Object item = pool.acquire();
        return item != null ? item : factory.a();
    }

    public boolean E(Object item) {
        return pool.release(item);
    }
}
