package com.telvafen.sipphone.chatlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.core2.AppComponent;
import app.core2.LicenseService;
import app.license.ProvisioningController;

import com.telvafen.myphone.proto.ResponseUnreadMessagesCount;
import com.telvafen.sipphone.App;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.contacts.ContactCardJobTest;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.wizard.WizardLicensePage;
import com.telvafen.widget.SearchLayoutView;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pbx.PbxData;
import pbx.PbxServer;

/** J28: the Chats tab lists the conversations the phone system has for the user; a colleague picked in the new-chat picker gets a chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatListJobTest {
    private final PbxServer server = new PbxServer();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void chatsTabListsTheConversationsAndStartsAChatWithAPickedColleague() throws Exception {
        DesktopFragmented activity = openChats(server);
        waitFor(() -> activity.findViewById(R.id.listChats) != null && text(activity.findViewById(R.id.listChats)).contains("Alice Moreau"));

        ContactCardJobTest.tap(activity.findViewById(R.id.btn_compose));
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.createChatFragment);
        waitFor(() -> text(activity.findViewById(R.id.contact_list)).contains("Bob Ito"));
        clickRow(activity.findViewById(R.id.contact_list), "Bob Ito");
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatFragment);
        waitFor(() -> text(activity.findViewById(R.id.txt_title)).contains("Bob Ito"));
        int bob = server.data.extension("102").id;
        assertTrue(server.data.conversations.values().stream().anyMatch(c -> c.members.contains(bob)));
    }

    /**
     * J14/J28: the server drops the session; while its answer to the app's login-time count request is on its way, a
     * message arrives and reaches the app first through the new event stream. The row's badge ends at the server's count.
     */
    @Test
    public void theUnreadBadgeMatchesTheServerAfterAReconnect() throws Exception {
        int conversation = server.data.conversations.keySet().iterator().next();
        server.data.post(conversation, server.data.extension("101").id, "hi Sam", null, null);
        DesktopFragmented activity = openChats(server);
        waitFor(() -> activity.findViewById(R.id.listChats) != null);
        RecyclerView list = activity.findViewById(R.id.listChats);
        waitFor(() -> "1".equals(unread(list, "Alice Moreau")));
        AtomicBoolean sent = new AtomicBoolean();
        server.answering = answer -> {
            if (answer instanceof ResponseUnreadMessagesCount && sent.compareAndSet(false, true)) {
                server.receiveChat("101", conversation, "are you back?");
                // The stream has carried it to the app before the answer goes out.
                for (int i = 0; i < 100 && !server.data.liveSessions().get(0).events.isEmpty(); i++) {
                    pause(20);
                }
                pause(300);
            }
        };
        PbxData.Session first = server.data.liveSessions().get(0);
        server.endSession(first);
        waitFor(() -> sent.get() && text(list).contains("are you back?"));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            pause(50);
        }
        assertEquals("2", unread(list, "Alice Moreau"));
    }

    /** J28: each colleague's message adds one to the chat's row badge and to the Chats tab's badge; opening the chat clears both. */
    @Test
    public void unreadBadgesCountEachNewMessage() throws Exception {
        int conversation = server.data.conversations.keySet().iterator().next();
        DesktopFragmented activity = openChats(server);
        waitFor(() -> activity.findViewById(R.id.listChats) != null && text(activity.findViewById(R.id.listChats)).contains("Alice Moreau"));
        RecyclerView list = activity.findViewById(R.id.listChats);
        TextView tab = activity.findViewById(R.id.txt_num_unread_chats);
        server.receiveChat("101", conversation, "standup moved");
        waitFor(() -> "1".equals(unread(list, "Alice Moreau")) && tab.isShown() && "1".equals(tab.getText().toString()));
        server.receiveChat("101", conversation, "to 10:30");
        waitFor(() -> "2".equals(unread(list, "Alice Moreau")) && tab.isShown() && "2".equals(tab.getText().toString()));
        clickRow(list, "Alice Moreau");
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatFragment);
        waitFor(() -> !tab.isShown());
    }

    /**
     * J28: the list follows its search, search after search (the first two typed right after one another): each shows
     * the chats of the text typed last, a text no chat has shows "No results found", and the erase button brings all back.
     */
    @Test
    public void searchShowsTheChatsOfEachTypedText() throws Exception {
        List<Integer> us = Arrays.asList(server.data.me.id, server.data.extension("102").id);
        server.data.conversation(us, "Ops night shift");
        server.data.conversation(us, "Ops desk");
        DesktopFragmented activity = openChats(server);
        waitFor(() -> activity.findViewById(R.id.listChats) != null);
        search(activity, "", "Alice Moreau", "Ops desk", "Ops night shift");
        type(activity, "desk");
        search(activity, "ops", "Ops desk", "Ops night shift");
        search(activity, "zzqx", activity.getString(R.string.no_results_found));
        // Alice and Bob are colleagues: "mor" and "ito" find them among the other contacts too.
        String[][] searches = {{"mor", "Alice Moreau"}, {"ito", "Ops desk", "Ops night shift"}, {"night", "Ops night shift"}, {"desk", "Ops desk"}};
        for (String[] one : searches) {
            search(activity, "", "Alice Moreau", "Ops desk", "Ops night shift");
            search(activity, one[0], Arrays.copyOfRange(one, 1, one.length));
        }
        search(activity, "", "Alice Moreau", "Ops desk", "Ops night shift");
    }

    /** The user types the text into the list's search letter by letter (or, for none, taps its erase button). */
    private static void type(DesktopFragmented activity, String text) {
        EditText input = ((SearchLayoutView) activity.findViewById(R.id.layout_chat_list)).getSearchView().getTextInput();
        assertTrue(input.isShown() && input.isEnabled());
        if (input.length() > 0) {
            View erase = activity.findViewById(R.id.btn_erase);
            assertTrue(erase.isShown() && erase.isEnabled());
            ContactCardJobTest.tap(erase);
        }
        for (char letter : text.toCharArray()) {
            input.append(String.valueOf(letter));
        }
    }

    /** Types the text and reads the chats the list settles on (the names sorted, other contacts not read), or its message. */
    private static void search(DesktopFragmented activity, String text, String... names) throws Exception {
        type(activity, text);
        List<String> expected = Arrays.asList(names);
        RecyclerView list = activity.findViewById(R.id.listChats);
        try {
            waitFor(() -> !list.isAnimating() && shown(activity).equals(expected));
        } catch (AssertionError e) {
            assertEquals(text, expected, shown(activity));
        }
    }

    /** The names on the list's chat rows shown (not its other contacts), sorted, and the list's message if shown. */
    private static List<String> shown(DesktopFragmented activity) {
        RecyclerView list = activity.findViewById(R.id.listChats);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.txt_name);
            if (name != null && name.isShown() && list.getChildAt(i).findViewById(R.id.txt_message) != null) {
                names.add(name.getText().toString());
            }
        }
        names.sort(null);
        if (activity.findViewById(R.id.embeddedMessage).isShown()) {
            names.add(text(activity.findViewById(R.id.embeddedMessage)).trim());
        }
        return names;
    }

    private static String unread(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View badge = list.getChildAt(i).findViewById(R.id.txt_unread);
            if (text(list.getChildAt(i)).contains(name) && badge != null && badge.getVisibility() == View.VISIBLE) {
                return ((TextView) badge).getText().toString();
            }
        }
        return null;
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** A returning user (EULA accepted, account provisioned from the server's link) opens the Chats tab of the main screen. */
    public static DesktopFragmented openChats(PbxServer server) throws Exception {
        server.start();
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        AppComponent c = (AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent();
        WizardLicensePage.accept((LicenseService) c.licenseServiceProvider.get());
        c.settingsStoreProvider.get().putBoolean("settings.show_wizard", Boolean.FALSE).blockingAwait();
        File file = File.createTempFile("account", ".xml");
        Files.write(file.toPath(), new URL(server.provisioningUrl()).openStream().readAllBytes());
        new ProvisioningController(c.applicationModule.application, c.provisionRunnerProvider.get(), c.featureRegistryProvider.get(),
                c.conferenceSessionManagerProvider.get(), c.loggerProvider.get()).provisionFromUri(Uri.fromFile(file));
        waitFor(() -> ((ProfileRegistry) c.profileRegistryProvider.get()).getActiveProfile() != null);
        DesktopFragmented activity = Robolectric.buildActivity(DesktopFragmented.class).setup().get();
        waitFor(() -> !server.data.liveSessions().isEmpty());
        ContactCardJobTest.tap(activity.findViewById(R.id.btn_chats_label));
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatListFragment);
        return activity;
    }

    /** Taps the chat list's floating menu button, which opens the menu of new-chat buttons. */
    public static void openFloatingMenu(DesktopFragmented activity) {
        ContactCardJobTest.tap(activity.findViewById(com.getbase.floatingactionbutton.R.id.fab_expand_menu_button));
    }

    /** Taps the row of a list under the view that shows the text. */
    public static void clickRow(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            for (int i = 0; i < list.getChildCount(); i++) {
                if (text(list.getChildAt(i)).contains(text)) {
                    ContactCardJobTest.tap(list.getChildAt(i));
                    return;
                }
            }
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                clickRow(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** Every text shown under the view. */
    public static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                all.append(text(group.getChildAt(i)));
            }
        }
        return all.toString();
    }

    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
