/*
 * Drives a chat notification end to end against a local PbxServer: the account is provisioned, the
 * server holds two incoming messages in one conversation, and a push delivered to the push service
 * makes the app post a notification with two actions. The test fires the first action with typed
 * text attached as a RemoteInput result and the second one plainly, then polls the server's data
 * until the user's reply appears and no message is left unread by them. provision and await are
 * static so other job tests can reuse them; await idles the main looper between checks because the
 * app posts work there.
 */
package com.telvafen.sipphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.core2.AppComponent;
import app.core2.Profile;
import app.core2.Provisioning;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.huawei.hms.push.HmsMessageService;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.push.HuaweiPushService;
import com.telvafen.sipphone.push.HuaweiPushServiceJobTest;

import pbx.PbxData;
import pbx.PbxServer;

/** J9: the reply typed into a chat notification, and its "Mark as read", go through ChatReplyWorker to the phone system. */
@RunWith(RobolectricTestRunner.class)
public class ChatFastReplyJobTest {
    private final PbxServer server = new PbxServer();
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void stop() throws Exception {
        server.stop();
        // Runs after every test, including failed ones, so the next test does not inherit process
        // state.
        HuaweiPushServiceJobTest.resetProcess();
    }

    @Test
    public void replyAndMarkReadFromTheChatNotification() throws Exception {
        Profile profile = HuaweiPushServiceJobTest.provision(server);
        // Any conversation will do; the first key of the server's data is taken.
        int conversation = server.data.conversations.keySet().iterator().next();
        server.receiveChat("101", conversation, "are you there?");
        // Only the last message's id goes into the push, as msgid.
        PbxData.Message last = server.receiveChat("101", conversation, "lunch at noon?");
        Robolectric.buildService(HuaweiPushService.class).create();
        // The payload carries the profile key, the server's base URL, and the message and
        // conversation ids as decimal strings.
        HmsMessageService.deliver(Map.of("type", "2", "ver", "1", "inst", profile.key, "f1", server.baseUrl(), "callerid", "101",
                "callername", "Alice Moreau", "msgid", String.valueOf(last.id), "cnvid", String.valueOf(conversation), "show", "lunch at noon?"));
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The chat notification is picked out as the one with exactly two actions; polling allows
        // for the work the push posts after delivery.
        await(() -> shadowOf(manager).getAllNotifications().stream().anyMatch(n -> n.actions != null && n.actions.length == 2));
        Notification.Action[] actions = shadowOf(manager).getAllNotifications().stream().filter(n -> n.actions != null && n.actions.length == 2)
                .findFirst().get().actions;

        // The reply typed into the notification goes to the conversation.
        Intent typed = new Intent();
        Bundle text = new Bundle();
        text.putCharSequence("reply_text", "on my way");
        // The bundle key has to match the result key of the action's RemoteInput, here reply_text,
        // for the text to be found in the intent.
        RemoteInput.addResultsToIntent(actions[0].getRemoteInputs(), typed, text);
        // Sending with a fill-in intent merges its extras, including the RemoteInput result, into
        // the PendingIntent's intent.
        actions[0].actionIntent.send(app, 0, typed);
        // Passes only once the server holds the typed text sent by the provisioned user's id.
        await(() -> server.data.messagesOf(conversation).stream().anyMatch(m -> m.text.equals("on my way") && m.senderId == server.data.me.id));

        // "Mark as read" reads the chat's messages on the phone system.
        assertEquals(app.getString(R.string.mark_read), actions[1].title.toString());
        actions[1].actionIntent.send();
        // Every message in the conversation must have the user's id removed from its unread set.
        await(() -> server.data.messagesOf(conversation).stream().noneMatch(m -> m.unread.contains(server.data.me.id)));
    }

    /** The account as the server's provisioning link gives it, stored and made active by the app's provisioning. */
    public static void provision(PbxServer server, Context app) throws Exception {
        server.start();
        // Fetches the provisioning XML over HTTP, so the server has to be started first.
        String xml = new String(new URL(server.provisioningUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        Provisioning provisioning = (Provisioning) ((AppComponent) d6.y_2.I(app)).provisioning.get();
        boolean[] stored = {false};
        // stored is a one-element array so the completion lambda can set it; await then polls it.
        provisioning.storeProfile(xml, true).subscribe(() -> stored[0] = true);
        await(() -> stored[0]);
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of idling plus a 50 ms sleep, about 15 seconds, before the final
        // assertion fails.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
