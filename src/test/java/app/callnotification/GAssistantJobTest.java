package app.callnotification;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.call.CallContainer;

import com.telvafen.sipphone.dialer.DialerJobTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J50: a voice assistant's "call 103" (a VIEW intent with a telephone extra) places the call. */
@RunWith(RobolectricTestRunner.class)
public class GAssistantJobTest {
    private final DialerJobTest dialer = new DialerJobTest();

    @After
    public void stop() {
        dialer.stop();
    }

    @Test
    public void anAssistantsCallRequestPlacesTheCall() throws Exception {
        dialer.registerAndStart(new Intent(Intent.ACTION_VIEW).putExtra("telephone", "103"));
        DialerJobTest.idleUntil(() -> !dialer.telecom.getAllOutgoingCalls().isEmpty());
        dialer.telecom.allowOutgoingCall(dialer.telecom.getLastOutgoingCall());
        DialerJobTest.idleUntil(() -> !dialer.core.callContainers.containers.isEmpty());
        assertEquals("103", ((CallContainer) dialer.core.callContainers.containers.values().iterator().next()).callData.number);
    }
}
