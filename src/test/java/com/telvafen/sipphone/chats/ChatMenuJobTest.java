package com.telvafen.sipphone.chats;

import static com.telvafen.sipphone.chatlist.ChatListJobTest.clickRow;
import static com.telvafen.sipphone.chatlist.ChatListJobTest.text;
import static com.telvafen.sipphone.chatlist.ChatListJobTest.waitFor;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.chat.ChatMenuAction;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.hms.R;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pbx.PbxData;
import pbx.PbxServer;

/** J32: the conversation menu of the chat screen archives a chat, and takes, transfers, ends and blocks a live chat. */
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
        ChatFragment chat = openMenu(ChatJobTest.openChat(server, "Alice Moreau"), ChatMenuAction.Archive);
        // The menu's Archive item hands a click to its relay.
        chat.getArchiveRelay().accept(Unit.INSTANCE);
        waitFor(() -> server.data.conversations.get(conversation).archived);
    }

    @Test
    public void agentTakesALiveChatFromTheQueue() throws Exception {
        PbxData.Conversation live = server.data.liveChat("Visitor Kim", "");
        ChatFragment chat = openMenu(ChatJobTest.openChat(server, "Visitor Kim"), ChatMenuAction.TakeOwnership);
        chat.getTakeOwnershipRelay().accept(Unit.INSTANCE);
        waitFor(() -> server.data.me.number.equals(live.agent));
        waitFor(() -> chat.getString(R.string.transfer_ownership_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void transferOpensThePickerOfColleagues() throws Exception {
        PbxData.Conversation live = server.data.liveChat("Visitor Kim", "");
        DesktopFragmented activity = ChatJobTest.openChat(server, "Visitor Kim");
        // The menu's Transfer item hands its click to this relay (the item shows for a chat the user has).
        openMenu(activity, ChatMenuAction.TakeOwnership).getTransferRelay().accept(Unit.INSTANCE);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.transferChatFragment);
        waitFor(() -> activity.findViewById(R.id.contact_list) != null && text(activity.findViewById(R.id.contact_list)).contains("Bob Ito"));
        clickRow(activity.findViewById(R.id.contact_list), "Bob Ito");
        activity.findViewById(R.id.btn_chat_transfer).performClick();
        waitFor(() -> "102".equals(live.agent));
    }

    @Test
    public void agentEndsTheSessionAndBlocksTheVisitor() throws Exception {
        PbxData.Conversation live = server.data.liveChat("Visitor Kim", "");
        ChatFragment chat = openMenu(ChatJobTest.openChat(server, "Visitor Kim"), ChatMenuAction.Block);
        assertTrue(chat.getViewModel().items.contains(ChatMenuAction.EndSession));
        chat.getEndSessionRelay().accept(Unit.INSTANCE);
        waitFor(() -> live.closed && !live.handled);
        // Block asks for how long and why first.
        chat.getBlockRelay().accept(Unit.INSTANCE);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> server.data.blockedVisitors.containsKey(String.valueOf(live.id)));
    }

    /** Opens the chat's conversation menu once the screen has its chat info, and waits for the item. */
    static ChatFragment openMenu(DesktopFragmented activity, ChatMenuAction item) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        waitFor(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ChatFragment && activity.findViewById(R.id.btn_details) != null);
        ChatFragment chat = (ChatFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        boolean[] info = {false};
        chat.getViewModel().historyState.subscribe(chatInfo -> info[0] = true);
        waitFor(() -> info[0]);
        activity.findViewById(R.id.btn_details).performClick();
        waitFor(() -> chat.getViewModel().items != null && chat.getViewModel().items.contains(item));
        return chat;
    }
}
