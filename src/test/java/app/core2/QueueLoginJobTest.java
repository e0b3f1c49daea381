package app.core2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.recordings.RecordingsJobTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pbx.PbxServer;

/** J44: the queue icon of the action bar asks to confirm, then logs the extension in to its queues; then it offers to log out. */
@RunWith(RobolectricTestRunner.class)
public class QueueLoginJobTest {
    private final PbxServer pbx = new PbxServer();

    @After
    public void stop() {
        pbx.stop();
    }

    @Test
    public void queueIconLogsIn() throws Exception {
        DesktopFragmented desktop = RecordingsJobTest.connectedDesktop(pbx);
        shadowOf(desktop).getOptionsMenu().findItem(R.id.menu_queue).getActionView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) desktop.getSupportFragmentManager().findFragmentByTag("confirmQueueDialog");
        assertEquals(desktop.getString(R.string.sure_queue_login), ((TextView) confirm.getDialog().findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecordingsJobTest.await(() -> pbx.data.queueStatus && desktop.getMyPhoneController().getState().extensionInfo.getQueueStatus());

        // Logged in: the icon now offers to log out.
        shadowOf(desktop).getOptionsMenu().findItem(R.id.menu_queue).getActionView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        confirm = (DialogFragment) desktop.getSupportFragmentManager().findFragmentByTag("confirmQueueDialog");
        assertEquals(desktop.getString(R.string.sure_queue_logout), ((TextView) confirm.getDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
