package com.telvafen.sipphone.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.navigation.Navigation;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.hms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J35: the Contacts tab of the main screen opens the contact list with its search. */
@RunWith(RobolectricTestRunner.class)
public class ContactsJobTest {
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
}
