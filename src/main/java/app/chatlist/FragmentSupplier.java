package app.chatlist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.telvafen.sipphone.chatlist.ChatSelectorFragment;
import com.telvafen.sipphone.hms.R;

/**
 * Variant 0 yields a value for R.id.chat_nav_graph from the fragment's NavController. Any other variant
 * returns the fragment itself.
 */
public final class FragmentSupplier extends Lambda implements Function0 {
	public final int variant;
	public final ChatSelectorFragment fragment;

	public FragmentSupplier(ChatSelectorFragment chatSelectorFragment, int i) {
		super(0);
		this.variant = i;
		this.fragment = chatSelectorFragment;
	}

	@Override
	public final Object invoke() {
		switch (variant) {
			case 0:
				return androidx.navigation.fragment.e_2.a(fragment).getBackStackEntry(R.id.chat_nav_graph);
			default:
				return fragment;
		}
	}
}
