package chat;

import androidx.navigation.fragment.FragmentKt;

import com.telvafen.sipphone.chats.SetupGroupChatFragment;
import com.telvafen.sipphone.hms.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The group chat wizard's back stack entry, which owns the view models the wizard's pages share;
 * both kinds ask for the same graph.
 */
public final class OwnerProducer extends Lambda implements Function0 {
    public final SetupGroupChatFragment fragment;
    public final int kind;

    public OwnerProducer(SetupGroupChatFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return FragmentKt.findNavController(fragment).getBackStackEntry(R.id.nav_group_chat_wizard);
    }
}
