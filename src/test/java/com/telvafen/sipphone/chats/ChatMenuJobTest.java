package com.telvafen.sipphone.chats;

import static com.telvafen.sipphone.chatlist.ChatListJobTest.clickRow;
import static com.telvafen.sipphone.chatlist.ChatListJobTest.text;
import static com.telvafen.sipphone.chatlist.ChatListJobTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.contacts.ContactCardJobTest;
import com.telvafen.sipphone.hms.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pbx.PbxData;
import pbx.PbxServer;

/** J32: the conversation menu of the chat screen archives a chat, and takes, transfers, ends, marks dealt with and blocks a live chat. */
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
        tapMenuItem(activity, R.string.archive_chat);
        waitFor(() -> server.data.conversations.get(conversation).archived);
        // The archived chat is left, with word of it.
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatListFragment);
        assertEquals(activity.getString(R.string.chat_archived), ShadowToast.getTextOfLatestToast());
        // One Back leaves the chats, as from the Chats tab (not a second chat list under it).
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.dialerFragment && activity.findViewById(R.id.listChats) == null);
    }

    @Test
    public void menuDeletesTheConversationAndTheScreenReturnsToTheList() throws Exception {
        int conversation = server.data.conversations.keySet().iterator().next();
        DesktopFragmented activity = ChatJobTest.openChat(server, "Alice Moreau");
        tapMenuItem(activity, R.string.delete);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ContactCardJobTest.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> !server.data.conversations.containsKey(conversation));
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatListFragment);
        assertEquals(activity.getString(R.string.chat_deleted), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agentTakesALiveChatFromTheQueueAndMarksItDealtWith() throws Exception {
        PbxData.Conversation live = server.data.liveChat("Visitor Kim", "");
        DesktopFragmented activity = ChatJobTest.openChat(server, "Visitor Kim");
        assertEquals("Take ownership|End chat session|Archive chat|Block visitor", rows(openMenu(activity, R.string.take_ownership)));
        tapMenuItem(activity, R.string.take_ownership);
        waitFor(() -> server.data.me.number.equals(live.agent));
        waitFor(() -> activity.getString(R.string.transfer_ownership_success).equals(ShadowToast.getTextOfLatestToast()));
        // The chat is the user's now: the menu offers to hand it on or mark it dealt with.
        assertEquals("Transfer|End chat session|Dealt with|Archive chat|Block visitor", rows(openMenu(activity, R.string.dealt_with)));
        tapMenuItem(activity, R.string.dealt_with);
        waitFor(() -> live.closed && live.handled);
    }

    @Test
    public void transferHandsTheUsersLiveChatToAColleague() throws Exception {
        PbxData.Conversation live = server.data.liveChat("Visitor Kim", server.data.me.number);
        DesktopFragmented activity = ChatJobTest.openChat(server, "Visitor Kim");
        tapMenuItem(activity, R.string.btn_transfer);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.transferChatFragment);
        waitFor(() -> activity.findViewById(R.id.contact_list) != null && text(activity.findViewById(R.id.contact_list)).contains("Bob Ito"));
        clickRow(activity.findViewById(R.id.contact_list), "Bob Ito");
        ContactCardJobTest.tap(activity.findViewById(R.id.btn_chat_transfer));
        waitFor(() -> "102".equals(live.agent));
        // The handed-on chat is left for the chat list, and one Back leaves the chats.
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatListFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.dialerFragment && activity.findViewById(R.id.listChats) == null);
    }

    /** J57: the user's live chat, transferred to a queue picked among the colleagues, waits in that queue again; the app offers to take it. */
    @Test
    public void transferHandsTheUsersLiveChatBackToAQueue() throws Exception {
        PbxData.Conversation live = server.data.liveChat("Visitor Kim", server.data.me.number);
        DesktopFragmented activity = ChatJobTest.openChat(server, "Visitor Kim");
        tapMenuItem(activity, R.string.btn_transfer);
        waitFor(() -> activity.findViewById(R.id.contact_list) != null && text(activity.findViewById(R.id.contact_list)).contains("801"));
        clickRow(activity.findViewById(R.id.contact_list), "801");
        ContactCardJobTest.tap(activity.findViewById(R.id.btn_chat_transfer));
        waitFor(() -> "801".equals(live.queue) && live.agent.isEmpty() && live.members.isEmpty());
        waitFor(() -> activity.findViewById(R.id.listChats) != null && text(activity.findViewById(R.id.listChats)).contains("Visitor Kim"));
        clickRow(activity.findViewById(R.id.listChats), "Visitor Kim");
        assertEquals("Take ownership|End chat session|Archive chat|Block visitor", rows(openMenu(activity, R.string.take_ownership)));
    }

    /** J32: the agent's live chat, archived from its menu, is left for the chat list with word of it, and leaves the list. */
    @Test
    public void agentArchivesHisLiveChat() throws Exception {
        PbxData.Conversation live = server.data.liveChat("Visitor Kim", server.data.me.number);
        DesktopFragmented activity = ChatJobTest.openChat(server, "Visitor Kim");
        tapMenuItem(activity, R.string.archive_chat);
        waitFor(() -> live.archived);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatListFragment);
        assertEquals(activity.getString(R.string.chat_archived), ShadowToast.getTextOfLatestToast());
        waitFor(() -> text(activity.findViewById(R.id.listChats)).contains("Alice Moreau") && !text(activity.findViewById(R.id.listChats)).contains("Visitor Kim"));
    }

    @Test
    public void agentEndsTheSessionAndBlocksTheVisitor() throws Exception {
        PbxData.Conversation live = server.data.liveChat("Visitor Kim", "");
        DesktopFragmented activity = ChatJobTest.openChat(server, "Visitor Kim");
        tapMenuItem(activity, R.string.end_chat_session);
        waitFor(() -> live.closed && !live.handled);
        // Block asks for how long and why first.
        tapMenuItem(activity, R.string.block_webvisitor);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ContactCardJobTest.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> server.data.blockedVisitors.containsKey(String.valueOf(live.id)));
    }

    /** Taps the details button until the conversation menu it opens lists the item (the chat screen has its chat); the menu's rows. */
    static ListView openMenu(DesktopFragmented activity, int item) {
        String label = activity.getString(item);
        waitFor(() -> {
            Dialog shown = ShadowDialog.getLatestDialog();
            if (shown instanceof android.app.AlertDialog && shown.isShowing()) {
                if (("|" + rows(((android.app.AlertDialog) shown).getListView()) + "|").contains("|" + label + "|")) {
                    return true;
                }
                shown.dismiss();
            }
            View details = activity.findViewById(R.id.btn_details);
            if (details != null) {
                ContactCardJobTest.tap(details);
            }
            return false;
        });
        return ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
    }

    /** The titles of the menu's rows on screen, '|' between them. */
    public static String rows(ListView menu) {
        java.util.StringJoiner titles = new java.util.StringJoiner("|");
        for (int i = 0; i < menu.getChildCount(); i++) {
            titles.add(text(menu.getChildAt(i)).trim());
        }
        return titles.toString();
    }

    /** Opens the chat's conversation menu and taps its item, as the user does. */
    static void tapMenuItem(DesktopFragmented activity, int item) {
        ListView menu = openMenu(activity, item);
        for (int i = 0; i < menu.getChildCount(); i++) {
            if (text(menu.getChildAt(i)).trim().equals(activity.getString(item))) {
                ContactCardJobTest.tapItem(menu, i);
                return;
            }
        }
    }
}
