package collections;

import java.util.Comparator;
import java.util.List;

/** kotlin.collections' in-place sort under the name the minifier left. */
public final class CollectionsKt2 {
    private CollectionsKt2() {
    }

    public static void sortWith(List list, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
