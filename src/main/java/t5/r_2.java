/*
 * Wraps a resource and forwards its class, value and size to it, keeping the key, the listener and
 * two flags alongside.
 */
package t5;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/** Glide's EngineResource: a resource with the key and listener it is released to. */
public final class r_2 implements Resource {
    public final Resource a;
    /**
     * b_2 reads this flag and keeps the inner resource only when it is true.
     */
    public final boolean b;
    public final boolean c;
    public final Key d;
    public final l_2 e;

    public r_2(Resource resource, boolean isMemoryCacheable, boolean isRecyclable, Key key, l_2 listener) {
        this.a = resource;
        this.b = isMemoryCacheable;
        this.c = isRecyclable;
        this.d = key;
        this.e = listener;
    }

    @Override
    public Class getResourceClass() {
        return a.getResourceClass();
    }

    @Override
    public Object get() {
        return a.get();
    }

    @Override
    public int getSize() {
        return a.getSize();
    }

    @Override
    public void recycle() {
        // Only a recyclable wrapper recycles the inner resource; with c false, recycle() returns
        // without touching it.
        if (c) {
            a.recycle();
        }
    }
}
