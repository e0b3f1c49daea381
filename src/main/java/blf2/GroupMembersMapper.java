/*
 * Turns a pair of member data and a flag into a TeamMembersResult. Each item is wrapped in a
 * TeamMember carrying the flag, and one view mode is chosen for the search layout. The profile
 * Optional is fixed at construction, so every result from this mapper uses that same profile
 * state.
 */
package blf2;

import com.telvafen.widget.SearchLayoutView;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Optional;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GroupMembersMapper implements Function {
    public final Optional profile;

    public GroupMembersMapper(Optional profile) {
        this.profile = profile;
    }

    @Override
    public final Object apply(Object obj) {
        SearchLayoutView.ViewMode mode;
        Pair it = (Pair) obj;
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        GroupMembersData data = (GroupMembersData) it.getFirst();
        boolean booleanValue = (Boolean) it.getSecond();
        Iterable items = (Iterable) data.items;
        // Items are wrapped even when the chosen mode will not be Main, so the result list always
        // matches the input order and size.
        ArrayList members = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (GroupMemberItem item : (Iterable<GroupMemberItem>) items) {
            members.add(new TeamMember(item, booleanValue));
        }
        // The checks run in priority order: a missing profile wins over everything, then missing
        // groups show progress, then the empty messages apply. Example: profile present, hasGroups
        // false and no items give Progress, not an empty message.
        if (!this.profile.isPresent()) {
            mode = SearchLayoutView.ViewMode.NoProfileMessage;
        } else if (!data.hasGroups) {
            mode = SearchLayoutView.ViewMode.Progress;
        } else if (members.isEmpty()) {
            if (data.isSearch) {
                mode = SearchLayoutView.ViewMode.EmptySearchResultMessage;
            } else {
                mode = SearchLayoutView.ViewMode.EmptyListMessage;
            }
        } else {
            mode = SearchLayoutView.ViewMode.Main;
        }
        return new TeamMembersResult(members, mode);
    }
}
