package com.telvafen.sipphone.push;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import app.core2.AppComponent;
import app.core2.Profile;
import app.core2.Provisioning;
import com.huawei.hms.push.HmsMessageService;
import com.telvafen.sipphone.Hilt_App;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pbx.PbxServer;

@RunWith(RobolectricTestRunner.class)
public class HuaweiPushServiceJobTest {
    private final PbxServer server = new PbxServer();

    @After
    public void stop() {
        server.stop();
    }

    /** J7: a missed-call push for the account's profile posts the missed-call notification with the caller. */
    @Test
    public void aMissedCallPushPostsTheMissedCallNotification() throws Exception {
        Profile profile = provision(server);
        Robolectric.buildService(HuaweiPushService.class).create();
        Map<String, String> data = new HashMap<>();
        data.put("type", "1");
        data.put("ver", "1");
        data.put("inst", profile.key);
        data.put("f1", server.baseUrl());
        data.put("callerid", "101");
        data.put("callername", "Alice Moreau");
        data.put("missedat", "20261215120000");
        HmsMessageService.deliver(data);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        await(() -> shadowOf(manager).getAllNotifications().stream().anyMatch(n -> String.valueOf(n.extras).contains("Alice Moreau")));
    }

    public static AppComponent component() {
        return (AppComponent) ((Hilt_App) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    /** The account the stand-in server provisions, stored as the active profile by the program's provisioning. */
    public static Profile provision(PbxServer server) throws Exception {
        server.start();
        String xml = new String(new URL(server.provisioningUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        boolean[] stored = {false};
        ((Provisioning) component().provisioning.get()).storeProfile(xml, true).subscribe(() -> stored[0] = true);
        await(() -> stored[0]);
        return component().profileRegistryProvider.get().getActiveProfile();
    }

    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
