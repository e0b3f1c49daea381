/*
 * Drives the app under Robolectric against a PbxServer the test builds, to check group chat flows:
 * making a group in the new-group wizard, a single pick opening a one-to-one chat, and adding
 * participants from the chat menu or the participants screen. Each test opens the chat list or a
 * chat through helpers shared with the other chat tests and acts through taps on real views. It
 * then polls with waitFor until the server data or the navigation destination shows the outcome.
 * pickInGroupWizard holds the wizard steps both wizard tests share and hands back the
 * NavController the callers then watch, and chatTime reads a row's shown time for the date check.
 */
package com.telvafen.sipphone.chats;

import static org.junit.Assert.assertEquals;
import static com.telvafen.sipphone.chatlist.ChatListJobTest.clickRow;
import static com.telvafen.sipphone.chatlist.ChatListJobTest.text;
import static com.telvafen.sipphone.chatlist.ChatListJobTest.waitFor;
import static com.telvafen.sipphone.contacts.ContactCardJobTest.tap;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.chatlist.ChatListJobTest;
import com.telvafen.sipphone.hms.R;

import java.util.Arrays;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pbx.PbxData;
import pbx.PbxServer;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/** J31: the chat list's new-group button opens the group chat wizard; picked colleagues and a name make a group chat, listed in the chat list. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatJobTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server and data, and
     * stop() shuts it down after every test.
     */
    private final PbxServer server = new PbxServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void pickedColleaguesAndANameMakeAGroupChat() throws Exception {
        DesktopFragmented activity = ChatListJobTest.openChats(server);
        // Two picks plus the user make the three members checked below, and send the wizard to the
        // naming screen rather than straight to a chat.
        NavController nav = pickInGroupWizard(activity, "Bob Ito", "Alice Moreau");
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.setupGroupChatFragment);
        waitFor(() -> activity.findViewById(R.id.chat_name) != null);
        ((EditText) activity.findViewById(R.id.chat_name)).setText("Team");
        tap(activity.findViewById(R.id.btn_chat_start));
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatFragment);
        waitFor(() -> text(activity.findViewById(R.id.txt_title)).contains("Team"));
        // Finds the group by its public name; get() fails the test if no conversation has that
        // name.
        PbxData.Conversation team = server.data.conversations.values().stream().filter(c -> c.publicName.equals("Team")).findFirst().get();
        assertEquals(3, team.members.size());
        // Kept before leaving the chat so the list's shown time can be checked against when the
        // server made the group.
        LocalDateTime made = team.created;
        // Back leaves the finished wizard: on the chat list, the new group shows before anyone wrote in it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        // idle() runs the main-thread work queued by Back, so the destination can be asserted at
        // once: a single Back must land on the chat list, not on a wizard screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.chatListFragment, nav.getCurrentDestination().getId());
        waitFor(() -> activity.findViewById(R.id.listChats) != null && text(activity.findViewById(R.id.listChats)).contains("Team"));
        // A second new chat with no messages (Bob, from the new-chat picker) is listed beside it: neither has a time to sort by.
        tap(activity.findViewById(R.id.btn_compose));
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.createChatFragment);
        waitFor(() -> text(activity.findViewById(R.id.contact_list)).contains("Bob Ito"));
        clickRow(activity.findViewById(R.id.contact_list), "Bob Ito");
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatFragment);
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.chatListFragment, nav.getCurrentDestination().getId());
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatListFragment && activity.findViewById(R.id.listChats) != null);
        RecyclerView list = activity.findViewById(R.id.listChats);
        // Only rows holding a txt_unread view count as chat rows, and the count of 2 needs both
        // the group and Bob's chat to be listed.
        waitFor(() -> IntStream.range(0, list.getChildCount()).mapToObj(list::getChildAt).filter(row -> row.findViewById(R.id.txt_unread) != null)
                .map(ChatListJobTest::text).filter(row -> row.contains("Team") || row.contains("Bob Ito")).count() == 2);
        // Again in the Chats tab, the server's list has the group without messages, dated when it was made.
        tap(activity.findViewById(R.id.btn_dialer_label));
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.dialerFragment);
        tap(activity.findViewById(R.id.btn_chats_label));
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatListFragment && activity.findViewById(R.id.listChats) != null);
        // Polls because the row and its time show only once the reloaded list has bound them.
        waitFor(() -> !chatTime(activity.findViewById(R.id.listChats), "Team").isEmpty());
        // The server's created time is read as UTC and shown in the device's zone as hours and
        // minutes; for example, a group made at 09:30 shows as 11:30 when the system zone is two
        // hours ahead of UTC.
        assertEquals(made.atZone(ZoneOffset.UTC).withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("HH:mm")),
                chatTime(activity.findViewById(R.id.listChats), "Team"));
    }

    @Test
    public void oneColleaguePickedOpensTheirChat() throws Exception {
        DesktopFragmented activity = ChatListJobTest.openChats(server);
        NavController nav = pickInGroupWizard(activity, "Bob Ito");
        // With one colleague picked, apply skips the naming screen and opens that colleague's
        // chat.
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatFragment);
        waitFor(() -> text(activity.findViewById(R.id.txt_title)).contains("Bob Ito"));
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.chatListFragment, nav.getCurrentDestination().getId());
        waitFor(() -> activity.findViewById(R.id.listChats) != null && text(activity.findViewById(R.id.listChats)).contains("Bob Ito"));
    }

    /** From the chat list, the new-group button opens the wizard, where the named colleagues are picked and applied. */
    private static NavController pickInGroupWizard(DesktopFragmented activity, String... names) {
        // Waits for a known row so the list has loaded before the floating menu is opened.
        waitFor(() -> activity.findViewById(R.id.listChats) != null && text(activity.findViewById(R.id.listChats)).contains("Alice Moreau"));
        ChatListJobTest.openFloatingMenu(activity);
        tap(activity.findViewById(R.id.new_group));
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.createGroupChatFragment);
        // Picks start only once Bob Ito shows, as a sign the colleague list has loaded; clickRow
        // needs each named row on screen.
        waitFor(() -> text(activity.findViewById(R.id.contact_list)).contains("Bob Ito"));
        for (String name : names) {
            clickRow(activity.findViewById(R.id.contact_list), name);
        }
        // Returns without waiting, since where apply leads depends on how many were picked; each
        // caller waits for its own destination.
        tap(activity.findViewById(R.id.btn_apply));
        return nav;
    }

    /** The date on the chat row of the list named so, as shown ("" with no such row). */
    static String chatTime(RecyclerView list, String name) {
        // Looks only at rows laid out as children of the RecyclerView and matches the name
        // exactly, so a longer title holding "Team" does not match.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.txt_name);
            if (title != null && title.getText().toString().equals(name)) {
                return ((TextView) list.getChildAt(i).findViewById(R.id.txt_time)).getText().toString();
            }
        }
        return "";
    }

    @Test
    public void menuAddsAColleagueToAnOpenChat() throws Exception {
        // The first conversation of the server data, which the test then opens as Alice Moreau's
        // chat.
        PbxData.Conversation conversation = server.data.conversations.values().iterator().next();
        DesktopFragmented activity = ChatJobTest.openChat(server, "Alice Moreau");
        ChatMenuJobTest.tapMenuItem(activity, R.string.conf_schedule_add_participants);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatAddParticipantsFragment);
        waitFor(() -> activity.findViewById(R.id.contact_list) != null && text(activity.findViewById(R.id.contact_list)).contains("Bob Ito"));
        clickRow(activity.findViewById(R.id.contact_list), "Bob Ito");
        tap(activity.findViewById(R.id.btn_apply));
        // Extension 102 is Bob Ito in this data; the wait ends once the server holds him as a
        // member.
        waitFor(() -> conversation.members.contains(server.data.extension("102").id));
    }

    @Test
    public void groupTitleListsItsParticipantsAndAddsOne() throws Exception {
        // Cara is added to the server data before the chat opens and is not in Ops, so the
        // add-participants screen can offer her.
        PbxData.Member cara = server.data.extension("103", "Cara", "Diaz", "cara@example.com", "");
        PbxData.Conversation ops = server.data.conversation(Arrays.asList(server.data.me.id, server.data.extension("101").id, server.data.extension("102").id), "Ops");
        DesktopFragmented activity = ChatJobTest.openChat(server, "Ops");
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // The subtitle's tap-to-see-members text is what marks the chat as a group whose title
        // opens its participants.
        waitFor(() -> text(activity.findViewById(R.id.txt_title)).contains("Ops")
                && text(activity.findViewById(R.id.txt_subtitle)).contains(activity.getString(R.string.group_chat_tap_to_see_members)));
        tap(activity.findViewById(R.id.lt_title));
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatParticipantsFragment);
        waitFor(() -> text(activity.findViewById(R.id.contact_list)).contains("Alice Moreau") && text(activity.findViewById(R.id.contact_list)).contains("Bob Ito"));
        waitFor(() -> activity.findViewById(R.id.btn_add_contact).isShown() && activity.findViewById(R.id.btn_add_contact).isEnabled());
        tap(activity.findViewById(R.id.btn_add_contact));
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatAddParticipantsFragment);
        waitFor(() -> text(activity.findViewById(R.id.contact_list)).contains("Cara Diaz"));
        clickRow(activity.findViewById(R.id.contact_list), "Cara Diaz");
        tap(activity.findViewById(R.id.btn_apply));
        waitFor(() -> ops.members.contains(cara.id));
    }
}
