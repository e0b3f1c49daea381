package app.telephony;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.call.PhoneCore;
import app.calls.CallManager;
import app.calls.RegistrationEnabler;
import app.core2.AppComponent;
import app.core2.LicenseService;
import app.core2.Provisioning;

import com.telvafen.sipphone.App;
import com.telvafen.sipphone.wizard.WizardLicensePage;
import com.telvafen.telephony.EventsReceiver;
import com.telvafen.vce.BizInterface;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pbx.PbxServer;

/** J2: "keep active" starts the voice engine and registers the profile's line; "Exit" stops it. */
@RunWith(RobolectricTestRunner.class)
public class TelephonyLifecycleJobTest {
    private final PbxServer pbx = new PbxServer();

    @After
    public void stop() {
        pbx.stop();
    }

    @Test
    public void keepActiveStartsTheEngineAndRegistersExitStopsIt() throws Exception {
        pbx.start();
        App app = (App) RuntimeEnvironment.getApplication();
        AppComponent c = (AppComponent) app.e();
        String xml;
        try (InputStream in = new URL(pbx.provisioningUrl()).openStream()) {
            xml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        ((Provisioning) c.provisioning.get()).storeProfile(xml, true).subscribe();
        WizardLicensePage.accept((LicenseService) c.licenseService.get());
        new RegistrationEnabler((app.calls.TelephonyRegistrationManager) c.telephonyRegistrationManagerProvider.get(), true).get();
        PhoneCore core = (PhoneCore) ((CallManager) c.telephonyProvider.get()).core;
        idleUntil(() -> core.vceEngine.line != null && Boolean.TRUE.equals(core.vceEngine.line.registered.getValue()));
        assertTrue(core.vceEngine.lineConfig.toString().contains("user=" + pbx.data.me.number));
        assertNotNull(BizInterface.settings.get("sipPort"));

        app.sendBroadcast(new Intent(app, EventsReceiver.class).setAction("STOP_REGISTRATION_ACTION"));
        idleUntil(() -> !core.vceEngine.initialized);
        assertNull(core.vceEngine.line);
    }

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }
}
