/*
 * Builds the group list for the group filter and resolves the selected group against it.
 * apply(List) puts the all and BLF pseudo-groups first and the real groups last. The favorites
 * pseudo-group goes between them only when no real favorites group with an id exists. apply(List,
 * Optional) finds the selected group's index by display id. If none matches, it maps a favorites
 * placeholder onto the real favorites group, then appends a selection that is still missing. With
 * no selection at all it falls back to the all group. Both methods use the owner's lazies, so the
 * pseudo-groups are the same objects each time.
 */
package blf2;

import app.myphone.GroupInfo;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public final class GroupListBuilder implements BiFunction, Function {
    public final GroupFilterDependencies owner;

    public GroupListBuilder(GroupFilterDependencies owner) {
        this.owner = owner;
    }

    @Override
    public Object apply(Object obj) {
        List groups = (List) obj;
        Intrinsics.checkNotNullParameter(groups, "groups");
        // The capacity covers the real groups plus the two pseudo-groups that are always added.
        // The favorites placeholder, when added, grows the list by one more.
        ArrayList res = new ArrayList(groups.size() + 2);
        GroupFilterDependencies owner = this.owner;
        res.add((GroupInfo) owner.allGroup.getValue());
        res.add((GroupInfo) owner.blfGroup.getValue());
        Iterable groupsIterable = groups;
        // the fixed favorites entry is added only when no real favorites group is present
        boolean hasFavorites = false;
        // An empty collection skips the scan, so hasFavorites stays false and the favorites
        // placeholder is added.
        if (!(groupsIterable instanceof Collection) || !((Collection) groupsIterable).isEmpty()) {
            Iterator it = groupsIterable.iterator();
            while (it.hasNext()) {
                GroupInfo group = (GroupInfo) it.next();
                // A favorites group counts only when it has a group id.
                if (group.hasGroupId() && group.isFavorites()) {
                    hasFavorites = true;
                    break;
                }
            }
        }
        // Example: [Sales] gives [All, BLF, Favorites, Sales], and [Sales, real Favorites] gives
        // [All, BLF, Sales, real Favorites].
        if (!hasFavorites) {
            res.add((GroupInfo) owner.favoritesGroup.getValue());
            res.addAll((Collection) groups);
        } else {
            res.addAll((Collection) groups);
        }
        return res;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        List groups = (List) obj;
        Optional optional = (Optional) obj2;
        Intrinsics.checkNotNullParameter(groups, "groups");
        Intrinsics.checkNotNullParameter(optional, "selectedOpt");
        // An empty Optional gives a null selection, which no group can match in the loop below.
        GroupInfo selected = (GroupInfo) (optional.isPresent() ? optional.get() : null);
        Iterator it = groups.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            GroupInfo group = (GroupInfo) it.next();
            // Only a non-empty display id can match, so groups whose display id is empty are never
            // chosen here even when the selection's id is also empty.
            if (((String) group.displayId$delegate.getValue()).length() > 0 && Intrinsics.areEqual((String) group.displayId$delegate.getValue(), selected != null ? (String) selected.displayId$delegate.getValue() : null)) {
                break;
            }
            index++;
        }
        // a favorites placeholder without an id maps onto the real favorites group
        if (index < 0 && selected != null && selected.isFavorites() && !selected.hasGroupId()) {
            int favoritesIndex = -1;
            int position = 0;
            for (GroupInfo group : (List<GroupInfo>) groups) {
                if (group.isFavorites() && group.hasGroupId()) {
                    favoritesIndex = position;
                    break;
                }
                position++;
            }
            index = favoritesIndex;
        }
        // A match returns the list's own instance at that index, not the selection object.
        if (index >= 0) {
            return new GroupFilterData(groups, (GroupInfo) groups.get(index), index);
        }
        // A selection missing from the list is appended, and its index is the old size. Example: 4
        // groups and no match give a 5-item list with index 4.
        if (selected != null) {
            List newList = CollectionsKt.plus((Collection) groups, selected);
            return new GroupFilterData(newList, selected, groups.size());
        }
        // With no selection, the all group is reported at index 0, the place apply(List) puts it.
        return new GroupFilterData(groups, (GroupInfo) this.owner.allGroup.getValue(), 0);
    }
}
