package ec;

import com.bumptech.glide.util.LruCache;

/** Glide's LruCache under its minified name, with the two calls made on it (get, put). */
public final class y0_2 extends LruCache {
    public y0_2(long size) {
        super(size);
    }

    public Object a(Object key) {
        return get(key);
    }

    public Object e(Object key, Object value) {
        return put(key, value);
    }
}
