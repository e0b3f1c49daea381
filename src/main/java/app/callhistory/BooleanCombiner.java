/*
 * Bundles several small RxJava operators around one mutable boolean flag, with the mode field
 * choosing what the one-argument apply does. The one-argument apply wraps a list or combines a
 * boolean with the flag. The three-argument apply filters and orders group members by search text
 * and group. The test method lets empty Optionals through, and lets everything through once the
 * flag is set. acquire and reset share the object's monitor, so the flag can act as a one-shot
 * latch across threads.
 */
package app.callhistory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import blf2.GroupMemberItem;
import blf2.GroupMembersData;

import app.myphone.GroupInfo;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.functions.Predicate;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BooleanCombiner implements Function, Function3, Predicate {
    public final int mode;

    public boolean flag;

    public BooleanCombiner() {
        // Mode 6 has no case of its own, so apply(Object) takes the default branch and returns
        // flag AND input.
        this.mode = 6;
    }

    public BooleanCombiner(int mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }

    public synchronized void reset() {
        this.flag = false;
    }

    @Override
    public Object apply(Object in) {
        // Mode 0 wraps the list. Mode 2 returns NOT (flag AND input). Every other mode returns
        // flag AND input. For example, with the flag set and an input of true, mode 2 yields false
        // and the default yields true.
        switch (mode) {
            case 0: {
                List items = (List) in;
                Intrinsics.checkNotNullParameter(items, "items");
                return new FilteredList(items, this.flag);
            }
            default: {
                boolean result = (Boolean) in;
                return this.flag && result;
            }
            case 2: {
                boolean t = (Boolean) in;
                return !this.flag || !t;
            }
        }
    }

    /**
     * Only the first caller after a reset gets true; later callers get false until reset clears
     * the flag. notifyAll wakes any thread waiting on this object's monitor.
     */
    public synchronized boolean acquire() {
        if (this.flag) {
            return false;
        }
        this.flag = true;
        notifyAll();
        return true;
    }

    @Override
    public Object apply(Object in1, Object in2, Object in3) {
        GroupMembersData data = (GroupMembersData) in1;
        String searchText = (String) in2;
        GroupInfo group = (GroupInfo) in3;

        Intrinsics.checkNotNullParameter(data, "groupMembers");
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        Intrinsics.checkNotNullParameter(group, "groupFilter");

        // The trimmed text drives all matching below, and its non-emptiness is passed into the
        // result as the third constructor argument.
        String trimmed = StringsKt.trim((CharSequence) searchText).toString();
        boolean hasValidId = group.hasValidId();
        boolean hasGroups = data.hasGroups;
        GroupMembersData result;
        // A favorites filter without a valid id yields an empty member list, but the hasGroups
        // value is still carried over.
        if (!hasValidId && group.isFavorites()) {
            result = new GroupMembersData(EmptyList.INSTANCE, hasGroups, trimmed.length() > 0);
        } else {
            List members = data.items;
            int groupId = group.groupId;
            // With no search text and no group filter (groupId -1), the matching pass is skipped
            // and members keep their order; only the registration filter below applies.
            if (trimmed.length() != 0 || groupId != -1) {
                // Members with a field starting with the search text come first, other matches after them.
                ArrayList prefixMatches = new ArrayList<>();
                ArrayList otherMatches = new ArrayList<>();
                memberLoop:
                for (GroupMemberItem member : (List<GroupMemberItem>) members) {
                    // Under a group filter, a member must have the same source as the group, and,
                    // when the group id is valid, must list that id among its groups. Otherwise
                    // the loop moves on to the next member.
                    if (groupId != -1) {
                        if (!member.source.equals(group.source)) {
                            continue;
                        }
                        if (group.hasValidId()) {
                            Iterator iterator = member.groups.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    continue memberLoop;
                                }
                            } while (groupId != ((GroupInfo) iterator.next()).groupId);
                        }
                    }
                    // These are case-insensitive searches, where index 0 means a prefix match. An
                    // empty search text is found at index 0, so with only a group filter set,
                    // every member that passes the filter lands in prefixMatches.
                    int nameIndex = StringsKt.indexOf(member.name, trimmed, 0, true);
                    int numberIndex = StringsKt.indexOf(member.getNumber(), trimmed, 0, true);
                    int extensionIndex = StringsKt.indexOf(member.extension, trimmed, 0, true);
                    int emailIndex = StringsKt.indexOf(member.email, trimmed, 0, true);
                    if (nameIndex != 0 && numberIndex != 0 && extensionIndex != 0 && emailIndex != 0) {
                        // This is reached only when no field contains the text at all. The member
                        // is kept only if one of its group names contains the text, and members
                        // with no groups are dropped. For example, with "ann", the name "Joanne"
                        // (index 2) goes to otherMatches, while "Anna" (index 0) goes to
                        // prefixMatches.
                        if (nameIndex <= 0 && numberIndex <= 0 && extensionIndex <= 0 && emailIndex <= 0) {
                            ArrayList groups = member.groups;
                            if (groups.isEmpty()) {
                                continue;
                            }
                            Iterator iterator = groups.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    continue memberLoop;
                                }
                            } while (!StringsKt.contains(((GroupInfo) iterator.next()).name, trimmed, true));
                        }
                        otherMatches.add(member);
                        continue;
                    }
                    prefixMatches.add(member);
                }
                members = CollectionsKt.plus(prefixMatches, otherMatches);
            }
            ArrayList visibleMembers = new ArrayList<>();
            for (Object candidate : (Iterable) members) {
                GroupMemberItem member = (GroupMemberItem) candidate;
                // Members whose presence is not registered are hidden unless the flag is set.
                if (!this.flag && !member.presence.isRegistered()) {
                    continue;
                }
                visibleMembers.add(candidate);
            }
            result = new GroupMembersData(visibleMembers, hasGroups, trimmed.length() > 0);
        }
        return result;
    }

    @Override
    public boolean test(Object item) {
        Optional optional = (Optional) item;
        Intrinsics.checkNotNullParameter(optional, "it");
        // Passes when the Optional is empty; a present value passes only while the flag is set.
        return !optional.isPresent() || this.flag;
    }
}
