/*
 * Uses DialerJobTest's harness, whose PbxServer this class stops after each test, to check the
 * Telecom side of calling. One test registers with the phone system, asks TelecomAccountManager to
 * register its account, and reads the PhoneAccount back from TelecomManager using the manager's
 * handle. The other places a keypad call that is never allowed on the shadow Telecom side and
 * advances the main looper by five seconds. It then expects the call to be connected through the
 * voice engine anyway, with the use_telecom_api setting stored as false.
 */
package app.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.telecom.PhoneAccount;
import android.telecom.TelecomManager;
import android.view.View;

import app.call.CallContainer;
import app.core2.AppComponent;
import app.dispatch5.SettingsStore;
import app.telephony.TelephonyLifecycleJobTest;

import com.telvafen.sipphone.App;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.dialer.DialerJobTest;
import com.telvafen.sipphone.hms.R;
import com.telvafen.vce.CallState;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pbx.PbxServer;

/** J16: the Telecom phone account the app registers is self-managed and bound to TcService. */
@RunWith(RobolectricTestRunner.class)
public class TelecomJobTest {
    private final DialerJobTest dialer = new DialerJobTest();
    private final PbxServer pbx = dialer.pbx;

    @After
    public void stop() {
        pbx.stop();
    }

    @Test
    public void theRegisteredAccountIsSelfManaged() throws Exception {
        TelephonyLifecycleJobTest.registerWithKeepActive(pbx);
        Application app = RuntimeEnvironment.getApplication();
        TelecomAccountManager accounts = (TelecomAccountManager) ((AppComponent) ((App) app).e()).telecomAccountManager.get();
        accounts.registerAccount(false);
        PhoneAccount account = app.getSystemService(TelecomManager.class).getPhoneAccount(accounts.accountHandle);
        assertTrue(account.hasCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED));
        assertTrue(account.getAccountHandle().getComponentName().getClassName().endsWith("TcService"));
    }

    /** A call from the keypad that Telecom does not answer within 5 seconds is placed again through the voice engine alone, and the app stops using Telecom. */
    @Test
    public void aCallTelecomDoesNotAnswerIsPlacedWithoutIt() throws Exception {
        DesktopFragmented activity = dialer.pressCall("102");
        // Nothing here calls allowOutgoingCall, unlike the assistant tests, so Telecom leaves the
        // request pending and the five-second step gives the app's timeout time to fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        DialerJobTest.idleUntil(() -> activity.findViewById(R.id.lt_has_calls).getVisibility() == View.VISIBLE && !dialer.core.callContainers.containers.isEmpty());
        CallContainer call = (CallContainer) dialer.core.callContainers.containers.values().iterator().next();
        assertEquals("102", call.callData.number);
        assertEquals(CallState.CONNECTED, call.call.getState());
        // Telecom still saw exactly one outgoing request, because the second attempt goes around
        // Telecom instead of asking it again.
        assertEquals(1, dialer.telecom.getAllOutgoingCalls().size());
        assertEquals(false, ((SettingsStore) ((AppComponent) ((App) RuntimeEnvironment.getApplication()).e()).settingsStoreProvider.get()).getBooleanOrNull("settings.use_telecom_api"));
    }
}
