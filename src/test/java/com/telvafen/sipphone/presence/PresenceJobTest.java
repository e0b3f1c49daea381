package com.telvafen.sipphone.presence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.navigation.Navigation;

import com.telvafen.sipphone.ChatFastReplyJobTest;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.wizard.WizardLicensePage;
import com.telvafen.widget.SearchLayoutView;

import app.core2.AppComponent;
import app.core2.LicenseService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import pbx.PbxServer;

/** J38: the Presence tab opens the colleagues' presence panel. */
@RunWith(RobolectricTestRunner.class)
public class PresenceJobTest {
    private final PbxServer server = new PbxServer();
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void tabOpensTheScreen() {
        DesktopFragmented activity = Robolectric.buildActivity(DesktopFragmented.class).setup().get();
        activity.findViewById(R.id.btn_presence_label).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.presenceFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
        assertTrue(activity.findViewById(R.id.layout_main).isShown());
    }

    /** The provisioned panel takes typed search text into its BLF and colleague streams without an error on the way. */
    @Test
    public void panelTakesTheSearch() throws Exception {
        try {
            ChatFastReplyJobTest.provision(server, app);
            WizardLicensePage.accept((LicenseService) ((AppComponent) d6.y_2.I(app)).licenseService.get());
            ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_START);
            ChatFastReplyJobTest.await(() -> !server.data.liveSessions().isEmpty());
            DesktopFragmented activity = Robolectric.buildActivity(DesktopFragmented.class).setup().get();
            activity.findViewById(R.id.btn_presence_label).performClick();
            ChatFastReplyJobTest.await(() -> activity.findViewById(R.id.layout_main) != null);
            ((SearchLayoutView) activity.findViewById(R.id.layout_main)).getSearchView().getTextInput().setText("zzqx");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.throwable instanceof ClassCastException || l.throwable instanceof AssertionError));
        } finally {
            server.stop();
        }
    }
}
