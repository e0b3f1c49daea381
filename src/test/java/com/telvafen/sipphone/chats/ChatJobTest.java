package com.telvafen.sipphone.chats;

import static com.telvafen.sipphone.chatlist.ChatListJobTest.text;
import static com.telvafen.sipphone.chatlist.ChatListJobTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;

import app.common.DownloadJobTest;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.chatlist.ChatListJobTest;
import com.telvafen.sipphone.contacts.ContactCardJobTest;
import com.telvafen.sipphone.hms.R;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.stream.IntStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pbx.PbxServer;

/** J29: a row of the chat list opens that conversation's screen, which shows its messages and sends one. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobTest {
    private final PbxServer server = new PbxServer();

    @After
    public void stop() throws Exception {
        server.stop();
        com.telvafen.sipphone.push.HuaweiPushServiceJobTest.resetWorkManager();
    }

    @Test
    public void chatRowOpensTheConversation() throws Exception {
        int conversation = server.data.conversations.keySet().iterator().next();
        server.data.post(conversation, server.data.extension("101").id, "hi Sam", null, null);
        DesktopFragmented activity = openChat(server, "Alice Moreau");
        waitFor(() -> text(activity.findViewById(R.id.txt_title)).contains("Alice Moreau"));
        waitFor(() -> text(activity.findViewById(R.id.list_messages)).contains("hi Sam"));
        waitFor(() -> activity.findViewById(R.id.lt_chat_send).getVisibility() == View.VISIBLE);
        ((EditText) activity.findViewById(R.id.edit_msg)).setText("hello Alice");
        ContactCardJobTest.tap(activity.findViewById(R.id.btn_send));
        waitFor(() -> server.data.messagesOf(conversation).stream().anyMatch(m -> "hello Alice".equals(m.text)));
        // The open screen shows what it sent and what arrives while it is open; back on the list, the row shows the last message.
        server.receiveChat("101", conversation, "Great, send me a scan");
        waitFor(() -> text(activity.findViewById(R.id.list_messages)).contains("hello Alice") && text(activity.findViewById(R.id.list_messages)).contains("Great, send me a scan"));
        // Once the screen has marked them read and refreshed the chat after the changes, the chat's first message still shows.
        waitFor(() -> server.data.messagesOf(conversation).stream().noneMatch(m -> m.unread.contains(server.data.me.id)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(text(activity.findViewById(R.id.list_messages)).contains("hi Sam"));
        // The list, resting at its bottom, scrolls down to each message that arrives below the screen's end.
        server.receiveChat("101", conversation, "also the invoice");
        server.receiveChat("101", conversation, "and the receipt");
        waitFor(() -> text(activity.findViewById(R.id.list_messages)).contains("and the receipt"));
        waitFor(() -> server.data.messagesOf(conversation).stream().noneMatch(m -> m.unread.contains(server.data.me.id)));
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> activity.findViewById(R.id.listChats) != null && text(activity.findViewById(R.id.listChats)).contains("and the receipt"));
        // The chat was read: its row shows no unread count.
        RecyclerView list = activity.findViewById(R.id.listChats);
        waitFor(() -> IntStream.range(0, list.getChildCount()).mapToObj(list::getChildAt).filter(row -> text(row).contains("Alice Moreau") && row.findViewById(R.id.txt_unread) != null)
                .anyMatch(row -> row.findViewById(R.id.txt_unread).getVisibility() != View.VISIBLE));
    }

    /** J29: a message that arrives just as the chat opens (its first page shown) shows in it, with no reopening. */
    @Test
    public void aMessageArrivingAsTheChatOpensShows() throws Exception {
        int conversation = server.data.conversations.keySet().iterator().next();
        server.data.post(conversation, server.data.extension("101").id, "hi Sam", null, null);
        DesktopFragmented activity = ChatListJobTest.openChats(server);
        waitFor(() -> activity.findViewById(R.id.listChats) != null && text(activity.findViewById(R.id.listChats)).contains("Alice Moreau"));
        ChatListJobTest.clickRow(activity.findViewById(R.id.listChats), "Alice Moreau");
        for (int i = 0; i < 2000 && (activity.findViewById(R.id.list_messages) == null || !text(activity.findViewById(R.id.list_messages)).contains("hi Sam")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
            Thread.sleep(2);
        }
        server.receiveChat("101", conversation, "are you there?");
        waitFor(() -> text(activity.findViewById(R.id.list_messages)).contains("are you there?"));
    }

    /**
     * J29/J13: a file a colleague shared shows in the chat as a document row with its name and size; a tap fetches it
     * from the phone system.
     */
    @Test
    public void aSharedFileShowsItsSizeAndIsFetched() throws Exception {
        byte[] content = "contract v2, signed by both".getBytes(StandardCharsets.UTF_8);
        int bob = server.data.conversation(Arrays.asList(server.data.me.id, server.data.extension("102").id), "").id;
        byte[] png = java.util.Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        int photo = server.receiveFile("102", bob, "whiteboard.png", png).id;
        int message = server.receiveFile("102", bob, "contract-v2.txt", content).id;
        DesktopFragmented activity = openChat(server, "Bob Ito");
        waitFor(() -> activity.findViewById(R.id.list_messages) != null);
        ViewGroup list = activity.findViewById(R.id.list_messages);
        waitFor(() -> text(list).contains("contract-v2.txt"));
        assertEquals("27b", ((TextView) ChatForwardJobTest.row(list, "contract-v2.txt").findViewById(R.id.txt_size)).getText().toString());
        assertFalse(text(list), text(list).contains("The chat was closed"));
        // A tap fetches the file from the phone system in the background.
        ContactCardJobTest.tap(ChatForwardJobTest.row(list, "contract-v2.txt").findViewById(R.id.messageHolder));
        waitFor(() -> DownloadJobTest.work(activity, "job_name:download_chat-" + bob + "-" + message) == WorkInfo.State.SUCCEEDED);
        // The fetched file's row shows the document icon in place of the download one.
        waitFor(() -> !((RecyclerView) list).isAnimating() && ChatForwardJobTest.row(list, "contract-v2.txt").findViewById(R.id.img_icon).isShown()
                && shadowOf(((ImageView) ChatForwardJobTest.row(list, "contract-v2.txt").findViewById(R.id.img_icon)).getDrawable()).getCreatedFromResId() == R.drawable.ic_doc);
        // With no app that opens it, a tap tells the user so.
        ContactCardJobTest.tap(ChatForwardJobTest.row(list, "contract-v2.txt").findViewById(R.id.messageHolder));
        waitFor(() -> "No app can open this file".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Fetched, the next tap opens it in a viewer app, through the app's file provider.
        ComponentName viewer = new ComponentName("org.example.viewer", "org.example.viewer.ViewActivity");
        IntentFilter views = new IntentFilter(Intent.ACTION_VIEW);
        views.addDataType("text/plain");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(viewer, views);
        Intent[] started = new Intent[1];
        ContactCardJobTest.tap(ChatForwardJobTest.row(list, "contract-v2.txt").findViewById(R.id.messageHolder));
        // One tap opens it once (waitFor reads its condition once more at its end: it keeps the intent it took).
        waitFor(() -> started[0] != null || (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, started[0].getAction());
        assertEquals("text/plain", started[0].getType());
        assertEquals("content", started[0].getData().getScheme());
        assertEquals(activity.getPackageName(), started[0].getData().getAuthority());
        assertArrayEquals(content, activity.getContentResolver().openInputStream(started[0].getData()).readAllBytes());
        // Bob's picture above it, with its name and size: a tap on it fetches it, and its row shows it fetched.
        assertEquals("70b", ((TextView) ChatForwardJobTest.row(list, "whiteboard.png").findViewById(R.id.txt_size)).getText().toString());
        ContactCardJobTest.tap(ChatForwardJobTest.row(list, "whiteboard.png").findViewById(R.id.img_content));
        waitFor(() -> DownloadJobTest.work(activity, "job_name:download_chat-" + bob + "-" + photo) == WorkInfo.State.SUCCEEDED);
        waitFor(() -> !((RecyclerView) list).isAnimating() && ChatForwardJobTest.row(list, "whiteboard.png").findViewById(R.id.lt_download).isShown()
                && !ChatForwardJobTest.row(list, "whiteboard.png").findViewById(R.id.progress_linear).isShown());
        // Selected, the row offers Share.
        for (int press = 0; press < 4 && !activity.findViewById(R.id.btn_share).isShown(); press++) {
            waitFor(() -> !((RecyclerView) list).isAnimating());
            ChatForwardJobTest.longPress(list, ChatForwardJobTest.row(list, "contract-v2.txt"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(activity.findViewById(R.id.btn_share).isShown());
        // Share offers the file to other apps: a chooser over ACTION_SEND with the file's bytes through the app's provider.
        assertTrue(activity.findViewById(R.id.btn_share).isEnabled());
        ContactCardJobTest.tap(activity.findViewById(R.id.btn_share));
        started[0] = null;
        waitFor(() -> started[0] != null || (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, started[0].getAction());
        Intent send = started[0].getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals(activity.getPackageName(), stream.getAuthority());
        assertArrayEquals(content, activity.getContentResolver().openInputStream(stream).readAllBytes());
    }

    /** Opens the chat list from the main screen and taps the row of the conversation with that title. */
    public static DesktopFragmented openChat(PbxServer server, String title) throws Exception {
        DesktopFragmented activity = ChatListJobTest.openChats(server);
        waitFor(() -> activity.findViewById(R.id.listChats) != null && text(activity.findViewById(R.id.listChats)).contains(title));
        ChatListJobTest.clickRow(activity.findViewById(R.id.listChats), title);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatFragment);
        return activity;
    }
}
