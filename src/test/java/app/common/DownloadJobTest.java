package app.common;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.core2.AppComponent;
import app.telephony.TelephonyLifecycleJobTest;

import com.telvafen.sipphone.ChatFastReplyJobTest;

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

/** J13: a chat file is fetched from the phone system in the background (DownloadWorker) into the given file. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobTest {
    private final PbxServer server = new PbxServer();
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void stop() throws Exception {
        server.stop();
        com.telvafen.sipphone.push.HuaweiPushServiceJobTest.resetProcess();
    }

    public static WorkInfo.State work(Context app, String tag) {
        try {
            return WorkManager.getInstance(app).getWorkInfosByTag(tag).get().get(0).getState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void chatFileIsDownloadedToTheLocalPath() throws Exception {
        ChatFastReplyJobTest.provision(server, app);
        // The user opens the app: in front, it holds its phone-system connection.
        TelephonyLifecycleJobTest.openFromLauncher();
        ChatFastReplyJobTest.await(() -> !server.data.liveSessions().isEmpty());
        byte[] content = "minutes of the meeting".getBytes(StandardCharsets.UTF_8);
        PbxData.Message file = server.receiveFile("101", server.data.conversations.keySet().iterator().next(), "notes.txt", content);
        File target = new File(app.getCacheDir(), "notes.txt");

        DownloadWorkManager downloads = (DownloadWorkManager) ((AppComponent) d6.y_2.I(app)).downloadManager.get();
        downloads.startDownload("chat_file_" + file.id, "/MyPhone/downloadChatFile/" + file.fileLink, target);

        ChatFastReplyJobTest.await(() -> target.length() == content.length);
        assertArrayEquals(content, Files.readAllBytes(target.toPath()));
        ChatFastReplyJobTest.await(() -> work(app, "job_name:chat_file_" + file.id) == WorkInfo.State.SUCCEEDED);
    }
}
