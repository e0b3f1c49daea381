package ktcollections;

/** kotlin.collections.ArraysKt under another name with minified members: see yd.l_2. */
public final class ArraysKt extends yd.l_2 {
    private ArraysKt() {
    }
}
