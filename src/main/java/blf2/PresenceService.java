/*
 * Converts phone-system presence data into list items and per-member icon streams. presenceUpdates
 * is built once from the controller's presence stream and shared by every watchMember call, which
 * looks a member up through PresenceLookup kind 0. toPresenceItems turns one Groups message into
 * GroupMemberItem values, using the shared context for status and group labels and the controller
 * for contact image settings, and it expects to run on the Rx single scheduler thread.
 */
package blf2;

import app.common.AppFormatting;
import app.common.DisplayNameInfo;
import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.Group;
import com.telvafen.myphone.proto.GroupMember;
import com.telvafen.myphone.proto.Groups;
import com.telvafen.myphone.proto.ResponseSystemParameters;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.sipphone.presence.Status;
import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.core.Observable;

import threading.ThreadChecks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PresenceService implements CallBadge {
	public static final String TAG = "3CXPhone.".concat("PresenceService");
	public final Asserts asserts;
	public final Hilt_App context;
	public final IMyPhoneController myPhoneController;
	public final ProfileRegistry profileRegistry;
	public final Observable presenceUpdates;
	public final SchedulerProvider schedulers;
	public final GroupMemberComparator stateCache;

	public PresenceService(IMyPhoneController iMyPhoneController, ProfileRegistry profileRegistry, SchedulerProvider schedulerProvider, Asserts asserts, Hilt_App hilt_App) {
		le.h_2.e(iMyPhoneController, "myPhoneController");
		le.h_2.e(profileRegistry, "profileRegistry");
		le.h_2.e(schedulerProvider, "schedulers");
		le.h_2.e(asserts, "asserts");
		le.h_2.e(hilt_App, "context");
		this.myPhoneController = iMyPhoneController;
		this.profileRegistry = profileRegistry;
		this.schedulers = schedulerProvider;
		this.asserts = asserts;
		this.context = hilt_App;
		this.stateCache = new GroupMemberComparator();
		// switchMap drops the previous inner stream whenever the controller emits a new presence
		// value.
		this.presenceUpdates = iMyPhoneController.getPresence().switchMap(AudioEndpoint.STATE_MAPPER);
	}

	/**
	 * A member who appears in several groups comes out as one item per member id, listing every
	 * group it was paired with, in first-seen order.
	 */
	public static final List toPresenceItems(PresenceService presenceService, Groups groups, String str, ResponseSystemParameters responseSystemParameters) {
		boolean z;
		Asserts asserts = presenceService.asserts;
		// A call made off the Rx single scheduler thread is reported through asserts.
		if (!ThreadChecks.isSingleThread()) {
			asserts.report(new AssertionError("not the `single` thread"), TAG, "Groups must be processed on the Rx Single scheduler");
		}
		l8.d0_2 memberList = groups.getItemsList();
		le.h_2.d(memberList, "getItemsList(...)");
		// Each pair holds a GroupMember first and its Group second; MemberStatusMapper kind 1
		// supplies the per-group test applied to the message's items.
		kotlin.sequences.FlatteningSequence pairs = te.p_2.S(te.p_2.W(te.p_2.Q(yd.m_2.U(memberList), new MemberStatusMapper(presenceService, 1)), PendingCallback.MEMBER_PAIRS), te.s_2.c);
		// Pairs grouped by member id, keeping first-seen order
		LinkedHashMap linkedHashMap = new LinkedHashMap();
		java.util.Iterator iterator = pairs.iterator();
		while (iterator.hasNext()) {
			Object next = iterator.next();
			Integer memberId = ((GroupMember) ((kotlin.Pair) next).getFirst()).getId();
			// For example, member 7 paired with groups A and B ends up with one entry holding both
			// pairs.
			Object obj = linkedHashMap.get(memberId);
			if (obj == null) {
				obj = new ArrayList();
				linkedHashMap.put(memberId, obj);
			}
			((List) obj).add(next);
		}
		ArrayList arrayList = new ArrayList(linkedHashMap.size());
		Iterator it = linkedHashMap.entrySet().iterator();
		while (it.hasNext()) {
			List list = (List) ((Map.Entry) it.next()).getValue();
			// The first pair supplies the member's data; later pairs for the same id only add
			// their group.
			GroupMember groupMember = (GroupMember) ((kotlin.Pair) list.get(0)).getFirst();
			Iterable iterable = (Iterable) list;
			ArrayList memberGroups = new ArrayList(yd.o_2.L(iterable, 10));
			Iterator it2 = iterable.iterator();
			while (it2.hasNext()) {
				Object second = ((kotlin.Pair) it2.next()).getSecond();
				le.h_2.d(second, "<get-second>(...)");
				Group group = (Group) second;
				String groupBridgeNumber = groups.getBridgeNumber();
				le.h_2.d(groupBridgeNumber, "getBridgeNumber(...)");
				String remotePbx = groups.getRemotePbx();
				le.h_2.d(remotePbx, "getRemotePbx(...)");
				memberGroups.add(android.support.v4.media.session.i.o(presenceService.context, group, groupBridgeNumber, remotePbx));
			}
			String bridge = groups.getBridgeNumber();
			// z ends true only when this Groups has no bridge number and the member's extension
			// equals str, for example an empty bridge with str 101 and extension 101.
			if (bridge != null && bridge.length() != 0) {
				z = false;
			} else {
				z = true;
			}
			if (!z || !le.h_2.a(str, groupMember.getExtensionNumber())) {
				z = false;
			}
			le.h_2.b(groupMember);
			Status status = android.support.v4.media.session.CommonHelpers.memberStatus(presenceService.context, groupMember, responseSystemParameters);
			kotlin.Lazy lazyFormatter = AppFormatting.lazyFormatter;
			String firstName = groupMember.getFirstName();
			le.h_2.d(firstName, "getFirstName(...)");
			String lastName = groupMember.getLastName();
			le.h_2.d(lastName, "getLastName(...)");
			// The label is built from first and last name with an empty third part, ordered by the
			// system's last-first setting.
			DisplayNameInfo buildContactLabel = AppFormatting.buildContactLabel(firstName, lastName, "", responseSystemParameters.isLastFirst());
			String displayName = buildContactLabel.displayName;
			// An empty display name falls back to a value built from the group prefix and the
			// extension number.
			if (displayName.length() == 0) {
				displayName = a2.e_2.f(groups.getPrefix(), groupMember.getExtensionNumber());
			}
			String contactImage = groupMember.getContactImage();
			le.h_2.d(contactImage, "getContactImage(...)");
			String pictureUrl = "";
			// Only a non-empty contact image is resolved through the controller's getSetting;
			// otherwise pictureUrl stays empty.
			if (contactImage.length() > 0) {
				String contactImage2 = groupMember.getContactImage();
				le.h_2.d(contactImage2, "getContactImage(...)");
				pictureUrl = presenceService.myPhoneController.getSetting(contactImage2);
			}
			// For the key below, id 42 with bridge 200 becomes 42@200, and with an empty bridge it
			// is just 42.
			String bridgeNumber = groups.getBridgeNumber();
			le.h_2.b(bridgeNumber);
			// Members behind a bridge are keyed as id@bridge
			String memberKey = bridgeNumber.length() == 0 ? String.valueOf(groupMember.getId()) : groupMember.getId() + "@" + bridgeNumber;
			String prefix = groups.getPrefix();
			le.h_2.d(prefix, "getPrefix(...)");
			String extensionNumber = groupMember.getExtensionNumber();
			le.h_2.d(extensionNumber, "getExtensionNumber(...)");
			String mobileNumber = groupMember.getMobileNumber();
			le.h_2.d(mobileNumber, "getMobileNumber(...)");
			String emailAddress = groupMember.getEmailAddress();
			le.h_2.d(emailAddress, "getEmailAddress(...)");
			arrayList.add(new GroupMemberItem(memberKey, prefix, bridgeNumber, pictureUrl, z, extensionNumber, mobileNumber, emailAddress, displayName, buildContactLabel.initials, memberGroups, status));
		}
		return yd.m_2.u0(arrayList);
	}

	/**
	 * Streams one member's status icon: presenceUpdates is combined with PresenceLookup kind 0,
	 * and the result is wrapped in a distinct-until-changed operator with the supplied key
	 * selector and comparer.
	 */
	public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged watchMember(String str, String str2) {
		le.h_2.e(str, "extNumber");
		le.h_2.e(str2, "bridgeNumber");
		return new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(new hd.i(this.presenceUpdates, new PresenceLookup(str, str2, this, 0), 3), bd.f_2.a, bd.f_2.h);
	}
}
