package com.telvafen.sipphone.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.telvafen.sipphone.ChatFastReplyJobTest;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.SearchInput;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import pbx.PbxServer;

/** J35: the Contacts tab of the main screen opens the contact list with its search. */
@RunWith(RobolectricTestRunner.class)
public class ContactsJobTest {
    private final PbxServer server = new PbxServer();
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void contactsTabOpensTheContactList() throws Exception {
        DesktopFragmented activity = com.telvafen.sipphone.util.ui.QualityMonitoringJobTest.connected(server);
        ContactCardJobTest.tap(activity.findViewById(R.id.btn_contacts_label));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.contactsFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        View list = activity.findViewById(R.id.contact_list);
        assertTrue(list instanceof ContactList);
        assertTrue(list.isShown());
        server.stop();
    }

    /**
     * Typed text narrows the list to the contacts it finds, search after search from the first one after opening (each
     * shows the rows of the text typed last, never a "no results" of a search still running), and a colleague's message
     * button opens a chat with them.
     */
    @Test
    public void searchFindsContactsAndMessagesAColleague() throws Exception {
        try {
            DesktopFragmented activity = ContactCardJobTest.openContacts(server, app);
            // The main screen's tabs stand under the contact list (the licence is accepted).
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tabs).getVisibility());
            search(activity, "Reyes", "Dana Reyes");
            search(activity, "Chen", "Lee Chen");
            search(activity, "Dana", "Dana Reyes");
            search(activity, "Moreau", "Alice Moreau");
            search(activity, "zzqx");
            ((SearchInput) activity.findViewById(R.id.search)).getTextInput().setText("");
            ChatFastReplyJobTest.await(() -> activity.findViewById(R.id.contactList).isShown() && ContactCardJobTest.findRow(activity, "Alice Moreau") != null);
            search(activity, "Alice", "Alice Moreau");
            ContactCardJobTest.tap(ContactCardJobTest.findRow(activity, "Alice Moreau").findViewById(R.id.btn_message));
            ChatFastReplyJobTest.await(() -> activity.getNavController().getCurrentDestination().getId() == R.id.chatFragment);
            assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.msg != null && l.msg.contains("maintained on the Rx Single scheduler")));
        } finally {
            server.stop();
        }
    }

    /**
     * A contact's long-press menu deletes it: the server drops it, and the list, still searching for it, finds nothing; a
     * contact added before it and one added after it stand in the list and on the server each as itself.
     */
    @Test
    public void contactDeletedFromItsMenuLeavesTheList() throws Exception {
        try {
            DesktopFragmented activity = ContactCardJobTest.openContacts(server, app);
            add(activity, "Rita", "+15550199003");
            search(activity, "Chen", "Lee Chen");
            View row = ContactCardJobTest.findRow(activity, "Lee Chen");
            ContactCardJobTest.longPress(row);
            ListView menu = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            View delete = null;
            for (int i = 0; i < menu.getChildCount(); i++) {
                ArrayList<View> found = new ArrayList<>();
                menu.getChildAt(i).findViewsWithText(found, "Delete contact", View.FIND_VIEWS_WITH_TEXT);
                delete = found.isEmpty() ? delete : menu.getChildAt(i);
            }
            ContactCardJobTest.tapItem(menu, menu.indexOfChild(delete));
            ChatFastReplyJobTest.await(() -> server.data.phonebook.stream().noneMatch(m -> m.name().equals("Lee Chen")));
            View message = activity.findViewById(R.id.embeddedMessage);
            ChatFastReplyJobTest.await(message::isShown);
            ArrayList<View> noResults = new ArrayList<>();
            message.findViewsWithText(noResults, "No results found", View.FIND_VIEWS_WITH_TEXT);
            assertEquals(1, noResults.size());
            assertEquals("Contact deleted", ShadowToast.getTextOfLatestToast());
            add(activity, "Omar", "+15550199005");
            search(activity, "Okoye", "Omar Okoye", "Rita Okoye");
            assertEquals("Rita Okoye", ((TextView) ContactCardJobTest.findRow(activity, "+15550199003").findViewById(R.id.user_name)).getText().toString());
            assertEquals("Omar Okoye", ((TextView) ContactCardJobTest.findRow(activity, "+15550199005").findViewById(R.id.user_name)).getText().toString());
            assertEquals(2, server.data.phonebook.stream().filter(m -> m.lastName.equals("Okoye")).mapToInt(m -> m.id).distinct().count());
        } finally {
            server.stop();
        }
    }

    /** A contact of the phone's own address book is found by a search of the contact list. */
    @Test
    public void searchFindsAPhoneContact() throws Exception {
        try {
            Robolectric.buildContentProvider(PhoneContacts.class).create("com.android.contacts");
            DesktopFragmented activity = ContactCardJobTest.openContacts(server, app);
            search(activity, "Okafor", "Ngozi Okafor");
        } finally {
            server.stop();
        }
    }

    /** The phone's address book: Ngozi Okafor with a mobile number. */
    public static class PhoneContacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            if (projection.length == 1) c.addRow(new Object[] {1});
            else c.addRow(new Object[] {"Ngozi Okafor", "Okafor, Ngozi", 2, null, null, null, 1, "+15550301000", 2, "vnd.android.cursor.item/phone_v2"});
            return c;
        }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        @Override public String getType(Uri uri) { return null; }
    }

    /** Adds a contact (the first name, Okoye, the mobile number) to the company phonebook with the list's add button. */
    static void add(DesktopFragmented activity, String firstName, String mobile) throws Exception {
        ContactCardJobTest.tap(activity.findViewById(R.id.btn_add_contact));
        ContactCardJobTest.type(activity, R.id.txt_first_name, firstName);
        ContactCardJobTest.type(activity, R.id.txt_last_name, "Okoye");
        ContactCardJobTest.type(activity, R.id.txt_mobile, mobile);
        ContactCardJobTest.tap(activity.findViewById(R.id.company_add_button));
        ChatFastReplyJobTest.await(() -> activity.getNavController().getCurrentDestination().getId() == R.id.contactsFragment);
    }

    /**
     * Types the text into the list's search and reads what the list settles on first: rows with just these names, or
     * (none given) its "no results" message. (After a search with no results, type one that has some.)
     */
    static void search(DesktopFragmented activity, String text, String... names) throws Exception {
        ((SearchInput) activity.findViewById(R.id.search)).getTextInput().setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = activity.findViewById(R.id.contactList);
        View message = activity.findViewById(R.id.embeddedMessage);
        List<String> expected = Arrays.asList(names);
        ChatFastReplyJobTest.await(() -> message.isShown() || rows.isShown() && names(rows).equals(expected));
        assertEquals(text, expected, message.isShown() ? Collections.emptyList() : names(rows));
    }

    /** The names on the list's laid-out contact rows. */
    static List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView name = rows.getChildAt(i).findViewById(R.id.user_name);
            if (name != null) {
                names.add(name.getText().toString());
            }
        }
        return names;
    }
}
