/*
 * Follows the push token from HMS to the server. Once the app is connected, the server holds one
 * subscription with the device's token, and a token HMS hands over later replaces it.
 */
package app.push;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.push.HmsMessageService;
import com.telvafen.sipphone.push.HuaweiPushService;
import com.telvafen.sipphone.push.HuaweiPushServiceJobTest;
import com.telvafen.sipphone.util.ui.QualityMonitoringJobTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pbx.PbxServer;

@RunWith(RobolectricTestRunner.class)
public class FcmTokenUpdaterJobTest {
    private final PbxServer server = new PbxServer();

    @After
    public void stop() throws Exception {
        server.stop();
        HuaweiPushServiceJobTest.resetProcess();
    }

    /** J8: the app opened, connected: the server is subscribed to with the device's push token; then HMS hands the app a new token and the subscription moves to it. */
    @Test
    public void thePushTokenReachesTheServerAndANewOneReplacesIt() throws Exception {
        QualityMonitoringJobTest.connected(server);
        String token = HmsInstanceId.getInstance(RuntimeEnvironment.getApplication()).getToken("", "HCM");
        // The subscription appears some time after connecting, so the test waits for it; a size of
        // 1 means exactly one subscription.
        HuaweiPushServiceJobTest.await(() -> server.data.subscriptions.size() == 1 && server.data.subscriptions.get(0).token.equals(token));
        // The push service is created before the new token is delivered, so its onCreate has run
        // when the token arrives.
        Robolectric.buildService(HuaweiPushService.class).create();
        HmsMessageService.deliverToken("new-token-2");
        // The count must stay at 1 while the token changes, so the new token updates the existing
        // subscription instead of adding a second one.
        HuaweiPushServiceJobTest.await(() -> server.data.subscriptions.size() == 1 && server.data.subscriptions.get(0).token.equals("new-token-2"));
    }
}
