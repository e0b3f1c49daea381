package d0;

import androidx.core.util.Pools;

/** androidx.core's Pools.SimplePool as the merged code names it; used only by library-copy cases. */
public class d_2<T> extends Pools.SimplePool<T> {
    public d_2(int maxPoolSize) {
        super(maxPoolSize);
    }
}
