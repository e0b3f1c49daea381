package com.telvafen.sipphone.chats;

import static com.telvafen.sipphone.chatlist.ChatListJobTest.text;
import static com.telvafen.sipphone.chatlist.ChatListJobTest.waitFor;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.chatlist.ChatListJobTest;
import com.telvafen.sipphone.hms.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pbx.PbxServer;

/** J31 (its first step): the chat list's new-group button opens the group chat wizard's participant picker. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatJobTest {
    private final PbxServer server = new PbxServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void newGroupButtonOpensTheParticipantPicker() throws Exception {
        DesktopFragmented activity = ChatListJobTest.openChats(server);
        waitFor(() -> activity.findViewById(R.id.listChats) != null && text(activity.findViewById(R.id.listChats)).contains("Alice Moreau"));
        activity.findViewById(R.id.new_group).performClick();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.createGroupChatFragment);
        waitFor(() -> activity.findViewById(R.id.contact_list) != null && activity.findViewById(R.id.btn_apply) != null);
        // Picking the participants, naming the group (SetupGroupChatFragment) and adding participants to a chat
        // are not driven here.
    }
}
