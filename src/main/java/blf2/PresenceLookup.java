/*
 * Rx function that, given a MyPhoneState, opens the bridge stream for one extension and bridge
 * number and maps it by kind: 0 to status icons through MemberIconMapper, 1 through
 * GroupMembersTransformer, and any other value through a Dispatcher that also receives the state.
 * PresenceService.watchMember uses kind 0.
 */
package blf2;

import app.myphone.MyPhoneState;
import app.tasks.Dispatcher;

public final class PresenceLookup implements io.reactivex.rxjava3.functions.Function {
	public final int kind;
	public final String extNumber;
	public final String bridgeNumber;
	public final PresenceService service;

	public PresenceLookup(String str, String str2, PresenceService presenceService, int i) {
		this.kind = i;
		this.extNumber = str;
		this.bridgeNumber = str2;
		this.service = presenceService;
	}

	/**
	 * Shorthand for kind 2, the Dispatcher branch; it stores the same three values as the
	 * four-argument form.
	 */
	public PresenceLookup(PresenceService presenceService, String str, String str2) {
		this.kind = 2;
		this.service = presenceService;
		this.extNumber = str;
		this.bridgeNumber = str2;
	}

	@Override
	public final Object apply(Object obj) {
		PresenceService presenceService = this.service;
		String str = this.extNumber;
		String str2 = this.bridgeNumber;
		switch (this.kind) {
			case 0:
				MyPhoneState myPhoneState = (MyPhoneState) obj;
				le.h_2.e(myPhoneState, "mfState");
				return myPhoneState.connectBridge(str, str2).map(new MemberIconMapper(presenceService));
			case 1:
				MyPhoneState myPhoneState2 = (MyPhoneState) obj;
				le.h_2.e(myPhoneState2, "mfState");
				return myPhoneState2.connectBridge(str, str2).map(new GroupMembersTransformer(presenceService, 4));
			default:
				MyPhoneState myPhoneState3 = (MyPhoneState) obj;
				le.h_2.e(myPhoneState3, "mfState");
				return myPhoneState3.connectBridge(str, str2).map(new Dispatcher(presenceService, 13, myPhoneState3));
		}
	}
}
