package search;

import app.callhistory.BooleanCombiner;
import app.chat.ChatsService;
import app.myphone.GroupsRepository;
import app.myphone.MyPhoneState;

import blf2.GroupFilterDependencies;
import blf2.GroupMembersData;
import blf2.GroupMembersMapper;
import blf2.GroupMembersTransformer;
import blf2.GroupsMapper;
import blf2.PresenceService;

import com.telvafen.myphone.proto.ResponseSystemParameters;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

import kotlin.collections.CollectionsKt;

/**
 * Functions of the presence search the minifier merged; the class id picks one. 17: given whether
 * unregistered extensions are shown, the colleagues of all groups (local and bridged), sorted,
 * narrowed to the search text and the chosen group, each marked with whether chat is available.
 */
public final class MemberSearchFunction implements Function {
    public final GroupFilterDependencies dependencies;
    public final Observable searchText;
    public final Observable groupFilter;
    public final int classId;

    public MemberSearchFunction(GroupFilterDependencies dependencies, Observable searchText, Observable groupFilter, int classId) {
        this.dependencies = dependencies;
        this.searchText = searchText;
        this.groupFilter = groupFilter;
        this.classId = classId;
    }

    @Override
    public Object apply(Object value) {
        if (classId != 17) {
            throw new AssertionError(classId);
        }
        boolean showUnregistered = (Boolean) value;
        PresenceService presence = (PresenceService) dependencies.presenceService;
        Observable members = presence.presenceUpdates.map(state -> allMembers(presence, (MyPhoneState) state))
                .map(new GroupMembersTransformer(presence, 2));
        Observable matching = Observable.combineLatest(members, searchText, groupFilter, new BooleanCombiner(1, showUnregistered));
        Observable canChat = ((ChatsService) dependencies.chatsService).observeChats();
        Optional profile = Optional.ofNullable(dependencies.profileRegistry.getActiveProfile());
        return Observable.combineLatest(matching, canChat, pd.a_2.c).map(new GroupMembersMapper(profile))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** The members of the own groups and of the bridged ones, as one list. */
    private GroupMembersData allMembers(PresenceService presence, MyPhoneState state) {
        GroupsRepository gateway = state.gateway;
        String myExtension = dependencies.profileRegistry.getActiveExtension();
        ResponseSystemParameters parameters = state.getSystemParams().build();
        GroupMembersData local = (GroupMembersData) new GroupsMapper(presence, myExtension, parameters, 0).apply(gateway.groups);
        GroupMembersData bridged = (GroupMembersData) new GroupsMapper(presence, myExtension, parameters, 1).apply(gateway.groupsById);
        return new GroupMembersData(CollectionsKt.plus(local.items, bridged.items), local.hasGroups || bridged.hasGroups, false);
    }
}
