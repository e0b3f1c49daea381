/*
 * Builds the "all" and favorites pseudo-groups, with labels read from the owner's context
 * resources at the time invoke runs. GroupFilterDependencies wraps one instance of each kind in a
 * lazy, so the labels are read only when a group is first needed. Both groups have empty leading
 * strings and differ by kind and number (-1 for all, -2 for favorites); the BLF group uses -3.
 */
package blf2;

import com.telvafen.sipphone.hms.R;

import app.myphone.GroupInfo;
import app.myphone.GroupKind;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Kind 0 builds the "all" group, any other kind the favorites group.
public final class FixedGroupProvider extends Lambda implements Function0 {
    public final GroupFilterDependencies owner;
    public final int kind;

    /**
     * Arity 0 matches Function0, since invoke takes no arguments.
     */
    public FixedGroupProvider(GroupFilterDependencies owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, not just 1, yields the favorites group.
        if (this.kind != 0) {
            Object companion = GroupInfo.Companion;
            String string = this.owner.context.getString(R.string.Favorites);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            GroupKind favorites = GroupKind.Favorites;
            return new GroupInfo("", "", -2, string, favorites);
        }
        Object companion = GroupInfo.Companion;
        String string = this.owner.context.getString(R.string.groups_all);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        GroupKind all = GroupKind.All;
        return new GroupInfo("", "", -1, string, all);
    }
}
