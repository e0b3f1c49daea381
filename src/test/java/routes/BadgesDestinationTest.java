/*
 * Checks Preconditions.isBadgesDestination on generated R.id destinations: the chat list and
 * transfer chat screens give true, the dialer and contact badge screens give false, and null gives
 * false without throwing.
 */
package routes;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telvafen.sipphone.hms.R;

import org.junit.Test;

public class BadgesDestinationTest {
    @Test
    public void onlyChatScreensSelectTheChatsTab() {
        assertTrue(Preconditions.isBadgesDestination(R.id.chatListFragment));
        assertTrue(Preconditions.isBadgesDestination(R.id.transferChatFragment));
        assertFalse(Preconditions.isBadgesDestination(R.id.dialerFragment));
        assertFalse(Preconditions.isBadgesDestination(R.id.contactBadgeFragment));
        assertFalse(Preconditions.isBadgesDestination(null));
    }
}
