package b0;

import androidx.collection.LongSparseArray;

/** androidx.collection's LongSparseArray as the merged code names it; used only by library-copy cases. */
public class i<E> extends LongSparseArray<E> {
}
