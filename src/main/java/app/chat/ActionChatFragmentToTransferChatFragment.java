/*
 * Navigation directions from the chat screen to the transfer-chat screen, carrying a conversation
 * id and a showQueues flag. The constructor stores both values in one map, getArguments copies
 * them into a Bundle for the navigation library, and the getters, equals, hashCode and toString
 * all read back from that same map.
 */
package app.chat;

import android.os.Bundle;

import com.telvafen.sipphone.hms.R;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public final class ActionChatFragmentToTransferChatFragment implements NavDirections {
    /**
     * Keyed by the Bundle key names. The constructor always puts both keys, and the getters unbox
     * without checking, so removing an entry makes them throw.
     */
    public final HashMap arguments = new HashMap();

    public ActionChatFragmentToTransferChatFragment(int conversation, boolean showQueues) {
        this.arguments.put("conversation", Integer.valueOf(conversation));
        this.arguments.put("showQueues", Boolean.valueOf(showQueues));
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so a caller can change it without touching this
        // object.
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("conversation")) {
            bundle.putInt("conversation", ((Integer) this.arguments.get("conversation")).intValue());
        }
        if (this.arguments.containsKey("showQueues")) {
            bundle.putBoolean("showQueues", ((Boolean) this.arguments.get("showQueues")).booleanValue());
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_chatFragment_to_transferChatFragment;
    }

    public final int getConversation() {
        return ((Integer) this.arguments.get("conversation")).intValue();
    }

    public final boolean isShowQueues() {
        return ((Boolean) this.arguments.get("showQueues")).booleanValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionChatFragmentToTransferChatFragment.class != obj.getClass()) {
            return false;
        }
        ActionChatFragmentToTransferChatFragment actionChatFragmentToTransferChatFragment = (ActionChatFragmentToTransferChatFragment) obj;
        // Equal only when both hold the same keys with the same values; getClass is compared, so
        // only exact instances of this class can match.
        if (this.arguments.containsKey("conversation") != actionChatFragmentToTransferChatFragment.arguments.containsKey("conversation") || getConversation() != actionChatFragmentToTransferChatFragment.getConversation() || this.arguments.containsKey("showQueues") != actionChatFragmentToTransferChatFragment.arguments.containsKey("showQueues") || isShowQueues() != actionChatFragmentToTransferChatFragment.isShowQueues()) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: conversation 5 with showQueues true gives ((5 + 31) * 31 + 1) * 31 = 34627,
        // plus the fixed constant that toString reports as the action id.
        return ((((getConversation() + 31) * 31) + (isShowQueues() ? 1 : 0)) * 31) + 2131361869;
    }

    public final String toString() {
        return "ActionChatFragmentToTransferChatFragment(actionId=2131361869){conversation=" + getConversation() + ", showQueues=" + isShowQueues() + "}";
    }
}
