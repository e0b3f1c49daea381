package com.telvafen.sipphone.contacts;

import static org.junit.Assert.assertEquals;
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

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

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
        findRow(activity, "Dana Reyes").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.contactBadgeFragment, activity.getNavController().getCurrentDestination().getId());
        assertEquals("Dana Reyes", ((TextView) activity.findViewById(R.id.contact_badge_name)).getText().toString());
    }

    /** J37: the add button of the contact list opens the contact form; the saved contact goes to the company phonebook. */
    @Test
    public void addedContactIsSavedToThePhonebook() throws Exception {
        DesktopFragmented activity = openContacts(server, app);
        activity.findViewById(R.id.btn_add_contact).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.addContactFragment, activity.getNavController().getCurrentDestination().getId());
        ((TextView) activity.findViewById(R.id.txt_first_name)).setText("Rita");
        ((TextView) activity.findViewById(R.id.txt_last_name)).setText("Okoye");
        ((TextView) activity.findViewById(R.id.txt_mobile)).setText("+15550199003");
        activity.findViewById(R.id.chk_phonebook_company).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_apply).performClick();
        ChatFastReplyJobTest.await(() -> server.data.phonebook.stream().anyMatch(m -> m.name().equals("Rita Okoye") && m.mobile.equals("+15550199003")));
    }

    /** Provisions the app against the stand-in, opens the Contacts tab, allows contacts access and waits for the phonebook. */
    static DesktopFragmented openContacts(PbxServer server, Context app) throws Exception {
        ChatFastReplyJobTest.provision(server, app);
        DesktopFragmented activity = TelephonyLifecycleJobTest.openFromLauncher();
        ChatFastReplyJobTest.await(() -> !server.data.liveSessions().isEmpty());
        activity.findViewById(R.id.btn_contacts_label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        grantRequestedPermissions(activity);
        ChatFastReplyJobTest.await(() -> findRow(activity, "Dana Reyes") != null);
        return activity;
    }

    /** The user allows each permission the screen asks for, one request after the other. */
    public static void grantRequestedPermissions(Activity activity) {
        for (ShadowActivity.PermissionsRequest req, last = null; (req = shadowOf(activity).getLastRequestedPermission()) != last; last = req) {
            shadowOf(activity).grantPermissions(req.requestedPermissions);
            // As Activity.dispatchRequestPermissionsResult does before handing the result on.
            ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
            activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[req.requestedPermissions.length]);
            shadowOf(Looper.getMainLooper()).idle();
        }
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
