package com.telvafen.sipphone.contacts;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.hms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactsJobTest {
    @Test
    public void contactsTabListsThePhonebook() {
        DesktopFragmented activity = Robolectric.buildActivity(DesktopFragmented.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("DEST " + nav.getCurrentDestination());
        activity.findViewById(R.id.btn_contacts_label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("DEST " + nav.getCurrentDestination());
    }
}
