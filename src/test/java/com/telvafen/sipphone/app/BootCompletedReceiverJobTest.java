/*
 * Stores the keep-active setting as true, forces the engine's enabled subject to false, and sends
 * the boot broadcast. After the main looper is idled, the subject must hold true. blockingAwait
 * makes sure the setting is written before the receiver can read it.
 */
package com.telvafen.sipphone.app;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.call.PhoneCore;
import app.calls.CallManager;
import app.calls.TelephonyRegistrationManager;
import app.core2.AppComponent;
import app.dispatch5.SettingsStore;

import com.telvafen.sipphone.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J4: the boot broadcast restores registration from the keep-active setting. */
@RunWith(RobolectricTestRunner.class)
public class BootCompletedReceiverJobTest {
    @Test
    public void bootRestoresKeepActiveRegistration() {
        App app = (App) RuntimeEnvironment.getApplication();
        AppComponent graph = (AppComponent) app.generatedComponent();
        ((SettingsStore) graph.settingsStoreProvider.get()).putBoolean("settings.telephony.keep_active", true).blockingAwait();
        TelephonyRegistrationManager registration = (TelephonyRegistrationManager) graph.telephonyRegistrationManagerProvider.get();
        // The core is reached through the registration manager's telephony, cast to CallManager.
        PhoneCore core = (PhoneCore) ((CallManager) registration.telephony).core;
        // Starting from false means a true value afterwards can only come from the receiver.
        core.vceEngine.enabledSubject.onNext(false);

        // setPackage makes the broadcast explicit, so the app's own receiver gets it.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        ShadowLooper.idleMainLooper();

        assertEquals(Boolean.TRUE, core.vceEngine.enabledSubject.getValue());
    }
}
