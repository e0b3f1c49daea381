package com.telvafen.sipphone.chats;

import static org.junit.Assert.assertEquals;
import static com.telvafen.sipphone.chatlist.ChatListJobTest.clickRow;
import static com.telvafen.sipphone.chatlist.ChatListJobTest.text;
import static com.telvafen.sipphone.chatlist.ChatListJobTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.chatlist.ChatListJobTest;
import com.telvafen.sipphone.hms.R;

import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pbx.PbxData;
import pbx.PbxServer;

/** J31: the chat list's new-group button opens the group chat wizard; picked colleagues and a name make a group chat, listed in the chat list. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatJobTest {
    private final PbxServer server = new PbxServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void pickedColleaguesAndANameMakeAGroupChat() throws Exception {
        DesktopFragmented activity = ChatListJobTest.openChats(server);
        waitFor(() -> activity.findViewById(R.id.listChats) != null && text(activity.findViewById(R.id.listChats)).contains("Alice Moreau"));
        activity.findViewById(R.id.new_group).performClick();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.createGroupChatFragment);
        waitFor(() -> text(activity.findViewById(R.id.contact_list)).contains("Bob Ito"));
        clickRow(activity.findViewById(R.id.contact_list), "Bob Ito");
        clickRow(activity.findViewById(R.id.contact_list), "Alice Moreau");
        activity.findViewById(R.id.btn_apply).performClick();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.setupGroupChatFragment);
        waitFor(() -> activity.findViewById(R.id.chat_name) != null);
        ((EditText) activity.findViewById(R.id.chat_name)).setText("Team");
        activity.findViewById(R.id.btn_chat_start).performClick();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatFragment);
        waitFor(() -> text(activity.findViewById(R.id.txt_title)).contains("Team"));
        assertEquals(3, server.data.conversations.values().stream().filter(c -> c.publicName.equals("Team")).findFirst().get().members.size());
        // Back (through the wizard) on the chat list, the new group shows before anyone wrote in it.
        for (int i = 0; i < 3 && nav.getCurrentDestination().getId() != R.id.chatListFragment; i++) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatListFragment);
        waitFor(() -> activity.findViewById(R.id.listChats) != null && text(activity.findViewById(R.id.listChats)).contains("Team"));
        // A second new chat with no messages (Bob, from the new-chat picker) is listed beside it: neither has a time to sort by.
        activity.findViewById(R.id.btn_compose).performClick();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.createChatFragment);
        waitFor(() -> text(activity.findViewById(R.id.contact_list)).contains("Bob Ito"));
        clickRow(activity.findViewById(R.id.contact_list), "Bob Ito");
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatFragment);
        for (int i = 0; i < 3 && nav.getCurrentDestination().getId() != R.id.chatListFragment; i++) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatListFragment && activity.findViewById(R.id.listChats) != null);
        RecyclerView list = activity.findViewById(R.id.listChats);
        waitFor(() -> IntStream.range(0, list.getChildCount()).mapToObj(list::getChildAt).filter(row -> row.findViewById(R.id.txt_unread) != null)
                .map(ChatListJobTest::text).filter(row -> row.contains("Team") || row.contains("Bob Ito")).count() == 2);
    }

    @Test
    public void menuAddsAColleagueToAnOpenChat() throws Exception {
        PbxData.Conversation conversation = server.data.conversations.values().iterator().next();
        DesktopFragmented activity = ChatJobTest.openChat(server, "Alice Moreau");
        ChatMenuJobTest.tapMenuItem(activity, R.string.conf_schedule_add_participants);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatAddParticipantsFragment);
        waitFor(() -> activity.findViewById(R.id.contact_list) != null && text(activity.findViewById(R.id.contact_list)).contains("Bob Ito"));
        clickRow(activity.findViewById(R.id.contact_list), "Bob Ito");
        activity.findViewById(R.id.btn_apply).performClick();
        waitFor(() -> conversation.members.contains(server.data.extension("102").id));
    }
}
