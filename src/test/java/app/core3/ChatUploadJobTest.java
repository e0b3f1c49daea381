package app.core3;

import android.content.Context;
import android.net.Uri;

import app.common.DownloadJobTest;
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

import pbx.PbxServer;

/** J12: a file picked in a chat is uploaded in the background (FileUploadWorker) and sent to the conversation. */
@RunWith(RobolectricTestRunner.class)
public class ChatUploadJobTest {
    private final PbxServer server = new PbxServer();
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void stop() throws Exception {
        server.stop();
        com.telvafen.sipphone.push.HuaweiPushServiceJobTest.resetProcess();
    }

    @Test
    public void pickedFileIsUploadedAndSentToTheChat() throws Exception {
        ChatFastReplyJobTest.provision(server, app);
        TelephonyLifecycleJobTest.openFromLauncher();
        ChatFastReplyJobTest.await(() -> !server.data.liveSessions().isEmpty());
        int conversation = server.data.conversations.keySet().iterator().next();
        File picked = new File(app.getCacheDir(), "agenda.txt");
        Files.write(picked.toPath(), "1. budget".getBytes(StandardCharsets.UTF_8));

        ChatUploadManager uploads = (ChatUploadManager) ((AppComponent) d6.y_2.I(app)).chatUploadManagerProvider.get();
        uploads.scheduleUpload(conversation, new Uri[]{Uri.fromFile(picked)}, false, false, "", -1);

        ChatFastReplyJobTest.await(() -> server.data.messagesOf(conversation).stream()
                .anyMatch(m -> "agenda.txt".equals(m.fileName) && m.fileLink != null && server.data.files.containsKey(m.fileLink)));
        ChatFastReplyJobTest.await(() -> DownloadJobTest.work(app, "job_name:chat_upload_" + conversation) == androidx.work.WorkInfo.State.SUCCEEDED);
    }
}
