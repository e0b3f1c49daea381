package com.telvafen.sipphone.chats;

import static com.telvafen.sipphone.chatlist.ChatListJobTest.text;
import static com.telvafen.sipphone.chatlist.ChatListJobTest.waitFor;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import app.chat.ChatMenuAction;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.hms.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pbx.PbxServer;

/** J32 (its archive part): the conversation menu of the chat screen archives the chat on the phone system. */
@RunWith(RobolectricTestRunner.class)
public class ChatMenuJobTest {
    private final PbxServer server = new PbxServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void menuArchivesTheConversation() throws Exception {
        int conversation = server.data.conversations.keySet().iterator().next();
        DesktopFragmented activity = ChatJobTest.openChat(server, "Alice Moreau");
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ChatFragment && activity.findViewById(R.id.btn_details) != null);
        ChatFragment chat = (ChatFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        waitFor(() -> text(activity.findViewById(R.id.txt_title)).contains("Alice Moreau"));
        // The menu is prepared from the screen's chat info, once that is in.
        boolean[] info = {false};
        chat.getViewModel().historyState.subscribe(chatInfo -> info[0] = true);
        waitFor(() -> info[0]);
        activity.findViewById(R.id.btn_details).performClick();
        waitFor(() -> chat.getViewModel().items != null && chat.getViewModel().items.contains(ChatMenuAction.Archive));
        // The menu's Archive item hands a click to its relay.
        chat.getArchiveRelay().accept(kotlin.Unit.INSTANCE);
        waitFor(() -> server.data.conversations.get(conversation).archived);
        assertTrue(server.data.conversations.get(conversation).archived);
    }
}
