package app.calls3;


import app.call.PhoneCore;
import app.core2.AppComponent;
import app.dispatch5.SettingsStore;
import app.telephony.TelephonyLifecycleJobTest;

import com.telvafen.sipphone.App;
import com.telvafen.vce.BizInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pbx.PbxServer;

/** J5: the engine reports an incoming call on the registered line and the app takes it into its call list. */
@RunWith(RobolectricTestRunner.class)
public class IncomingCallJobTest {
    private final PbxServer pbx = new PbxServer();

    @After
    public void stop() {
        pbx.stop();
    }

    @Test
    public void anIncomingCallReachesTheCallList() throws Exception {
        PhoneCore core = TelephonyLifecycleJobTest.registerWithKeepActive(pbx);
        ((SettingsStore) ((AppComponent) ((App) RuntimeEnvironment.getApplication()).e()).settingsStoreProvider.get()).putBoolean("settings.use_telecom_api", false).subscribe();
        BizInterface.incomingCall("102", "Bob Smith");
        TelephonyLifecycleJobTest.idleUntil(() -> core.callContainers.containers.size() == 1);
    }
}
