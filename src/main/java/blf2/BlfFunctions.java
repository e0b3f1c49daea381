/*
 * Holds the small reactive operators used to build the BLF and team-member lists. These are
 * single-argument mappers picked by kind, a ringing predicate, a three-way combiner that picks
 * between team members and BLF items by the selected group, and a two-way merger of member lists.
 * Callers share the instances as constants; they have no state beyond their kind. Only
 * apply(Object) reads kind, so test, the two-argument apply and the three-argument apply act the
 * same on every instance.
 */
package blf2;

import app.myphone.GroupInfo;
import app.myphone.GroupKind;
import app.myphone.GroupsRepository;
import app.myphone.MyPhoneState;
import app.push.ParkingSlot;
import com.telvafen.sipphone.chats.sms.CreateSmsBinder;
import com.telvafen.sipphone.presence.Status;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

// One class serves several stream operators; the kind picks the branch of apply(Object).
public final class BlfFunctions implements Function, Predicate, BiFunction, Function3 {

    public static final BlfFunctions PARKINGS_BY_NUMBER = new BlfFunctions(0);
    public static final BlfFunctions SMS_PARAMS = new BlfFunctions(1);
    public static final BlfFunctions TEAM_OR_BLF = new BlfFunctions(2);
    public static final BlfFunctions OPTIONAL_GROUP = new BlfFunctions(3);
    public static final BlfFunctions STATUS_CHECK = new BlfFunctions(4);
    public static final BlfFunctions GROUPS_FLOW = new BlfFunctions(5);
    public static final BlfFunctions MEMBERS_FLOW = new BlfFunctions(6);
    public static final BlfFunctions MEMBERS_FOR_STATE = new BlfFunctions(7);
    public static final BlfFunctions SELECTED_GROUP = new BlfFunctions(8);
    public static final BlfFunctions SELECTED_GROUP_FALLBACK = new BlfFunctions(9);
    /** A BLF key's extension number (null for other keys), as BlfMapper.BLF_TO_NUMBER. */
    public static final BlfMapper KEY = BlfMapper.BLF_TO_NUMBER;
    /** The member request of an extension number, as BlfMapper.NUMBER_TO_CONTACT. */
    public static final BlfMapper ITEM = BlfMapper.NUMBER_TO_CONTACT;
    /** TEAM_OR_BLF as the combiner of team members, BLF items and group filter. */
    public static final BlfFunctions combineStates = TEAM_OR_BLF;

    /**
     * Set once in the constructor and read only by the switch in apply(Object).
     */
    public final int kind;

    public BlfFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            // Kind 0 indexes parking slots by their number. LinkedHashMap keeps list order, and a
            // later slot with an already-seen number replaces the earlier value but keeps the
            // key's first position.
            case 0: {
                List parkings = (List) obj;
                Intrinsics.checkNotNullParameter(parkings, "parkings");
                Iterable parkingList = (Iterable) parkings;
                // collectionSizeOrDefault gives the real size for a Collection and 10 for other
                // iterables, and mapCapacity scales that for the map's load factor. The next line
                // raises anything below 16 to 16, so 3 parkings still start with 16 buckets.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(parkingList, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                Map byNumber = new LinkedHashMap(initialCapacity);
                for (Object element : parkingList) {
                    ParkingSlot slot = (ParkingSlot) element;
                    byNumber.put(slot.number, element);
                }
                return byNumber;
            }
            // Kind 1 builds SMS parameters from the member's company and display name, with the
            // flag always false.
            case 1: {
                GroupMemberItem member = (GroupMemberItem) obj;
                return new CreateSmsBinder.Params(member.company, member.displayName, false);
            }
            // Kind 3 wraps a non-null group in a present Optional, the form the selected-group
            // input of GroupListBuilder.apply(List, Optional) reads.
            case 3: {
                GroupInfo group = (GroupInfo) obj;
                Intrinsics.checkNotNullParameter(group, "it");
                return Optional.of(group);
            }
            // Kinds 5 and 6 return the gateway's group and member streams of the given state
            // rather than a value.
            case 5: {
                MyPhoneState state = (MyPhoneState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                return state.gateway.observeGroups();
            }
            case 6: {
                MyPhoneState state = (MyPhoneState) obj;
                Intrinsics.checkNotNullParameter(state, "it");
                return state.gateway.observeMembers();
            }
            // Kind 7 maps each gateway update through a new MembersSelector of kind 1 tied to this
            // state, so each state gets its own selector.
            case 7: {
                MyPhoneState state = (MyPhoneState) obj;
                Intrinsics.checkNotNullParameter(state, "mfState");
                GroupsRepository gateway = state.gateway;
                MembersSelector selector = new MembersSelector(1, state);
                return gateway.updates.map(selector);
            }
            // Kinds 8 and 9 both reach this branch and read the selected group out of the filter
            // data.
            default: {
                GroupFilterData filter = (GroupFilterData) obj;
                Intrinsics.checkNotNullParameter(filter, "it");
                return filter.selectedGroup;
            }
        }
    }

    @Override
    public boolean test(Object obj) {
        // A null status counts as not ringing, so the item is dropped by any filter using this
        // predicate.
        Status status = ((BlfItem) obj).status;
        return status != null && status.isRinging();
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) {
        // All three inputs must be non-null, but only the selected group's kind decides the
        // result. A group of kind Blf returns the BLF items, and any other kind returns the team
        // members.
        Object teamMembers = (TeamMembersResult) obj;
        BlfItemsResult blfItems = (BlfItemsResult) obj2;
        GroupFilterData groupFilter = (GroupFilterData) obj3;
        Intrinsics.checkNotNullParameter(teamMembers, "teamMembers");
        Intrinsics.checkNotNullParameter(blfItems, "blfItems");
        Intrinsics.checkNotNullParameter(groupFilter, "groupFilter");
        return groupFilter.selectedGroup.type == GroupKind.Blf ? blfItems : teamMembers;
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        GroupMembersData local = (GroupMembersData) obj;
        GroupMembersData remote = (GroupMembersData) obj2;
        Intrinsics.checkNotNullParameter(local, "local");
        Intrinsics.checkNotNullParameter(remote, "remote");
        // Local items come first, then remote ones, and duplicates are kept. hasGroups is the OR
        // of both, and isSearch is always false in the result. Example: local [a, b] with
        // hasGroups false and remote [c] with hasGroups true give [a, b, c], true, false.
        return new GroupMembersData(CollectionsKt.plus((Collection) local.items, (Iterable) remote.items), local.hasGroups || remote.hasGroups, false);
    }
}
