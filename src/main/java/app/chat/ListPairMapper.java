/*
 * Rx function that pairs each emitted List with the stored ListHint. Variant 0 yields (hint, list)
 * and any other variant yields (list, hint), so downstream code must read the pair in the order
 * its variant gives.
 */
package app.chat;

import java.util.List;

public final class ListPairMapper implements io.reactivex.rxjava3.functions.Function {
    public final int variant;
    public final ListHint hint;

    public ListPairMapper(ListHint listHint, int i) {
        this.variant = i;
        this.hint = listHint;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.variant;
        ListHint listHint = this.hint;
        switch (i) {
            case 0:
                List list = (List) obj;
                // A null list throws here.
                jvm.Intrinsics.checkNotNullParameter(list, "it");
                return new kotlin.Pair(listHint, list);
            default:
                List list2 = (List) obj;
                jvm.Intrinsics.checkNotNullParameter(list2, "it");
                return new kotlin.Pair(list2, listHint);
        }
    }
}
