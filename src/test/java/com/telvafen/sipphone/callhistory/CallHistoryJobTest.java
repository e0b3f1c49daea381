package com.telvafen.sipphone.callhistory;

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

/** J27: the History tab opens the call history list. */
@RunWith(RobolectricTestRunner.class)
public class CallHistoryJobTest {
    @Test
    public void tabOpensTheScreen() {
        DesktopFragmented activity = Robolectric.buildActivity(DesktopFragmented.class).setup().get();
        activity.findViewById(R.id.btn_call_history_label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.callHistoryFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertTrue(activity.findViewById(R.id.callHistoryList).isShown());
    }
}
