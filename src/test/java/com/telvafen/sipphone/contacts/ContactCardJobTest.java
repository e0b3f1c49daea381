package com.telvafen.sipphone.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.telephony.TelephonyLifecycleJobTest;

import com.telvafen.sipphone.ChatFastReplyJobTest;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.wizard.WizardLicensePage;
import com.telvafen.sipphone.wizard.WizardPermissionsJobTest;
import com.telvafen.widget.SearchInput;

import app.core2.AppComponent;
import app.core2.LicenseService;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import pbx.PbxServer;

/** J36: a contact picked in the contact list opens its card. */
@RunWith(RobolectricTestRunner.class)
public class ContactCardJobTest {
    private final PbxServer server = new PbxServer();
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void pickedContactOpensItsCard() throws Exception {
        DesktopFragmented activity = openContacts(server, app);
        tap(findRow(activity, "Dana Reyes"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.contactBadgeFragment, activity.getNavController().getCurrentDestination().getId());
        assertEquals("Dana Reyes", ((TextView) activity.findViewById(R.id.contact_badge_name)).getText().toString());
        // The card lists the contact's number and e-mail.
        awaitCardRow(activity, "+15550199001");
        awaitCardRow(activity, "dana@northwind.example");
    }

    /** A contact found by the list's search opens its card too. */
    @Test
    public void searchedContactOpensItsCard() throws Exception {
        DesktopFragmented activity = openContacts(server, app);
        ContactsJobTest.search(activity, "Lee", "Lee Chen");
        tap(findRow(activity, "Lee Chen"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Lee Chen", ((TextView) activity.findViewById(R.id.contact_badge_name)).getText().toString());
        awaitCardRow(activity, "+15550199002");
    }

    /**
     * J37: the add button of the contact list opens the contact form; on this server the form offers the phonebooks as add
     * buttons (the server allows each), and a tapped one saves the contact there; its card edits it.
     */
    @Test
    public void addedContactIsSavedToThePhonebookAndEdited() throws Exception {
        DesktopFragmented activity = openContacts(server, app);
        tap(activity.findViewById(R.id.btn_add_contact));
        assertEquals(R.id.addContactFragment, activity.getNavController().getCurrentDestination().getId());
        type(activity, R.id.txt_first_name, "Rita");
        type(activity, R.id.txt_last_name, "Okoye");
        type(activity, R.id.txt_company, "Fabrikam");
        type(activity, R.id.txt_mobile, "+15550199003");
        type(activity, R.id.txt_email, "rita@fabrikam.example");
        // The phonebook check boxes are not offered here, the add buttons are.
        assertFalse(activity.findViewById(R.id.chk_phonebook_company).isShown());
        tap(activity.findViewById(R.id.company_add_button));
        ChatFastReplyJobTest.await(() -> server.data.phonebook.stream().anyMatch(m -> m.name().equals("Rita Okoye") && m.company.equals("Fabrikam")
                && m.mobile.equals("+15550199003") && m.email.equals("rita@fabrikam.example") && m.contactType == 1));
        // Found again in the list, the contact's card edits it: the new company replaces the old one.
        ChatFastReplyJobTest.await(() -> activity.getNavController().getCurrentDestination().getId() == R.id.contactsFragment);
        ContactsJobTest.search(activity, "Rita", "Rita Okoye");
        tap(findRow(activity, "Rita Okoye"));
        tap(activity.findViewById(R.id.btn_edit_contact));
        TextView company = activity.findViewById(R.id.txt_company);
        assertEquals("Fabrikam", company.getText().toString());
        type(activity, R.id.txt_company, "Tailspin");
        type(activity, R.id.txt_mobile, "+15550199004");
        tap(activity.findViewById(R.id.lbl_more));
        tap(activity.findViewById(R.id.btn_apply));
        ChatFastReplyJobTest.await(() -> server.data.phonebook.stream().anyMatch(m -> m.name().equals("Rita Okoye") && m.company.equals("Tailspin")));
        assertEquals(1, server.data.phonebook.stream().filter(m -> m.name().equals("Rita Okoye")).count());
        // The card, which showed the contact as it was, closes with the editor; the list, still searching "Rita", reads the new
        // number on her row (the server's change notice searches again), and her card the new details.
        ChatFastReplyJobTest.await(() -> activity.getNavController().getCurrentDestination().getId() == R.id.contactsFragment);
        assertEquals("Rita", ((SearchInput) activity.findViewById(R.id.search)).getTextInput().getText().toString());
        ChatFastReplyJobTest.await(() -> findRow(activity, "+15550199004") != null);
        assertEquals(Collections.singletonList("Rita Okoye"), ContactsJobTest.names(activity.findViewById(R.id.contactList)));
        tap(findRow(activity, "+15550199004"));
        TextView cardCompany = activity.findViewById(R.id.contact_badge_company);
        ChatFastReplyJobTest.await(() -> cardCompany.isShown() && cardCompany.getText().toString().equals("Tailspin"));
        awaitCardRow(activity, "+15550199004");
    }

    /** A contact the phonebook has already is refused there: the results list the phonebook's row; tapped, it saves there again. */
    @Test
    public void refusedSavesAreListedAndATappedOneIsSavedAgain() throws Exception {
        DesktopFragmented activity = openContacts(server, app);
        tap(activity.findViewById(R.id.btn_add_contact));
        type(activity, R.id.txt_first_name, "Dana");
        type(activity, R.id.txt_last_name, "Reyes");
        type(activity, R.id.txt_mobile, "+15550199001");
        tap(activity.findViewById(R.id.company_add_button));
        ChatFastReplyJobTest.await(() -> activity.getNavController().getCurrentDestination().getId() == R.id.addContactResultsDialog);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        RecyclerView rows = dialog.findViewById(R.id.lst_results);
        // Dana stands in the company phonebook: it refuses her.
        ChatFastReplyJobTest.await(() -> rows.getChildCount() == 1 && ((TextView) rows.getChildAt(0)).getText().toString().matches("Company.*the contact exists"));
        // The old entry gone, the company row tapped saves the contact there.
        server.data.phonebook.removeIf(m -> m.name().equals("Dana Reyes") && m.contactType == 1);
        tap(rows.getChildAt(0));
        ChatFastReplyJobTest.await(() -> server.data.phonebook.stream().anyMatch(m -> m.name().equals("Dana Reyes") && m.contactType == 1));
        // The phonebook has the contact now: the results close.
        ChatFastReplyJobTest.await(() -> activity.getNavController().getCurrentDestination().getId() == R.id.contactsFragment);
    }

    /** The user taps the view, which must be shown and enabled. */
    public static void tap(View view) {
        assertTrue(view.isShown());
        assertTrue(view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user long-presses the view, which must be shown and enabled. */
    public static void longPress(View view) {
        assertTrue(view.isShown());
        assertTrue(view.isEnabled());
        view.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user taps the list's row at the position, which must be shown and enabled. */
    public static void tapItem(android.widget.ListView list, int position) {
        View row = list.getChildAt(position);
        assertTrue(row.isShown() && row.isEnabled());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user types the text into the form's field, which must be shown. */
    static void type(Activity activity, int field, String text) {
        TextView input = activity.findViewById(field);
        assertTrue(input.isShown());
        input.setText(text);
    }

    /** Provisions the app against the stand-in, opens the Contacts tab, allows contacts access and waits for the phonebook. */
    static DesktopFragmented openContacts(PbxServer server, Context app) throws Exception {
        ChatFastReplyJobTest.provision(server, app);
        WizardLicensePage.accept((LicenseService) ((AppComponent) d6.y_2.I(app)).licenseService.get());
        DesktopFragmented activity = TelephonyLifecycleJobTest.openFromLauncher();
        ChatFastReplyJobTest.await(() -> !server.data.liveSessions().isEmpty());
        com.telvafen.sipphone.recordings.RecordingsJobTest.throughWizard(activity);
        tap(activity.findViewById(R.id.btn_contacts_label));
        ChatFastReplyJobTest.await(() -> findRow(activity, "Dana Reyes") != null);
        return activity;
    }

    /** The user allows each permission the screen asks for, one request after the other. */
    public static void grantRequestedPermissions(Activity activity) throws Exception {
        for (ShadowActivity.PermissionsRequest req, last = null; (req = shadowOf(activity).getLastRequestedPermission()) != last; last = req) {
            WizardPermissionsJobTest.grant(activity, req.requestedPermissions);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Waits until the open contact card lists a row with the text. */
    static void awaitCardRow(Activity activity, String text) throws Exception {
        RecyclerView list = activity.findViewById(R.id.contact_badge_data_list);
        ChatFastReplyJobTest.await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                ArrayList<View> found = new ArrayList<>();
                list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                if (!found.isEmpty()) return true;
            }
            return false;
        });
    }

    /** The contact-list row that shows the text. */
    public static View findRow(Activity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.contactList);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return list.getChildAt(i);
        }
        return null;
    }
}
