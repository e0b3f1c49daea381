package app.connection;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.telecom.PhoneAccount;
import android.telecom.TelecomManager;

import app.core2.AppComponent;
import app.telephony.TelephonyLifecycleJobTest;

import com.telvafen.sipphone.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pbx.PbxServer;

/** J16: the Telecom phone account the app registers is self-managed and bound to TcService. */
@RunWith(RobolectricTestRunner.class)
public class TelecomJobTest {
    private final PbxServer pbx = new PbxServer();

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
}
