package app.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.telephony.TelephonyLifecycleJobTest;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.push.HmsMessageService;
import com.telvafen.sipphone.push.HuaweiPushService;
import com.telvafen.sipphone.push.HuaweiPushServiceJobTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import pbx.PbxServer;

@RunWith(RobolectricTestRunner.class)
public class FcmTokenUpdaterJobTest {
    private final PbxServer server = new PbxServer();

    @After
    public void stop() throws Exception {
        server.stop();
        HuaweiPushServiceJobTest.resetProcess();
    }

    /** J8: once connected, the one-shot subscribe work hands the device's push token to the server. */
    @Test
    public void theSubscribeWorkSendsThePushTokenToTheServer() throws Exception {
        HuaweiPushServiceJobTest.provision(server);
        ConferenceSessionManager manager = HuaweiPushServiceJobTest.component().conferenceSessionManagerProvider.get();
        manager.startTagged("test");
        // The device's network is up and validated, as the work's network constraint asks.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);

        manager.fcmTokenUpdater.scheduleSubscribeOnce();
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        HuaweiPushServiceJobTest.await(() -> state(work) == WorkInfo.State.SUCCEEDED);
        assertEquals(1, server.data.subscriptions.size());
        assertEquals(HmsInstanceId.getInstance(RuntimeEnvironment.getApplication()).getToken("", "HCM"), server.data.subscriptions.get(0).token);
    }

    /** HMS hands the app a new push token: the server's subscription moves to it. */
    @Test
    public void aNewPushTokenReplacesTheSubscribedOne() throws Exception {
        HuaweiPushServiceJobTest.provision(server);
        TelephonyLifecycleJobTest.openFromLauncher();
        HuaweiPushServiceJobTest.await(() -> !server.data.subscriptions.isEmpty());
        Robolectric.buildService(HuaweiPushService.class).create();
        HmsMessageService.deliverToken("new-token-2");
        HuaweiPushServiceJobTest.await(() -> server.data.subscriptions.size() == 1 && server.data.subscriptions.get(0).token.equals("new-token-2"));
    }

    private static WorkInfo.State state(WorkManager work) {
        try {
            return work.getWorkInfosForUniqueWork("push_subscribe_once").get().get(0).getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
