/*
 * Rx mapping step that picks the presence icon for an optional group member. Checks run in a fixed
 * order: do-not-disturb wins, a disconnected member gets the not-connected icon, then busy, and
 * only a connected, idle member is matched by profile name.
 */
package blf2;

import app.push.PresenceStatus;
import com.telvafen.myphone.proto.GroupMember;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.DrawableEntity;

import java.util.Optional;

public final class MemberIconMapper implements io.reactivex.rxjava3.functions.Function {
	public final PresenceService service;

	public MemberIconMapper(PresenceService presenceService) {
		this.service = presenceService;
	}

	@Override
	public final Object apply(Object obj) {
		DrawableEntity drawableEntity;
		Optional optional = (Optional) obj;
		le.h_2.e(optional, "groupMemberOpt");
		GroupMember groupMember = (GroupMember) (optional.isPresent() ? optional.get() : null);
		if (groupMember != null) {
			String str = PresenceService.TAG;
			if (groupMember.isDnd()) {
				drawableEntity = new DrawableEntity.Resource(R.drawable.ic_status_dnd, 0);
			} else if (groupMember.isConnected()) {
				if (groupMember.isBusy()) {
					drawableEntity = new DrawableEntity.Resource(R.drawable.ic_status_busy, 0);
				} else {
					// An active override profile replaces the regular profile name for matching.
					String profileName = groupMember.isOverrideActive() ? groupMember.getOverrideProfileName() : groupMember.getProfileName();
					int i = 0;
					while (true) {
						// Scans exactly five entries of PresenceStatus.labels and takes the icon
						// at the same index of iconIds, so both arrays need at least five entries
						// in matching order; no match falls back to the not-connected icon.
						if (i < 5) {
							String label = PresenceStatus.labels[i];
							if (ue.q_2.P(profileName, label)) {
								drawableEntity = new DrawableEntity.Resource(PresenceStatus.iconIds[i], 0);
								break;
							}
							i++;
						} else {
							drawableEntity = new DrawableEntity.Resource(R.drawable.ic_status_not_connected, 0);
							break;
						}
					}
				}
			} else {
				drawableEntity = new DrawableEntity.Resource(R.drawable.ic_status_not_connected, 0);
			}
		} else {
			// A missing member yields the Empty drawable, not the not-connected icon.
			drawableEntity = DrawableEntity.Empty.INSTANCE;
		}
		return drawableEntity;
	}
}
