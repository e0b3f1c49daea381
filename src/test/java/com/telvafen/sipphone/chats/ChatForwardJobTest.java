package com.telvafen.sipphone.chats;

import static com.telvafen.sipphone.chatlist.ChatListJobTest.text;
import static com.telvafen.sipphone.chatlist.ChatListJobTest.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.chatlist.ChatListJobTest;
import com.telvafen.sipphone.contacts.ContactCardJobTest;
import com.telvafen.sipphone.hms.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pbx.PbxServer;

/** J30: a message long-pressed in one chat is forwarded, through the chat picker, to another conversation. */
@RunWith(RobolectricTestRunner.class)
public class ChatForwardJobTest {
    private final PbxServer server = new PbxServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void selectedMessageIsForwardedToThePickedChat() throws Exception {
        int alice = server.data.conversations.keySet().iterator().next();
        int bob = server.data.conversation(Arrays.asList(server.data.me.id, server.data.extension("102").id), "").id;
        DesktopFragmented activity = ChatJobTest.openChat(server, "Alice Moreau");
        server.receiveChat("101", alice, "see you at noon");
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // The open chat marks the message read. A press while the row's update from that still animates finds
        // no row under it (as on a device), so the user presses again.
        waitFor(() -> server.data.messagesOf(alice).stream().noneMatch(m -> m.unread.contains(server.data.me.id)));
        for (int press = 0; press < 4 && !activity.findViewById(R.id.btn_forward).isShown(); press++) {
            ViewGroup list = activity.findViewById(R.id.list_messages);
            waitFor(() -> !((androidx.recyclerview.widget.RecyclerView) list).isAnimating());
            longPress(list, row(list, "see you at noon"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(activity.findViewById(R.id.btn_forward).isShown());
        ContactCardJobTest.tap(activity.findViewById(R.id.btn_forward));
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatSelectorFragment);
        waitFor(() -> activity.findViewById(R.id.listChats) != null && text(activity.findViewById(R.id.listChats)).contains("Bob Ito"));
        ChatListJobTest.clickRow(activity.findViewById(R.id.listChats), "Bob Ito");
        waitFor(() -> server.data.messagesOf(bob).stream().anyMatch(m -> "see you at noon".equals(m.text)));
        // The picked chat opens.
        waitFor(() -> text(activity.findViewById(R.id.txt_title)).contains("Bob Ito"));
        // Back returns to the chat the message came from, not to the picker (whose tap would forward it again).
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatFragment && text(activity.findViewById(R.id.txt_title)).contains("Alice Moreau"));
    }

    public static View row(ViewGroup list, String shown) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(shown)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + shown);
    }

    /** Presses on the row and holds past the long-press time, as a finger does. */
    static void longPress(ViewGroup list, View row) {
        long down = SystemClock.uptimeMillis();
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
    }
}
