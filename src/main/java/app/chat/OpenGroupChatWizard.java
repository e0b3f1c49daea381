/*
 * Zero-argument lambda that returns the back stack entry of the group chat wizard navigation
 * graph, found through the NavController of the given CreateGroupChatFragment.
 */
package app.chat;

import androidx.navigation.fragment.FragmentKt;

import com.telvafen.sipphone.chats.CreateGroupChatFragment;
import com.telvafen.sipphone.hms.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenGroupChatWizard extends Lambda implements Function0 {
    public final int variant;
    public final CreateGroupChatFragment fragment;

    public OpenGroupChatWizard(CreateGroupChatFragment createGroupChatFragment, int i) {
        // Arity 0 matches Function0, whose invoke takes no parameters.
        super(0);
        this.variant = i;
        this.fragment = createGroupChatFragment;
    }

    // Both variants resolve the back stack entry of the group chat wizard graph
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // NavController.getBackStackEntry throws IllegalArgumentException when the wizard
                // graph is not on the back stack, so invoke must only run while the wizard is
                // open.
                return FragmentKt.findNavController(this.fragment).getBackStackEntry(R.id.nav_group_chat_wizard);
            default:
                return FragmentKt.findNavController(this.fragment).getBackStackEntry(R.id.nav_group_chat_wizard);
        }
    }
}
