/*
 * Kotlin lambda with two jobs picked by kind: 0 computes a member's Status, and any other value
 * decides whether a Group counts, as PresenceService.toPresenceItems uses it with kind 1.
 */
package blf2;

import com.telvafen.myphone.proto.Group;
import com.telvafen.myphone.proto.GroupMember;
import com.telvafen.myphone.proto.ResponseSystemParameters;

public final class MemberStatusMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final int kind;
	public final PresenceService service;

	public MemberStatusMapper(PresenceService presenceService, int i) {
		super(1);
		this.kind = i;
		this.service = presenceService;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				GroupMember groupMember = (GroupMember) obj;
				PresenceService presenceService = this.service;
				// System parameters are read from the controller's state on every call, so each
				// result uses the latest values.
				ResponseSystemParameters.Builder builder = presenceService.myPhoneController.getState().getSystemParams();
				le.h_2.b(groupMember);
				return android.support.v4.media.session.CommonHelpers.memberStatus(presenceService.context, groupMember, builder);
			default:
				Group group = (Group) obj;
				le.h_2.b(group);
				boolean z;
				if (group.getMembers() != null) {
					String name = group.getName();
					le.h_2.d(name, "getName(...)");
					// A group counts when it has a members container and either a non-empty name
					// or at least one member; an unnamed group with zero members gives false.
					if (name.length() > 0 || group.getMembers().getItemsCount() > 0) {
						z = true;
					} else {
						z = false;
					}
				} else {
					z = false;
				}
				return Boolean.valueOf(z);
		}
	}
}
