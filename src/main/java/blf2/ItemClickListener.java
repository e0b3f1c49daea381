/*
 * Click handler that PresenceAdapter.bindItem attaches to one row. Kind 0 (call button) and 2
 * (whole row) push the row's GroupMemberItem into itemClicks, while kind 1 (chat button) pushes it
 * into actionClicks.
 */
package blf2;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
	public final int kind;
	public final PresenceAdapter adapter;
	public final TeamMember item;

	public ItemClickListener(PresenceAdapter adapter, TeamMember teamMember, int i) {
		this.kind = i;
		this.adapter = adapter;
		this.item = teamMember;
	}

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0:
				PresenceAdapter presenceAdapter = this.adapter;
				le.h_2.e(presenceAdapter, "this$0");
				TeamMember teamMember = this.item;
				le.h_2.e(teamMember, "$item");
				presenceAdapter.itemClicks.onNext(teamMember.gm);
				return;
			case 1:
				PresenceAdapter presenceAdapter2 = this.adapter;
				le.h_2.e(presenceAdapter2, "this$0");
				TeamMember teamMember2 = this.item;
				le.h_2.e(teamMember2, "$item");
				presenceAdapter2.actionClicks.onNext(teamMember2.gm);
				return;
			// Kind 2 and any unknown value repeat kind 0, so subscribers of itemClicks cannot tell
			// a row tap from a call-button tap.
			default:
				PresenceAdapter presenceAdapter3 = this.adapter;
				le.h_2.e(presenceAdapter3, "this$0");
				TeamMember teamMember3 = this.item;
				le.h_2.e(teamMember3, "$item");
				presenceAdapter3.itemClicks.onNext(teamMember3.gm);
				return;
		}
	}
}
