package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.session.ConnectionState;
import com.telvafen.sipphone.push.HuaweiPushServiceJobTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pbx.PbxServer;

@RunWith(RobolectricTestRunner.class)
public class ConferenceSessionManagerJobTest {
    private final PbxServer server = new PbxServer();

    @After
    public void stop() {
        server.stop();
    }

    /** J14: with the provisioned account active, init logs in to the server and keeps its event stream open. */
    @Test
    public void initLogsInAndOpensTheEventStream() throws Exception {
        HuaweiPushServiceJobTest.provision(server);
        ConferenceSessionManager manager = HuaweiPushServiceJobTest.component().conferenceSessionManagerProvider.get();
        manager.startTagged("test");
        MyPhoneController controller = manager.myPhoneController;
        HuaweiPushServiceJobTest.await(() -> controller.connection != null && controller.connection.state == ConnectionState.CONNECTED);
        assertFalse(server.data.liveSessions().isEmpty());
    }
}
