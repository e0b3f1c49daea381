/*
 * Navigation action from the chat screen to the chat selector screen that carries one
 * MessagesToForward argument. The constructor stores it in the arguments map under "messages".
 * getArguments copies it into a Bundle for the navigation library. getMessages, equals, hashCode
 * and toString all read it back from the same map.
 */
package app.chat;

import android.os.Bundle;
import android.os.Parcelable;

import com.telvafen.sipphone.chatlist.MessagesToForward;
import com.telvafen.sipphone.hms.R;

import java.io.Serializable;
import java.util.HashMap;

import androidx.navigation.NavDirections;
import util.StringUtils;

public final class ActionChatFragmentToChatSelectorFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. "messages" is the only key this class writes, and equality
     * depends on whether that key is present.
     */
    public final HashMap arguments = new HashMap();

    public ActionChatFragmentToChatSelectorFragment(MessagesToForward messagesToForward) {
        arguments.put("messages", messagesToForward);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("messages")) {
            MessagesToForward messagesToForward = (MessagesToForward) arguments.get("messages");
            // The branch is picked from the declared class, not from the runtime value, so a null
            // value always goes through putParcelable as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(MessagesToForward.class) || messagesToForward == null) {
                bundle.putParcelable("messages", (Parcelable) Parcelable.class.cast(messagesToForward));
            } else if (Serializable.class.isAssignableFrom(MessagesToForward.class)) {
                bundle.putSerializable("messages", (Serializable) Serializable.class.cast(messagesToForward));
            } else {
                // This is reached only when MessagesToForward implements neither interface, and it
                // fails on each getArguments call, not at construction.
                throw new UnsupportedOperationException(MessagesToForward.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_chatFragment_to_chatSelectorFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActionChatFragmentToChatSelectorFragment actionChatFragmentToChatSelectorFragment = (ActionChatFragmentToChatSelectorFragment) obj;
        // Key presence and value must both match. Values are compared with equals, and two null
        // values count as equal.
        if (arguments.containsKey("messages") != actionChatFragmentToChatSelectorFragment.arguments.containsKey("messages")) {
            return false;
        }
        if (getMessages() == null ? actionChatFragmentToChatSelectorFragment.getMessages() == null : getMessages().equals(actionChatFragmentToChatSelectorFragment.getMessages())) {
            return true;
        }
        return false;
    }

    public final MessagesToForward getMessages() {
        return (MessagesToForward) arguments.get("messages");
    }

    @Override
    public final int hashCode() {
        // A null messages value contributes 0, and the action id is mixed in too, so equal actions
        // give equal hashes.
        return StringUtils.mixHash(31, getMessages() == null ? 0 : getMessages().hashCode(), 31, R.id.action_chatFragment_to_chatSelectorFragment);
    }

    @Override
    public final String toString() {
        return "ActionChatFragmentToChatSelectorFragment(actionId=2131361866){messages=" + getMessages() + "}";
    }
}
