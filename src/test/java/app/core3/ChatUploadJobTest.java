package app.core3;

import static com.telvafen.sipphone.chatlist.ChatListJobTest.text;
import static com.telvafen.sipphone.chatlist.ChatListJobTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.DownloadJobTest;

import com.huawei.agconnect.crash.AGConnectCrash;

import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.chats.ChatForwardJobTest;
import com.telvafen.sipphone.chats.ChatJobTest;
import com.telvafen.sipphone.contacts.ContactCardJobTest;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.wizard.WizardPermissionsJobTest;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pbx.PbxServer;

/** J12: files picked in a chat, and a photo taken there, are uploaded in the background (FileUploadWorker) and sent to the conversation. */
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
    public void pickedFilesAndAPhotoAreUploadedAndSentToTheChat() throws Exception {
        int conversation = server.data.conversations.keySet().iterator().next();
        DesktopFragmented activity = ChatJobTest.openChat(server, "Alice Moreau");
        waitFor(() -> activity.findViewById(R.id.lt_chat_send) != null && activity.findViewById(R.id.lt_chat_send).getVisibility() == View.VISIBLE);

        List<Throwable> reports = AGConnectCrash.getInstance().recorded;
        int before = reports.size();
        // The attach button opens the device's picker; the user picks two files.
        ContactCardJobTest.tap(activity.findViewById(R.id.btn_upload));
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        ClipData picked = ClipData.newRawUri("", file("agenda.txt"));
        picked.addItem(new ClipData.Item(file("plan.txt")));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        waitFor(() -> server.data.messagesOf(conversation).stream().filter(m -> m.fileName != null && server.data.files.containsKey(m.fileLink)).count() == 2);
        RecyclerView list = activity.findViewById(R.id.list_messages);
        waitFor(() -> text(list).contains("agenda.txt") && text(list).contains("plan.txt"));
        waitFor(() -> DownloadJobTest.work(app, "job_name:chat_upload_" + conversation) == androidx.work.WorkInfo.State.SUCCEEDED);
        // Uploaded, each row shows its file's size (no longer "Uploading…") while the chat stays open.
        waitFor(() -> size(list, "agenda.txt").equals("10b") && size(list, "plan.txt").equals("8b"));

        // The camera button, once the camera permission is granted, has the camera take a photo to the file the app names.
        ContactCardJobTest.tap(activity.findViewById(R.id.btn_camera));
        waitFor(() -> shadowOf(activity).getLastRequestedPermission() != null);
        WizardPermissionsJobTest.grant(activity, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        // What the camera wrote to that uri, as reading it gives it.
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        shadowOf(activity.getContentResolver()).registerInputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT), new ByteArrayInputStream(jpeg.toByteArray()));
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, null);
        waitFor(() -> server.data.messagesOf(conversation).stream().anyMatch(m -> "photo.jpg".equals(m.fileName) && server.data.files.containsKey(m.fileLink)));
        // Its row is the newest, below the two files: the user scrolls down to it.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        list.scrollToPosition(2);
        waitFor(() -> text(list).contains("photo.jpg"));
        // The device keeps what it sent: the row shows the document icon and a tap opens the file in a viewer, no download.
        ComponentName viewer = new ComponentName("org.example.viewer", "org.example.viewer.ViewActivity");
        IntentFilter views = new IntentFilter(Intent.ACTION_VIEW);
        views.addDataType("text/plain");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(viewer, views);
        waitFor(() -> !list.isAnimating() && shadowOf(((ImageView) ChatForwardJobTest.row(list, "agenda.txt").findViewById(R.id.img_icon)).getDrawable()).getCreatedFromResId() == R.drawable.ic_doc);
        shadowOf(activity).clearNextStartedActivities();
        ContactCardJobTest.tap(ChatForwardJobTest.row(list, "agenda.txt").findViewById(R.id.messageHolder));
        Intent[] opened = new Intent[1];
        waitFor(() -> opened[0] != null || (opened[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        assertArrayEquals("agenda.txt".getBytes(StandardCharsets.UTF_8), activity.getContentResolver().openInputStream(opened[0].getData()).readAllBytes());
        // The files were prepared off the main thread: no assertion report reached the crash service.
        assertEquals(new ArrayList<>(), new ArrayList<>(reports.subList(before, reports.size())));
    }

    /** The size a document row shows. */
    private static String size(RecyclerView list, String fileName) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(fileName)) {
                return ((android.widget.TextView) list.getChildAt(i).findViewById(R.id.txt_size)).getText().toString();
            }
        }
        return "";
    }

    /** A file on the device, as the picker hands it on. */
    private Uri file(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        Files.write(file.toPath(), name.getBytes(StandardCharsets.UTF_8));
        return Uri.fromFile(file);
    }
}
