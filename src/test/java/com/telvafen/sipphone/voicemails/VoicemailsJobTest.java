package com.telvafen.sipphone.voicemails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.Navigation;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.hms.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J41: the Voicemails tab opens the voicemail list. */
@RunWith(RobolectricTestRunner.class)
public class VoicemailsJobTest {
    @Test
    public void tabOpensTheScreen() {
        DesktopFragmented activity = Robolectric.buildActivity(DesktopFragmented.class).setup().get();
        activity.findViewById(R.id.btn_vmails_label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.voiceMailsFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertTrue(activity.findViewById(R.id.lt_voicemails_list).isShown());
    }
}
