package app.callnotification;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.call.CallContainer;

import com.telvafen.sipphone.dialer.DialerJobTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J50: a voice assistant's "call 103" or "call <name>" (a VIEW intent with a telephone or name extra) places the call. */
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

    /** "Call Dana Reyes": the assistant names a contact; the phonebook's one contact of that name with one number is called. */
    @Test
    public void anAssistantsCallByNameCallsTheContact() throws Exception {
        // The name is looked up on the phone system, which the app connects to in front.
        app.telephony.TelephonyLifecycleJobTest.startProcess();
        dialer.registerAndStart(new Intent(Intent.ACTION_VIEW).putExtra("name", "Dana Reyes"));
        DialerJobTest.idleUntil(() -> !dialer.telecom.getAllOutgoingCalls().isEmpty());
        dialer.telecom.allowOutgoingCall(dialer.telecom.getLastOutgoingCall());
        DialerJobTest.idleUntil(() -> !dialer.core.callContainers.containers.isEmpty());
        assertEquals("+15550199001", ((CallContainer) dialer.core.callContainers.containers.values().iterator().next()).callData.number);
    }
}
