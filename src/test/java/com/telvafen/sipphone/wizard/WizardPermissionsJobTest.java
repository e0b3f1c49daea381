package com.telvafen.sipphone.wizard;

import static com.telvafen.sipphone.contacts.ContactCardJobTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import java.util.List;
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

    /** J22: first run: licence, account, then the permission wizard greets the user, asks for the permissions, offers full-screen and battery setup, and ends on the dialer with the bottom tabs. */
    @Test
    public void theFirstRunWizardAsksForThePermissionsAndEndsOnTheDialer() throws Exception {
        DesktopFragmented activity = permissionsPage();
        AppComponent c = (AppComponent) ((Hilt_App) RuntimeEnvironment.getApplication()).generatedComponent();
        tap(activity.findViewById(R.id.btn_req_permissions));
        idleUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.toString(asked), Arrays.asList(asked).contains("android.permission.RECORD_AUDIO"));
        grant(activity, asked);
        // Full-screen notifications ("No"), then battery optimisation ("Ignore"): the wizard ends on the dialer.
        Dialog shown = null;
        for (int step = 0; step < 2; step++) {
            Dialog previous = shown;
            idleUntil(() -> ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing());
            shown = ShadowDialog.getLatestDialog();
            tap(((AlertDialog) shown).getButton(DialogInterface.BUTTON_NEGATIVE));
        }
        idleUntil(() -> activity.getNavController().getCurrentDestination().getId() == R.id.dialerFragment
                && activity.binding.toolbar.getVisibility() == android.view.View.VISIBLE && activity.binding.tabs.getVisibility() == android.view.View.VISIBLE);
        assertEquals(false, ((app.dispatch5.SettingsStore) c.settingsStoreProvider.get()).observeBoolean("settings.show_wizard", true).blockingFirst());
    }

    /** J22: all permissions refused: the wizard offers the app settings ("Not now" taken); asked again and granted, it goes on to the next step. */
    @Test
    public void refusedPermissionsOfferTheSettingsAndTheyCanBeGrantedLater() throws Exception {
        DesktopFragmented activity = permissionsPage();
        tap(activity.findViewById(R.id.btn_req_permissions));
        idleUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        int[] refused = new int[asked.length];
        Arrays.fill(refused, android.content.pm.PackageManager.PERMISSION_DENIED);
        answer(activity, asked, refused);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.not_enough_permissions), ((TextView) offer.findViewById(android.R.id.message)).getText().toString());
        tap(offer.getButton(DialogInterface.BUTTON_NEGATIVE));
        idleUntil(() -> !offer.isShowing());

        tap(activity.findViewById(R.id.btn_req_permissions));
        shadowOf(Looper.getMainLooper()).idle();
        grant(activity, asked);
        idleUntil(() -> ShadowDialog.getLatestDialog() != offer && ShadowDialog.getLatestDialog().isShowing());
        // The next step's question, not the offer again.
        assertNotEquals(activity.getString(R.string.not_enough_permissions), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    /** The user grants what the app asked for; Android refuses, without asking, each one the app's manifest does not declare. */
    public static void grant(Activity activity, String[] asked) throws PackageManager.NameNotFoundException {
        List<String> declared = Arrays.asList(activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        int[] results = new int[asked.length];
        for (int i = 0; i < asked.length; i++) {
            if (declared.contains(asked[i])) shadowOf(activity).grantPermissions(asked[i]);
            else results[i] = PackageManager.PERMISSION_DENIED;
        }
        answer(activity, asked, results);
    }

    /** Android's permission screen answers the request: its result reaches the activity as the system delivers it. */
    private static void answer(Activity activity, String[] asked, int[] results) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent result = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
    }

    /** First run: the licence accepted and the account provisioned, the wizard's permission page greets the user. */
    private DesktopFragmented permissionsPage() throws Exception {
        server.start();
        DesktopFragmented activity = Robolectric.buildActivity(DesktopFragmented.class).setup().get();
        idleUntil(() -> activity.findViewById(R.id.btn_apply) != null);
        // The licence page shows no bottom tabs.
        idleUntil(() -> activity.binding.tabs.getVisibility() == android.view.View.GONE);
        tap(activity.findViewById(R.id.btn_apply));
        AppComponent c = (AppComponent) ((Hilt_App) RuntimeEnvironment.getApplication()).generatedComponent();
        try (InputStream in = new URL(server.provisioningUrl()).openStream()) {
            ((Provisioning) c.provisioning.get()).storeProfile(new String(in.readAllBytes(), StandardCharsets.UTF_8), true).subscribe();
        }
        idleUntil(() -> activity.getNavController().getCurrentDestination().getId() == R.id.wizardPermissionsFragment);
        // The wizard's pages show no toolbar (the top panel's state); the dialer shows it again at the end.
        idleUntil(() -> activity.binding.toolbar.getVisibility() == android.view.View.GONE);
        String greeting = ((TextView) activity.findViewById(R.id.txt_greeting)).getText().toString();
        assertTrue(greeting, greeting.startsWith("Welcome"));
        return activity;
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
