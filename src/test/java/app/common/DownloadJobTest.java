/*
 * Runs a whole job against a local PbxServer. An archived recording is added on the server, and
 * the recordings screen is reached through the wizard and the drawer. Tapping the first row must
 * lead to a WorkManager job, tagged with the recording's id, reaching SUCCEEDED. After that, the
 * AudioPlayerDialog nested two fragment levels down must show its play button. The file in the
 * active profile's recordings folder must hold exactly the bytes the server was given.
 */
package app.common;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.android.material.navigation.NavigationView;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.contacts.ContactCardJobTest;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.recordings.RecordingsJobTest;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pbx.PbxData;
import pbx.PbxServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadJobTest {
    private final PbxServer server = new PbxServer();
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void stop() throws Exception {
        server.stop();
        com.telvafen.sipphone.push.HuaweiPushServiceJobTest.resetProcess();
    }

    /**
     * Returns the state of the first work item with the tag, or null while no work has that tag.
     * Checked exceptions from the future become an AssertionError, so the helper can be called
     * from inside a polling lambda.
     */
    public static WorkInfo.State work(Context app, String tag) {
        try {
            return WorkManager.getInstance(app).getWorkInfosByTag(tag).get().stream().map(WorkInfo::getState).findFirst().orElse(null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** J13: an archived recording is tapped on the recordings screen; its player fetches it from the phone system in the background (DownloadWorker), then offers to play it. */
    @Test
    public void anArchivedRecordingIsDownloadedToPlayIt() throws Exception {
        PbxData.Recording recording = server.data.addRecording("102", "RIFF minutes of the meeting".getBytes(StandardCharsets.UTF_8));
        recording.archived = true;
        DesktopFragmented desktop = RecordingsJobTest.connectedDesktop(server);
        RecordingsJobTest.throughWizard(desktop);
        RecordingsJobTest.tapInDrawer(desktop, R.id.nav_rec);
        RecyclerView list = desktop.findViewById(R.id.recordingsList);
        RecordingsJobTest.await(() -> list.getChildCount() == 2);
        ContactCardJobTest.tap(list.getChildAt(0));
        RecordingsJobTest.await(() -> work(app, "job_name:download_rec-" + recording.id) == WorkInfo.State.SUCCEEDED);
        // The dialog is found through the activity's primary navigation fragment, then that
        // fragment's own primary navigation child, then by the AudioPlayerDialog tag in the
        // child's fragment manager.
        Dialog player = ((DialogFragment) desktop.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().findFragmentByTag("AudioPlayerDialog")).getDialog();
        RecordingsJobTest.await(() -> player.findViewById(R.id.play_btn).isShown());
        // The file lies in the active profile's recordings folder.
        app.core2.Profile profile = (app.core2.Profile) ((com.telvafen.sipphone.ProfileRegistry) ((app.core2.AppComponent) d6.y_2.I(app)).profileRegistry.get()).getActiveProfile();
        // The file is named after the recording's numeric id and sits in the directory derived
        // from the profile's text.
        File file = new File(extensions.AppExtensions.getRecordingsDirectory(app, profile.getText()), String.valueOf(recording.id));
        assertArrayEquals(recording.audio, Files.readAllBytes(file.toPath()));
    }
}
