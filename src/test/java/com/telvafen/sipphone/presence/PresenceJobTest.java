package com.telvafen.sipphone.presence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.telvafen.sipphone.ChatFastReplyJobTest;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.hms.R;
import com.telvafen.widget.SearchLayoutView;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pbx.PbxServer;

/** J38: the Presence tab opens the colleagues' presence panel. */
@RunWith(RobolectricTestRunner.class)
public class PresenceJobTest {
    private final PbxServer server = new PbxServer();
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void tabOpensTheScreen() {
        DesktopFragmented activity = Robolectric.buildActivity(DesktopFragmented.class).setup().get();
        activity.findViewById(R.id.btn_presence_label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.presenceFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertTrue(activity.findViewById(R.id.presenceList).isShown());
    }

    /** The panel lists the colleagues, its search narrows them, and a tap on one puts the colleague's number on the dialer. */
    @Test
    public void panelListsSearchesAndCallsColleagues() throws Exception {
        ChatFastReplyJobTest.provision(server, app);
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_START);
        ChatFastReplyJobTest.await(() -> !server.data.liveSessions().isEmpty());
        DesktopFragmented activity = Robolectric.buildActivity(DesktopFragmented.class).setup().get();
        activity.findViewById(R.id.btn_presence_label).performClick();
        ChatFastReplyJobTest.await(() -> findRow(activity, "Alice Moreau") != null && findRow(activity, "Bob Ito") != null);
        ((SearchLayoutView) activity.findViewById(R.id.layout_main)).getSearchView().getTextInput().setText("bob");
        ChatFastReplyJobTest.await(() -> findRow(activity, "Alice Moreau") == null && findRow(activity, "Bob Ito") != null);
        findRow(activity, "Bob Ito").performClick();
        ChatFastReplyJobTest.await(() -> activity.getNavController().getCurrentDestination().getId() == R.id.dialerFragment);
        ChatFastReplyJobTest.await(() -> {
            ArrayList<View> found = new ArrayList<>();
            activity.findViewById(R.id.lt_no_calls).findViewsWithText(found, "102", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
    }

    /** The presence-list row that shows the text. */
    static View findRow(Activity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.presenceList);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return list.getChildAt(i);
        }
        return null;
    }
}
