/*
 * Describes navigation from the chat screen to the add-participants screen, carrying a
 * conversation id and the contacts to exclude as arguments. getArguments copies these into a
 * Bundle, and equals and hashCode compare the arguments by value.
 */
package app.chat;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.telvafen.sipphone.hms.R;

import java.util.Arrays;
import java.util.HashMap;

public final class ChatFragmentToAddParticipantsAction implements NavDirections {
    /**
     * The constructor always stores both keys, so the containsKey checks below always find them
     * for instances built here.
     */
    public final HashMap arguments = new HashMap();

    public ChatFragmentToAddParticipantsAction(int i, String[] strArr) {
        this.arguments.put("conversationId", Integer.valueOf(i));
        this.arguments.put("excludeContacts", strArr);
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("conversationId")) {
            // The Integer is unboxed to an int before it is put in the Bundle.
            bundle.putInt("conversationId", ((Integer) this.arguments.get("conversationId")).intValue());
        }
        if (this.arguments.containsKey("excludeContacts")) {
            bundle.putStringArray("excludeContacts", (String[]) this.arguments.get("excludeContacts"));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_chatFragment_to_chatAddParticipantsFragment;
    }

    public final int getConversationId() {
        return ((Integer) this.arguments.get("conversationId")).intValue();
    }

    public final String[] getExcludeContacts() {
        return (String[]) this.arguments.get("excludeContacts");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ChatFragmentToAddParticipantsAction.class != obj.getClass()) {
            return false;
        }
        ChatFragmentToAddParticipantsAction chatFragmentToAddParticipantsAction = (ChatFragmentToAddParticipantsAction) obj;
        // Two actions are equal when both keys are present on both sides, the ids match and the
        // arrays hold the same elements in order, even when the two arrays are different objects.
        if (this.arguments.containsKey("conversationId") == chatFragmentToAddParticipantsAction.arguments.containsKey("conversationId") && getConversationId() == chatFragmentToAddParticipantsAction.getConversationId() && this.arguments.containsKey("excludeContacts") == chatFragmentToAddParticipantsAction.arguments.containsKey("excludeContacts")) {
            return Arrays.equals(getExcludeContacts(), chatFragmentToAddParticipantsAction.getExcludeContacts());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: with conversationId 5 and a null array, Arrays.hashCode gives 0, so the result
        // is (0 + 36 * 31) * 31 = 34596 plus the fixed constant.
        return ((Arrays.hashCode(getExcludeContacts()) + ((getConversationId() + 31) * 31)) * 31) + 2131361864;
    }

    @Override
    public final String toString() {
        // Concatenating the String[] prints the array's default Object.toString form, not its
        // elements.
        return "ActionChatFragmentToChatAddParticipantsFragment(actionId=2131361864){conversationId=" + getConversationId()
                + ", excludeContacts=" + getExcludeContacts() + "}";
    }
}
