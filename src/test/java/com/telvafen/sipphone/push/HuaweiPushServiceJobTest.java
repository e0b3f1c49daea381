package com.telvafen.sipphone.push;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.os.Looper;
import android.telecom.TelecomManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.WorkManager;

import app.calls.CallConnection;
import app.calls.CallManager;
import app.calls.CallManager2;
import app.core2.AppComponent;
import app.core2.Profile;
import app.core2.Provisioning;
import app.permissions.Permission;
import app.permissions.PermissionRegistry;
import app.telephony.TelephonyLifecycleJobTest;
import com.huawei.hms.push.HmsMessageService;
import com.telvafen.core.tcom.TcService;
import com.telvafen.sipphone.Hilt_App;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelecomManager;

import pbx.PbxServer;

@RunWith(RobolectricTestRunner.class)
public class HuaweiPushServiceJobTest {
    private final PbxServer server = new PbxServer();

    @After
    public void stop() throws Exception {
        server.stop();
        resetProcess();
    }

    /** The process lifecycle and WorkManager outlive the test's App: the next test's App starts afresh. */
    public static void resetProcess() throws Exception {
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        resetWorkManager();
    }

    /** WorkManager's instance outlives the test's App (getInstance reads the delegate that initialize set): the next test's App builds its own, whose workers it injects. */
    public static void resetWorkManager() throws Exception {
        java.lang.reflect.Field instance = androidx.work.impl.WorkManagerImpl.class.getDeclaredField("sDefaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        androidx.work.impl.WorkManagerImpl.setDelegate(null);
    }

    /** J7: a missed-call push for the account's profile posts the missed-call notification with the caller. */
    @Test
    public void aMissedCallPushPostsTheMissedCallNotification() throws Exception {
        push("1", "callerid", "101", "callername", "Alice Moreau", "missedat", "20261215120000");
        await(() -> posted("Alice Moreau"));
    }

    /** An incoming-call push, while the app is not registered, has Telecom ring the call from it (a pickup of the call on the server). */
    @Test
    public void anIncomingCallPushRingsTheCallThroughTelecom() throws Exception {
        for (Permission p : ((PermissionRegistry) component().permissionRegistryProvider.get()).requiredPermissions) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(p.manifestPermission);
        }
        ShadowTelecomManager telecom = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelecomManager.class));
        telecom.setCallRequestMode(ShadowTelecomManager.CallRequestMode.MANUAL);
        telecom.setConnectionService(Robolectric.buildService(TcService.class).create().get());
        push("0", "callerid", "101", "callername", "Alice Moreau", "replaces", "c1@pbx;from-tag=f1;to-tag=t1", "connid", "5", "reason", "0");
        await(() -> !telecom.getAllIncomingCalls().isEmpty());
        telecom.allowIncomingCall(telecom.getLastIncomingCall());
        CallManager2 calls = ((CallManager) component().telephonyProvider.get()).storage;
        await(() -> calls.activeCalls().stream().anyMatch(c -> ((CallConnection) c).callData.number.equals("101")));
        // The incoming-calls screen shows the ringing call's number.
        android.widget.TextView number = Robolectric.buildActivity(com.telvafen.sipphone.incomingcalls.IncomingCallsActivity.class).setup().get().findViewById(com.telvafen.sipphone.hms.R.id.number);
        await(() -> "101".contentEquals(number.getText()));
    }

    /** A call-stop push (the call was taken elsewhere) ends the call that rings from the incoming-call push. */
    @Test
    public void aCallStopPushEndsTheRingingCall() throws Exception {
        anIncomingCallPushRingsTheCallThroughTelecom();
        push("0", "callerid", "101", "replaces", "c1@pbx;from-tag=f1;to-tag=t1", "reason", "1");
        CallManager2 calls = ((CallManager) component().telephonyProvider.get()).storage;
        await(() -> calls.activeCalls().isEmpty());
    }

    /** A chat push posts the chat notification with the message's text. */
    @Test
    public void aChatPushPostsTheChatNotification() throws Exception {
        push("2", "callerid", "101", "callername", "Alice Moreau", "msgid", "7", "cnvid", "3", "show", "lunch at noon?");
        await(() -> posted("lunch at noon?"));
    }

    /** A subscription-renewal push has the subscription sent again by the one-shot work. */
    @Test
    public void aRenewalPushSchedulesTheSubscribeWork() throws Exception {
        push("3");
        await(() -> !WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("push_subscribe_once").get().isEmpty());
    }

    /** A push for an account that is no longer the active one unsubscribes that account's push on its server. */
    @Test
    public void aPushForAnInactiveAccountUnsubscribesIt() throws Exception {
        Profile first = provision(server);
        // The user opens the app: it connects and subscribes the account's push.
        TelephonyLifecycleJobTest.openFromLauncher();
        await(() -> !server.data.subscriptions.isEmpty() && !first.prefs.getString("account.hmsToken", "").isEmpty());
        PbxServer other = new PbxServer();
        try {
            provision(other);
            Robolectric.buildService(HuaweiPushService.class).create();
            HmsMessageService.deliver(Map.of("type", "2", "ver", "1", "inst", first.key, "f1", server.baseUrl(), "show", "hi"));
            await(() -> server.data.subscriptions.isEmpty());
        } finally {
            other.stop();
        }
    }

    /** A push of the given type and keys, for the provisioned account, delivered to the running push service. */
    private void push(String type, String... keys) throws Exception {
        Profile profile = provision(server);
        Robolectric.buildService(HuaweiPushService.class).create();
        Map<String, String> data = new HashMap<>();
        data.put("type", type);
        data.put("ver", "1");
        data.put("inst", profile.key);
        data.put("f1", server.baseUrl());
        for (int i = 0; i < keys.length; i += 2) {
            data.put(keys[i], keys[i + 1]);
        }
        HmsMessageService.deliver(data);
    }

    private static boolean posted(String text) {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        return shadowOf(manager).getAllNotifications().stream().anyMatch(n -> String.valueOf(n.extras).contains(text));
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

    public interface Condition {
        boolean met() throws Exception;
    }

    public static void await(Condition condition) throws Exception {
        for (int i = 0; i < 200 && !condition.met(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.met());
    }
}
