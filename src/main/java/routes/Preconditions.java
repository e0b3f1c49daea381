/*
 * Tells whether a navigation destination belongs to the chats tab by comparing its id with a fixed
 * set of destination ids. That set covers the chat list, a chat and its participants, new chats,
 * transfer and sharing.
 */
package routes;

import com.telvafen.sipphone.hms.R;

/** Which destinations belong to the chats tab (the tab with the unread badge). */
public final class Preconditions {
    private Preconditions() {
    }

    public static boolean isBadgesDestination(Integer destinationId) {
        // A missing destination id counts as outside the tab.
        if (destinationId == null) {
            return false;
        }
        int id = destinationId;
        return id == R.id.chatListFragment || id == R.id.chatFragment || id == R.id.chatParticipantsFragment
                || id == R.id.chatAddParticipantsFragment || id == R.id.chatSelectorFragment
                || id == R.id.transferChatFragment || id == R.id.createChatFragment || id == R.id.createSmsFragment
                || id == R.id.createGroupChatFragment || id == R.id.setupGroupChatFragment
                || id == R.id.shareFragment;
    }
}
