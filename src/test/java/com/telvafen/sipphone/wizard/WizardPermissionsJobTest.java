package com.telvafen.sipphone.wizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.core2.AppComponent;
import app.core2.Provisioning;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.hms.R;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pbx.PbxServer;

@RunWith(RobolectricTestRunner.class)
public class WizardPermissionsJobTest {
    private final PbxServer server = new PbxServer();

    @After
    public void stop() {
        server.stop();
    }

    /** J22: first run: licence, account, then the permission wizard greets the user, asks for the permissions, offers full-screen and battery setup, and ends on the dialer. */
    @Test
    public void theFirstRunWizardAsksForThePermissionsAndEndsOnTheDialer() throws Exception {
        server.start();
        DesktopFragmented activity = Robolectric.buildActivity(DesktopFragmented.class).setup().get();
        idleUntil(() -> activity.findViewById(R.id.btn_apply) != null);
        activity.findViewById(R.id.btn_apply).performClick();
        AppComponent c = (AppComponent) ((Hilt_App) RuntimeEnvironment.getApplication()).generatedComponent();
        try (InputStream in = new URL(server.provisioningUrl()).openStream()) {
            ((Provisioning) c.provisioning.get()).storeProfile(new String(in.readAllBytes(), StandardCharsets.UTF_8), true).subscribe();
        }
        idleUntil(() -> activity.getNavController().getCurrentDestination().getId() == R.id.wizardPermissionsFragment);
        // The wizard's pages show no toolbar (the top panel's state); the dialer shows it again at the end.
        idleUntil(() -> activity.binding.toolbar.getVisibility() == android.view.View.GONE);
        String greeting = ((TextView) activity.findViewById(R.id.txt_greeting)).getText().toString();
        assertTrue(greeting, greeting.startsWith("Welcome"));

        activity.findViewById(R.id.btn_req_permissions).performClick();
        idleUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.toString(asked), Arrays.asList(asked).contains("android.permission.RECORD_AUDIO"));
        shadowOf(activity).grantPermissions(asked);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
        // Full-screen notifications ("No"), then battery optimisation ("Ignore"): the wizard ends on the dialer.
        Dialog shown = null;
        for (int step = 0; step < 2; step++) {
            Dialog previous = shown;
            idleUntil(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
            shown = ShadowDialog.getLatestDialog();
            ((AlertDialog) shown).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        }
        idleUntil(() -> activity.getNavController().getCurrentDestination().getId() == R.id.dialerFragment
                && activity.binding.toolbar.getVisibility() == android.view.View.VISIBLE);
        assertEquals(false, ((app.dispatch5.SettingsStore) c.settingsStoreProvider.get()).observeBoolean("settings.show_wizard", true).blockingFirst());
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
