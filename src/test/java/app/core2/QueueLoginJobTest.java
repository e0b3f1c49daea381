package app.core2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.contacts.ContactCardJobTest;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.recordings.RecordingsJobTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pbx.PbxServer;

/** J44: the queue icon of the action bar asks to confirm, then logs the extension in to its queues; then it offers to log out, and logs out. */
@RunWith(RobolectricTestRunner.class)
public class QueueLoginJobTest {
    private final PbxServer pbx = new PbxServer();

    @After
    public void stop() {
        pbx.stop();
    }

    @Test
    public void queueIconLogsInAndOut() throws Exception {
        DesktopFragmented desktop = RecordingsJobTest.connectedDesktop(pbx);
        RecordingsJobTest.throughWizard(desktop);
        // The user is an agent of a queue the server sends: the icon shows, logged out.
        RecordingsJobTest.await(() -> shadowOf(desktop).getOptionsMenu().findItem(R.id.menu_queue).isVisible());
        ImageView icon = (ImageView) shadowOf(desktop).getOptionsMenu().findItem(R.id.menu_queue).getActionView();
        assertEquals(R.drawable.ic_queue_off, shadowOf(icon.getDrawable()).getCreatedFromResId());
        confirm(desktop, icon, R.string.sure_queue_login);
        RecordingsJobTest.await(() -> pbx.data.queueStatus && shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_queue_on);

        // Logged in: the icon now offers to log out.
        confirm(desktop, icon, R.string.sure_queue_logout);
        RecordingsJobTest.await(() -> !pbx.data.queueStatus && shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_queue_off);
    }

    /** Taps the icon, checks the confirm dialog's question and taps its Yes. */
    private static void confirm(DesktopFragmented desktop, ImageView icon, int question) {
        ContactCardJobTest.tap(icon);
        DialogFragment confirm = (DialogFragment) desktop.getSupportFragmentManager().findFragmentByTag("confirmQueueDialog");
        assertEquals(desktop.getString(question), ((TextView) confirm.getDialog().findViewById(android.R.id.message)).getText().toString());
        ContactCardJobTest.tap(((AlertDialog) confirm.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
