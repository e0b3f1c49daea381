/*
 * Covers two ways an account reaches the app from outside, a content link opened with the main
 * activity and a QR code read by the scanner activity, both against a local PbxServer. Each case
 * ends in assertActive, which waits until the profile registry has an active profile for user 100
 * whose MyPhone URLs contain the server's base URL. The registry is taken from the app graph once
 * per test instance and read again after each flow.
 */
package com.telvafen.sipphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import app.core2.AppComponent;
import app.core2.LicenseService;
import com.huawei.hms.hmsscankit.RemoteView;
import com.telvafen.qr.QrScannerActivity;
import com.telvafen.sipphone.push.HuaweiPushServiceJobTest;
import com.telvafen.sipphone.wizard.WizardLicensePage;

import java.io.ByteArrayInputStream;
import java.net.URL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pbx.PbxServer;

/** J15: an account provisioned from a document link another app opens, and from a scanned QR code. */
@RunWith(RobolectricTestRunner.class)
public class ProvisioningEntriesJobTest {
    private final PbxServer server = new PbxServer();
    /**
     * Taken when the test instance is created, before either flow runs, and queried afterwards.
     */
    private final ProfileRegistry registry = HuaweiPushServiceJobTest.component().profileRegistryProvider.get();

    @After
    public void stop() {
        server.stop();
    }

    /** A mail app opens the provisioning document's content link with this app: it becomes the active profile. */
    @Test
    public void aProvisioningLinkOpenedFromAnotherAppBecomesTheActiveProfile() throws Exception {
        server.start();
        Uri link = Uri.parse("content://mail.attachments/1/account.xml");
        // The link is given the bytes the running server serves as its provisioning document, so
        // the server must be started before this line.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(link,
                new ByteArrayInputStream(new URL(server.provisioningUrl()).openStream().readAllBytes()));
        AppComponent c = HuaweiPushServiceJobTest.component();
        WizardLicensePage.accept((LicenseService) c.licenseServiceProvider.get());
        Robolectric.buildActivity(DesktopFragmented.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        assertActive();
    }

    /** The camera sees the provisioning link's QR code: the account becomes the active profile and the scanner closes. */
    @Test
    public void aScannedProvisioningLinkBecomesTheActiveProfile() throws Exception {
        server.start();
        // Camera permission is granted before the scanner activity is set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QrScannerActivity scanner = Robolectric.buildActivity(QrScannerActivity.class).setup().get();
        // The provisioning URL is handed in as the scanned code's text.
        RemoteView.scan(server.provisioningUrl());
        // The scanner finishing is the sign that it handled the code.
        HuaweiPushServiceJobTest.await(scanner::isFinishing);
        assertActive();
    }

    private void assertActive() throws Exception {
        // The profile is stored after the flow returns, so getActiveProfile is polled until it
        // stops being null.
        HuaweiPushServiceJobTest.await(() -> registry.getActiveProfile() != null);
        assertEquals("100", registry.getActiveProfile().getUser());
        // The base URL check ties the profile to this test's server and not to an earlier one.
        assertTrue(registry.getActiveProfile().getMyPhoneUrls().toString().contains(server.baseUrl()));
    }
}
