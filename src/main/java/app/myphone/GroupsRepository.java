/*
 * Keeps the current group data: the own Groups, a map from bridge number to that bridge's Groups,
 * and two maps of members by extension number, one plain and one holding BridgedGroupMember
 * entries. BehaviorSubjects publish the groups and the bridge map. The constructor feeds every
 * combined update into membersSubject as one flattened group list built from these fields.
 * findMember answers member lookups for the own system or a bridge.
 */
package app.myphone;

import android.content.Context;

import com.telvafen.myphone.proto.GroupMember;
import com.telvafen.myphone.proto.Groups;
import com.telvafen.sipphone.SchedulerProvider;

import id.l0_2;

import io.reactivex.rxjava3.core.Observable;

import java.util.LinkedHashMap;

import io.reactivex.rxjava3.subjects.BehaviorSubject;
import le.Intrinsics;

public final class GroupsRepository {

    public static final String TAG;
    public final SchedulerProvider schedulers;
    public final Context context;
    public Groups groups;
    public final LinkedHashMap groupsById;
    public final LinkedHashMap membersById;
    public final LinkedHashMap bridgedMembers;
    public final BehaviorSubject groupsSubject;
    public final BehaviorSubject groupsByIdSubject;
    public final BehaviorSubject membersSubject;
    public final l0_2 updates;

    static {
        String tag = "Voxline.".concat("GroupsRepository");
        TAG = tag;
    }

    public GroupsRepository(SchedulerProvider schedulers, Context context) {
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.schedulers = schedulers;
        this.context = context;
        Groups defaultGroups = Groups.getDefaultInstance();
        Intrinsics.checkNotNullExpressionValue(defaultGroups, "getDefaultInstance(...)");
        this.groups = defaultGroups;
        this.groupsById = new LinkedHashMap<>();
        this.membersById = new LinkedHashMap<>();
        this.bridgedMembers = new LinkedHashMap<>();
        // Seeded with the current values, so a new subscriber receives them at once.
        this.groupsSubject = BehaviorSubject.createDefault(this.groups);
        this.groupsByIdSubject = BehaviorSubject.createDefault(this.groupsById);
        this.membersSubject = BehaviorSubject.createDefault(kotlin.collections.EmptyList.INSTANCE);
        // updates is built from observeGroups and observeMembers, so both subjects must already
        // exist at this point. Each combined emission passes through GroupFunctions.MAP_UPDATES.
        this.updates = new l0_2(Observable.combineLatest(this.observeGroups(), this.observeMembers(), pd.a_2.c), GroupFunctions.MAP_UPDATES, 3);
        // Each update hands the group list (the own system's groups, then each bridge's) to membersSubject.
        this.updates.map(update -> kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.plus(kotlin.sequences.SequencesKt.map(kotlin.collections.CollectionsKt.asSequence(this.groups.getItemsList()), new GroupMapper(this, 0)),
                kotlin.sequences.SequencesKt.flatMap(kotlin.collections.CollectionsKt.asSequence(this.groupsById.entrySet()), new GroupMapper(this, 1))))).subscribe(this.membersSubject);
    }

    public final GroupMember findMember(String extensionNumber, String bridgeNumber) {
        // When Q accepts bridgeNumber, only membersById is searched.
        if (ue.q_2.Q(bridgeNumber)) {
            return (GroupMember) this.membersById.get(extensionNumber);
        }
        LinkedHashMap bridgedMembers = this.bridgedMembers;
        BridgedGroupMember bridgedMember = (BridgedGroupMember) bridgedMembers.get(extensionNumber);
        GroupMember groupMember = null;
        GroupMember found;
        if (bridgedMember != null) {
            found = bridgedMember.member;
        } else {
            found = null;
        }
        if (found != null) {
            return found;
        }
        // members of other bridges are keyed by the group's prefix and the extension number
        Groups group = (Groups) this.groupsById.get(bridgeNumber);
        if (group != null) {
            // Example: a bridge whose Groups prefix is "8" looks up extension "101" under "8101".
            // A direct hit under "101" in bridgedMembers wins before this, and an unknown bridge
            // number returns null.
            BridgedGroupMember prefixedMember = (BridgedGroupMember) bridgedMembers.get(group.getPrefix() + extensionNumber);
            if (prefixedMember != null) {
                groupMember = prefixedMember.member;
            }
        }
        return groupMember;
    }

    public final Observable observeGroups() {
        // Both observe methods deliver on SchedulerProvider.singleScheduler(), and observeMembers
        // emits the bridge map held in groupsByIdSubject.
        return this.groupsSubject.observeOn(SchedulerProvider.singleScheduler());
    }

    public final Observable observeMembers() {
        return this.groupsByIdSubject.observeOn(SchedulerProvider.singleScheduler());
    }
}
