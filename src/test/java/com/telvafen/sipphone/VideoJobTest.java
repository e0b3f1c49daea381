/*
 * Reuses a DialerJobTest instance to place a call, takes the engine Call from the call containers,
 * and makes it receive video. This raises a yes/no dialog on the main screen. The first test
 * answers no, grants the camera permission and taps the in-call video button. The second grants
 * the permission first and answers yes. Both finish by waiting until the video fragment's content
 * view exists and the call info reports that outgoing video has started.
 */
package com.telvafen.sipphone;

import static com.telvafen.sipphone.contacts.ContactCardJobTest.tap;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.call.CallContainer;

import com.telvafen.sipphone.dialer.DialerJobTest;
import com.telvafen.sipphone.hms.R;
import com.telvafen.vce.Call;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J25: the in-call video button opens the video screen of the call, and the engine starts sending video. */
@RunWith(RobolectricTestRunner.class)
public class VideoJobTest {
    /**
     * The dialer test's setup and helpers are used through an instance, so its own teardown must
     * be called after each test here.
     */
    private final DialerJobTest dialer = new DialerJobTest();

    @After
    public void stop() {
        dialer.stop();
    }

    @Test
    public void theVideoButtonOpensTheVideoScreen() throws Exception {
        DesktopFragmented activity = dialer.dial("102");
        // Takes the first container in the map's iteration order, relying on the single dialled
        // call being the only container.
        Call call = ((CallContainer) dialer.core.callContainers.containers.values().iterator().next()).call;
        // The other side starts its video: the main screen asks whether to turn the video on (not now).
        call.receiveVideo();
        // The dialog must be both the latest one and still showing, since the latest dialog can
        // already be dismissed.
        DialerJobTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        // The permission is granted only after the dialog is declined, so the video button is the
        // only path left to open the screen.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(activity.findViewById(R.id.incall_video));
        DialerJobTest.idleUntil(() -> activity.findViewById(R.id.videoFragmentContent) != null);
        // Outgoing video is awaited separately, since the screen can exist before the engine
        // reports sending.
        DialerJobTest.idleUntil(() -> call.getCallInfo().getVideoOutStarted());
    }

    @Test
    public void yesToTheOtherSidesVideoOpensTheVideoScreen() throws Exception {
        DesktopFragmented activity = dialer.dial("2064");
        Call call = ((CallContainer) dialer.core.callContainers.containers.values().iterator().next()).call;
        // Here the permission is in place before the video arrives, so the yes answer is the one
        // that must start sending.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        call.receiveVideo();
        DialerJobTest.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // Both the screen and outgoing video must hold in the same poll.
        DialerJobTest.idleUntil(() -> activity.findViewById(R.id.videoFragmentContent) != null && call.getCallInfo().getVideoOutStarted());
    }
}
