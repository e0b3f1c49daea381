package com.telvafen.sipphone.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.telvafen.sipphone.ChatFastReplyJobTest;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.SearchInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import pbx.PbxServer;

/** J35: the Contacts tab of the main screen opens the contact list with its search. */
@RunWith(RobolectricTestRunner.class)
public class ContactsJobTest {
    private final PbxServer server = new PbxServer();
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void contactsTabOpensTheContactList() {
        DesktopFragmented activity = Robolectric.buildActivity(DesktopFragmented.class).setup().get();
        activity.findViewById(R.id.btn_contacts_label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.contactsFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        View list = activity.findViewById(R.id.contact_list);
        assertTrue(list instanceof ContactList);
        assertTrue(list.isShown());
    }

    /** Typed text narrows the list to the contacts it finds, and a colleague's message button opens a chat with them. */
    @Test
    public void searchFindsContactsAndMessagesAColleague() throws Exception {
        try {
            DesktopFragmented activity = ContactCardJobTest.openContacts(server, app);
            // The main screen's tabs stand under the contact list (the licence is accepted).
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tabs).getVisibility());
            search(activity, "Chen", "Lee Chen");
            assertNull(ContactCardJobTest.findRow(activity, "Dana Reyes"));
            search(activity, "zzqx", null);
            search(activity, "Alice", "Alice Moreau");
            ContactCardJobTest.findRow(activity, "Alice Moreau").findViewById(R.id.btn_message).performClick();
            ChatFastReplyJobTest.await(() -> activity.getNavController().getCurrentDestination().getId() == R.id.chatFragment);
            assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.msg != null && l.msg.contains("maintained on the Rx Single scheduler")));
        } finally {
            server.stop();
        }
    }

    /** Types the text into the list's search and waits until the rows show the name (when null: the list gives way to its "no contacts" message). */
    static void search(DesktopFragmented activity, String text, String name) throws Exception {
        ((SearchInput) activity.findViewById(R.id.search)).getTextInput().setText(text);
        RecyclerView rows = activity.findViewById(R.id.contactList);
        ChatFastReplyJobTest.await(() -> name == null ? !rows.isShown() && activity.findViewById(R.id.embeddedMessage).isShown()
                : rows.isShown() && ContactCardJobTest.findRow(activity, name) != null);
    }
}
