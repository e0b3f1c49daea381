/*
 * A no-argument Kotlin lambda tied to a SetupGroupChatFragment that returns the back stack entry
 * for R.id.nav_group_chat_wizard. Kind 0 and every other kind yield that same entry, so kind does
 * not change the result.
 */
package app.chat;

import com.telvafen.sipphone.chats.SetupGroupChatFragment;
import com.telvafen.sipphone.hms.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GroupChatWizardNavigator extends Lambda implements Function0 {

	public GroupChatWizardNavigator(SetupGroupChatFragment fragment, int kind) {
		super(0);
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				return androidx.navigation.fragment.e_2.a(fragment).getBackStackEntry(R.id.nav_group_chat_wizard);
		}
		return androidx.navigation.fragment.e_2.a(fragment).getBackStackEntry(R.id.nav_group_chat_wizard);
	}

	public final SetupGroupChatFragment fragment;
	public final int kind;
}
