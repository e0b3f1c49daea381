package com.telvafen.sipphone;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import app.core2.AppComponent;
import app.core2.Provisioning;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pbx.PbxData;
import pbx.PbxServer;

/** J9: the reply typed into a chat notification goes, through ChatReplyWorker, to the phone system. */
@RunWith(RobolectricTestRunner.class)
public class ChatFastReplyJobTest {
    private final PbxServer server = new PbxServer();
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void stop() throws Exception {
        server.stop();
        // WorkManager's instance is process-wide; the next test's App builds its own.
        java.lang.reflect.Field instance = androidx.work.impl.WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void replyFromTheNotificationIsSentToTheConversation() throws Exception {
        provision(server, app);
        int conversation = server.data.conversations.keySet().iterator().next();
        PbxData.Message incoming = server.receiveChat("101", conversation, "hi Sam");

        Intent reply = new Intent("chat_action_reply", Uri.parse("myphone://chat/" + conversation + "#" + incoming.id), app, ChatFastReplyReceiver.class);
        Bundle typed = new Bundle();
        typed.putCharSequence("reply_text", "on my way");
        RemoteInput.addResultsToIntent(new RemoteInput[]{new RemoteInput.Builder("reply_text").build()}, reply, typed);
        app.sendBroadcast(reply);

        await(() -> server.data.messagesOf(conversation).stream().anyMatch(m -> m.text.equals("on my way") && m.senderId == server.data.me.id));
    }

    /** The account as the server's provisioning link gives it, stored and made active by the app's provisioning. */
    public static void provision(PbxServer server, Context app) throws Exception {
        server.start();
        String xml = new String(new URL(server.provisioningUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        Provisioning provisioning = (Provisioning) ((AppComponent) d6.y_2.I(app)).provisioning.get();
        boolean[] stored = {false};
        provisioning.storeProfile(xml, true).subscribe(() -> stored[0] = true);
        await(() -> stored[0]);
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
