package b0;

import androidx.collection.ArrayMap;

/** androidx.collection's ArrayMap as the merged code names it; used only by library-copy cases. */
public class e_2<K, V> extends ArrayMap<K, V> {
}
