package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import app.session.ConnectionState;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.push.HuaweiPushServiceJobTest;
import com.telvafen.sipphone.recordings.RecordingsJobTest;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pbx.PbxData;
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

    /** The server drops the session: the app logs in again and opens a new event stream. */
    @Test
    public void aDroppedSessionIsLoggedInAgain() throws Exception {
        HuaweiPushServiceJobTest.provision(server);
        ConferenceSessionManager manager = HuaweiPushServiceJobTest.component().conferenceSessionManagerProvider.get();
        manager.startTagged("test");
        HuaweiPushServiceJobTest.await(() -> !server.data.liveSessions().isEmpty());
        PbxData.Session first = server.data.liveSessions().get(0);
        server.endSession(first);
        HuaweiPushServiceJobTest.await(() -> manager.myPhoneController.connection.state == ConnectionState.CONNECTION_FAILED);
        // The app logs in again 5 s later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        HuaweiPushServiceJobTest.await(() -> !server.data.liveSessions().isEmpty() && server.data.liveSessions().get(0) != first);
        HuaweiPushServiceJobTest.await(() -> manager.myPhoneController.connection.state == ConnectionState.CONNECTED);
    }

    /** A phone system older than the current release (18.x) is supported, and the main screen says it is outdated. */
    @Test
    public void anOlderServerIsReportedOutdated() throws Exception {
        server.data.version = "18.0.9.100";
        DesktopFragmented desktop = RecordingsJobTest.connectedDesktop(server);
        String warning = desktop.getString(R.string.outdated_pbx_warning);
        HuaweiPushServiceJobTest.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(android.R.id.message) instanceof TextView
                && warning.contentEquals(((TextView) d.findViewById(android.R.id.message)).getText())));
    }
}
