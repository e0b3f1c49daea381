/*
 * Tests the drawer's quality-monitoring entry against a PBX server, and supplies connected and
 * waitFor, which other job tests reuse. connected provisions a returning user from the server's
 * provisioning link, builds the main activity and waits until the server sees a live session.
 * chooseSevenDays taps the drawer item until its dialog shows, picks the spinner's third entry and
 * confirms. Each test then waits for the server's recorded days or for a toast.
 */
package com.telvafen.sipphone.util.ui;

import static com.telvafen.sipphone.contacts.ContactCardJobTest.tap;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import app.core2.AppComponent;
import app.core2.LicenseService;
import app.license.ProvisioningController;

import com.google.android.material.navigation.NavigationView;
import com.telvafen.sipphone.App;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.wizard.WizardLicensePage;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pbx.PbxServer;

@RunWith(RobolectricTestRunner.class)
public class QualityMonitoringJobTest {
    private final PbxServer server = new PbxServer();

    @After
    public void stop() {
        server.stop();
    }

    /** J47: drawer "Monitor quality", "7 days" chosen, OK: the phone system monitors the extension for that many days. */
    @Test
    public void theDrawerTurnsQualityMonitoringOnForTheChosenPeriod() throws Exception {
        chooseSevenDays(connected(server));
        // monitorDays is what the server recorded from the request, so 7 shows the chosen period
        // reached it.
        waitFor(() -> server.data.monitorDays == 7);
    }

    /** The phone system refuses: the main screen tells the user (the request's failure reaches its result handler). */
    @Test
    public void aRefusedRequestIsShown() throws Exception {
        // Set before connecting, so the server refuses the monitoring request however early it
        // arrives.
        server.data.refuseMonitoring = true;
        chooseSevenDays(connected(server));
        waitFor(() -> ShadowToast.getLatestToast() != null);
    }

    private static void chooseSevenDays(DesktopFragmented activity) throws InterruptedException {
        Menu drawer = ((NavigationView) activity.binding.navView).getMenu();
        // Waiting for the item to become visible comes first, as tapInDrawer looks for the item's
        // row in the drawer list.
        waitFor(() -> drawer.findItem(R.id.nav_monitor_quality).isVisible());
        // Tapped again while the dialog has not shown: the first tap may come before the screen has the monitoring state.
        for (int i = 0; i < 100 && !(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()); i++) {
            com.telvafen.sipphone.recordings.RecordingsJobTest.tapInDrawer(activity, R.id.nav_monitor_quality);
        }
        ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.spinner_days)).setSelection(2);
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** A returning user (licence accepted, account provisioned from the server's link) on the main screen, connected. */
    public static DesktopFragmented connected(PbxServer server) throws Exception {
        server.start();
        // Setting up the androidx.startup provider runs its initializers, as creating the provider
        // would when the app starts.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        AppComponent c = (AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent();
        WizardLicensePage.accept((LicenseService) c.licenseServiceProvider.get());
        // blockingAwait waits for the write to finish, so the wizard flag is stored before the
        // activity reads it.
        c.settingsStoreProvider.get().putBoolean("settings.show_wizard", Boolean.FALSE).blockingAwait();
        // provisionFromUri is given a file URI, so the downloaded XML is written to a temp file
        // first.
        File file = File.createTempFile("account", ".xml");
        Files.write(file.toPath(), new URL(server.provisioningUrl()).openStream().readAllBytes());
        new ProvisioningController(c.applicationModule.application, c.provisionRunnerProvider.get(), c.featureRegistryProvider.get(),
                c.conferenceSessionManagerProvider.get(), c.loggerProvider.get()).provisionFromUri(Uri.fromFile(file));
        // The activity is built only once a profile is active, so it starts with an account to
        // connect.
        waitFor(() -> c.profileRegistryProvider.get().getActiveProfile() != null);
        DesktopFragmented activity = Robolectric.buildActivity(DesktopFragmented.class).setup().get();
        // A live session on the server is taken as the sign that the app has connected.
        waitFor(() -> !server.data.liveSessions().isEmpty());
        return activity;
    }

    /**
     * Polls up to 100 times, idling the main looper and then sleeping 50 ms each round, so about 5
     * seconds of sleep in all; if the condition still fails, the assertion reports timed out.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
