package t5;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** Glide's ActiveResources.ResourceWeakReference: the key, whether it may be cached, and the resource kept for release. */
public final class b_2 extends WeakReference {
    public final Key a;
    public final boolean b;
    public Resource c;

    public b_2(Key key, r_2 referent, ReferenceQueue queue) {
        super(referent, queue);
        this.a = key;
        this.b = referent.b;
        this.c = referent.b ? referent.a : null;
    }
}
