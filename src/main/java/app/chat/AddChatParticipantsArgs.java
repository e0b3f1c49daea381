/*
 * Holds the navigation arguments for adding chat participants: a conversation id and a non-null
 * array of contacts to leave out. fromBundle fills a raw map keyed by argument name and throws
 * IllegalArgumentException if either key is absent or the array is null. The getters cast values
 * back out of that map, so getConversationId throws on unboxing if the id key was never stored.
 * equals, hashCode and toString read the values only through the getters.
 */
package app.chat;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.core2.ValueUtils;

import java.util.Arrays;
import java.util.HashMap;

public final class AddChatParticipantsArgs implements NavArgs {
    /**
     * Keys are the argument names used in the bundle; only fromBundle writes to the map in the
     * shown code.
     */
    public final HashMap arguments = new HashMap();

    public static AddChatParticipantsArgs fromBundle(Bundle bundle) {
        AddChatParticipantsArgs addChatParticipantsArgs = new AddChatParticipantsArgs();
        // The id is checked first, so a bundle missing both arguments reports the conversation id.
        if (!ValueUtils.hasBundleKey(bundle, "conversationId", AddChatParticipantsArgs.class)) {
            throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
        }
        addChatParticipantsArgs.arguments.put("conversationId", Integer.valueOf(bundle.getInt("conversationId")));
        // A present key holding null is rejected separately from an absent key, so the two cases
        // give different messages.
        if (bundle.containsKey("excludeContacts")) {
            String[] stringArray = bundle.getStringArray("excludeContacts");
            if (stringArray == null) {
                throw new IllegalArgumentException("Argument \"excludeContacts\" is marked as non-null but was passed a null value.");
            }
            addChatParticipantsArgs.arguments.put("excludeContacts", stringArray);
        } else {
            throw new IllegalArgumentException("Required argument \"excludeContacts\" is missing and does not have an android:defaultValue");
        }
        return addChatParticipantsArgs;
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
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AddChatParticipantsArgs addChatParticipantsArgs = (AddChatParticipantsArgs) obj;
        // Presence of each key must match before the values are compared; the id comparison
        // unboxes, so it throws if either map lacks the key.
        if (this.arguments.containsKey("conversationId") != addChatParticipantsArgs.arguments.containsKey("conversationId") || getConversationId() != addChatParticipantsArgs.getConversationId() || this.arguments.containsKey("excludeContacts") != addChatParticipantsArgs.arguments.containsKey("excludeContacts")) {
            return false;
        }
        if (getExcludeContacts() == null ? addChatParticipantsArgs.getExcludeContacts() == null : getExcludeContacts().equals(addChatParticipantsArgs.getExcludeContacts())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: conversationId 5 with an empty array gives (5 + 31) * 31 = 1116, plus
        // Arrays.hashCode of an empty array (1), so 1117.
        return Arrays.hashCode(getExcludeContacts()) + ((getConversationId() + 31) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AddChatParticipantsFragmentArgs{");
        sb.append("conversationId=");
        sb.append(getConversationId());
        sb.append(", ");
        sb.append("excludeContacts=");
        // Appending an array goes through String.valueOf, which prints the array type and identity
        // hash rather than its elements.
        sb.append(getExcludeContacts());
        sb.append("}");
        return sb.toString();
    }
}
