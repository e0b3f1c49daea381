package app.telephony;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;

import app.call.PhoneCore;
import app.calls.CallManager;
import app.calls.RegistrationEnabler;
import app.calls.TelephonyRegistrationManager;
import app.core2.AppComponent;
import app.core2.LicenseService;
import app.core2.Provisioning;
import app.permissions.Permission;
import app.permissions.PermissionRegistry;

import com.telvafen.sipphone.App;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.wizard.WizardLicensePage;
import com.telvafen.telephony.EventsReceiver;
import com.telvafen.vce.BizInterface;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pbx.PbxServer;

/** J2: the app in front, or "keep active", starts the voice engine and registers the profile's line; "Exit" stops it. */
@RunWith(RobolectricTestRunner.class)
public class TelephonyLifecycleJobTest {
    /** The App (by identity) each process lifecycle observer was first seen with. */
    private static final Map<LifecycleObserver, Integer> observersApp = new WeakHashMap<>();
    private final PbxServer pbx = new PbxServer();

    @After
    public void stop() {
        pbx.stop();
    }

    @Test
    public void keepActiveStartsTheEngineAndRegistersExitStopsIt() throws Exception {
        PhoneCore core = registerWithKeepActive(pbx);
        assertTrue(core.vceEngine.lineConfig.toString().contains("user=" + pbx.data.me.number));
        assertNotNull(BizInterface.settings.get("globalUserAgent"));

        App app = (App) RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(app, EventsReceiver.class).setAction("STOP_REGISTRATION_ACTION"));
        idleUntil(() -> !core.vceEngine.initialized);
        assertNull(core.vceEngine.line);
    }

    @Test
    public void theMainScreenInFrontStartsTheEngineAndRegisters() throws Exception {
        AppComponent c = provision(pbx);
        openFromLauncher();
        PhoneCore core = (PhoneCore) ((CallManager) c.telephonyProvider.get()).core;
        idleUntil(() -> core.vceEngine.line != null && Boolean.TRUE.equals(core.vceEngine.line.registered.getValue()));
    }

    /** The user opens the app: its process starts (see startProcess), then the launcher activity. */
    public static DesktopFragmented openFromLauncher() throws Exception {
        startProcess();
        return Robolectric.buildActivity(DesktopFragmented.class).setup().get();
    }

    /**
     * The app's process starts the manifest's content providers, androidx.startup's among them, which attaches the
     * process lifecycle. The process lifecycle and startup registry are static, so they start afresh here as in a new
     * process: without the observers an earlier test's App left on the process lifecycle (told to stop, they would
     * unregister receivers of a gone App).
     */
    public static void startProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        forgetEarlierApps();
        Field initializer = AppInitializer.class.getDeclaredField("sInstance");
        initializer.setAccessible(true);
        initializer.set(null, null);
        for (String name : new String[] {"startedCounter", "resumedCounter", "pauseSent", "stopSent"}) {
            Field f = ProcessLifecycleOwner.class.getDeclaredField(name);
            f.setAccessible(true);
            f.set(ProcessLifecycleOwner.get(), name.endsWith("Sent") ? (Object) true : (Object) 0);
        }
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider((Class) Class.forName(p.name)).create(p);
        }
    }

    /** Drops the process lifecycle observers of an earlier test's App: each observer is kept with the App it was first seen with. */
    static void forgetEarlierApps() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        Field observerMap = LifecycleRegistry.class.getDeclaredField("observerMap");
        observerMap.setAccessible(true);
        List<LifecycleObserver> observers = new ArrayList<>();
        for (Map.Entry<LifecycleObserver, ?> e : (Iterable<Map.Entry<LifecycleObserver, ?>>) observerMap.get(registry)) {
            observers.add(e.getKey());
        }
        for (LifecycleObserver o : observers) {
            if (observersApp.computeIfAbsent(o, k -> System.identityHashCode(app)) != System.identityHashCode(app)) {
                registry.removeObserver(o);
            }
        }
    }

    /** Provisions the server's profile, accepts the EULA and grants the required permissions. */
    public static AppComponent provision(PbxServer pbx) throws Exception {
        forgetEarlierApps();
        pbx.start();
        AppComponent c = (AppComponent) ((App) RuntimeEnvironment.getApplication()).e();
        try (InputStream in = new URL(pbx.provisioningUrl()).openStream()) {
            ((Provisioning) c.provisioning.get()).storeProfile(new String(in.readAllBytes(), StandardCharsets.UTF_8), true).subscribe();
        }
        WizardLicensePage.accept((LicenseService) c.licenseService.get());
        for (Permission p : ((PermissionRegistry) c.permissionRegistryProvider.get()).requiredPermissions) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(p.manifestPermission);
        }
        return c;
    }

    /** Provisions the server's profile, accepts the EULA, grants the required permissions, turns "keep active" on and waits for the line to register. */
    public static PhoneCore registerWithKeepActive(PbxServer pbx) throws Exception {
        AppComponent c = provision(pbx);
        new RegistrationEnabler((TelephonyRegistrationManager) c.telephonyRegistrationManagerProvider.get(), true).get();
        PhoneCore core = (PhoneCore) ((CallManager) c.telephonyProvider.get()).core;
        idleUntil(() -> core.vceEngine.line != null && Boolean.TRUE.equals(core.vceEngine.line.registered.getValue()));
        return core;
    }

    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }
}
