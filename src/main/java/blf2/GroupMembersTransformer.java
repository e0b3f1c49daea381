/*
 * Bundles the member-side mappers of PresenceService by kind, all reading collaborators from the
 * owner. Kind 0 turns a phone state into its members stream delivered on the Android main thread.
 * Kind 1 converts raw member protos into GroupMemberInfo values under the same keys. Kind 2 sorts
 * member data with the owner's stateCache comparator. Kind 3 and any other kind map an optional
 * member through the same MemberStatusMapper and are identical.
 */
package blf2;

import android.support.v4.media.session.CommonHelpers;

import com.telvafen.myphone.proto.GroupMember;
import com.telvafen.myphone.proto.ResponseSystemParameters;
import com.telvafen.sipphone.presence.Status;
import com.telvafen.sipphone.chats.viewholders.MessageSpanFunction;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import app.common.AppFormatting;
import app.common.DisplayNameInfo;
import app.myphone.MyPhoneState;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GroupMembersTransformer implements Function {
    public final int kind;
    public final PresenceService owner;

    public GroupMembersTransformer(PresenceService owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object obj) {
        PresenceService service = this.owner;
        switch (this.kind) {
            case 0: {
                MyPhoneState state = (MyPhoneState) obj;
                Intrinsics.checkNotNullParameter(state, "state");
                Observable membersSubject = state.gateway.membersSubject;
                service.schedulers.getClass();
                // observeOn moves delivery of member updates to the Android main thread, so
                // downstream stages run there.
                return membersSubject.observeOn(AndroidSchedulers.mainThread());
            }
            case 1: {
                Map members = (Map) obj;
                Intrinsics.checkNotNullParameter(members, "members");
                // The system parameters are read once per call, so every member in one batch uses
                // the same settings, including the last-first name order.
                ResponseSystemParameters.Builder builder = service.myPhoneController.getState().getSystemParams();
                // Keys are copied unchanged and LinkedHashMap keeps the input map's iteration
                // order.
                Map result = new LinkedHashMap(MapsKt.mapCapacity(members.size()));
                for (Map.Entry entry : (Set<Map.Entry>) members.entrySet()) {
                    Object key = entry.getKey();
                    GroupMember member = (GroupMember) entry.getValue();
                    Lazy formatter = AppFormatting.formatterLazy;
                    String firstName = member.getFirstName();
                    Intrinsics.checkNotNullExpressionValue(firstName, "getFirstName(...)");
                    String lastName = member.getLastName();
                    Intrinsics.checkNotNullExpressionValue(lastName, "getLastName(...)");
                    boolean lastFirst = ((ResponseSystemParameters) builder.instance).getIsLastFirst();
                    // The URL defaults to an empty string so GroupMemberInfo's non-null pictureUrl
                    // check holds for members without an image.
                    String url = "";
                    DisplayNameInfo info = AppFormatting.buildContactLabel(firstName, lastName, "", lastFirst);
                    String contactImage = member.getContactImage();
                    Intrinsics.checkNotNullExpressionValue(contactImage, "getContactImage(...)");
                    // Only a non-empty contact image name is looked up through the controller's
                    // getSetting; an empty one keeps the empty URL.
                    if (contactImage.length() > 0) {
                        String image = member.getContactImage();
                        Intrinsics.checkNotNullExpressionValue(image, "getContactImage(...)");
                        url = service.myPhoneController.getSetting(image);
                    }
                    Status status = CommonHelpers.memberStatus(service.context, member, builder);
                    // The label from buildContactLabel provides the display name and initials. The
                    // third argument given to it is always empty here.
                    result.put(key, new GroupMemberInfo(info.displayName, info.initials, url, status));
                }
                return result;
            }
            case 2: {
                GroupMembersData data = (GroupMembersData) obj;
                Intrinsics.checkNotNullParameter(data, "it");
                // sortedWith returns a new list sorted stably with the owner's stateCache
                // comparator, and both flags are carried over unchanged.
                return new GroupMembersData(CollectionsKt.sortedWith((Iterable) data.items, service.stateCache), data.hasGroups, data.isSearch);
            }
            case 3: {
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "gm");
                service.getClass();
                MemberStatusMapper mapper = new MemberStatusMapper(service, 0);
                // Optional.map runs the mapper only for a present member, so an empty input stays
                // empty.
                Optional mapped = optional.map(new MessageSpanFunction(2, mapper));
                Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
                return mapped;
            }
            default: {
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "gm");
                String tag = PresenceService.TAG;
                service.getClass();
                MemberStatusMapper mapper = new MemberStatusMapper(service, 0);
                Optional mapped = optional.map(new MessageSpanFunction(2, mapper));
                Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
                return mapped;
            }
        }
    }
}
