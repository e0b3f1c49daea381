package b0;

import androidx.collection.SimpleArrayMap;

/** androidx.collection's SimpleArrayMap as the merged code names it; used only by library-copy cases. */
public class k_2<K, V> extends SimpleArrayMap<K, V> {
}
