/*
 * A no-argument Kotlin lambda tied to an AddChatParticipantsFragment: kind 0 returns the back
 * stack entry for R.id.chat_nav_graph, and any other kind returns the fragment itself.
 */
package app.chat;

import com.telvafen.sipphone.chats.AddChatParticipantsFragment;
import com.telvafen.sipphone.hms.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddParticipantsNavigator extends Lambda implements Function0 {

	public AddParticipantsNavigator(AddChatParticipantsFragment fragment, int kind) {
		super(0);
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke() {
		switch (kind) {
			case 0:
				return androidx.navigation.fragment.e_2.a(fragment).getBackStackEntry(R.id.chat_nav_graph);
		}
		return fragment;
	}

	public final AddChatParticipantsFragment fragment;
	public final int kind;
}
