/*
 * Sorts group members for display. Favorites come first, and only the display names break ties
 * after that, so two members with the same favorite flag and identical names compare as 0.
 */
package blf2;

import java.text.Collator;
import java.util.Comparator;

import app.common.AppFormatting;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

// Favorites first, then by display name using the locale collator.
public final class GroupMemberComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        GroupMemberItem gm1 = (GroupMemberItem) o;
        GroupMemberItem gm2 = (GroupMemberItem) o1;
        Intrinsics.checkNotNullParameter(gm1, "gm1");
        Intrinsics.checkNotNullParameter(gm2, "gm2");
        // If exactly one member is a favorite, it sorts first: a favorite and a non-favorite give
        // -1, and the reverse gives 1. Otherwise the comparison falls through to the names.
        if (gm1.favorite) {
            if (!gm2.favorite) {
                return -1;
            }
        } else if (gm2.favorite) {
            return 1;
        }
        Lazy formatter = AppFormatting.formatterLazy;
        // The collator comes from a shared lazy in AppFormatting, so every comparison uses the
        // same instance.
        Object value = AppFormatting.formatterLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        Collator collator = (Collator) value;
        String name1 = gm1.displayName;
        String name2 = gm2.displayName;
        int result = collator.compare(name1, name2);
        // When the collator reports two different strings as equal, plain String.compareTo breaks
        // the tie, so the order of such names does not depend on input order.
        if (result == 0) {
            return name1.compareTo(name2);
        }
        return result;
    }
}
