package app.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import app.core2.AppComponent;
import app.core2.Profile;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.ProfileRegistry;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import pbx.PbxServer;

@RunWith(RobolectricTestRunner.class)
public class ProvisioningJobTest {
    private final PbxServer server = new PbxServer();

    @After
    public void stop() {
        server.stop();
    }

    /** J15: a provisioning file opened from another app becomes the active profile. */
    @Test
    public void aProvisioningFileOpenedFromAnotherAppBecomesTheActiveProfile() throws Exception {
        server.start();
        Profile profile = openFromAnotherApp(new URL(server.provisioningUrl()).openStream().readAllBytes());
        assertNotNull(profile);
        assertEquals("100", profile.getUser());
        assertTrue(profile.getMyPhoneUrls().toString().contains(server.baseUrl()));
    }

    /** A provisioning file that lists its codecs before the extension's GUID is imported as well. */
    @Test
    public void aProvisioningFileListingCodecsBeforeTheGuidBecomesTheActiveProfile() throws Exception {
        server.start();
        String xml = new String(new URL(server.provisioningUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        String codecs = xml.substring(xml.indexOf("  <Codecs>"), xml.indexOf("</Provisioning>"));
        xml = xml.replace(codecs, "").replace("<Provisioning>\n", "<Provisioning>\n" + codecs);
        Profile profile = openFromAnotherApp(xml.getBytes(StandardCharsets.UTF_8));
        assertNotNull("no active profile after opening the file", profile);
        assertEquals(server.data.extGuid, profile.getText());
    }

    /** Opens the document as a file from another app and returns the active profile once there is one. */
    private static Profile openFromAnotherApp(byte[] document) throws Exception {
        File file = File.createTempFile("account", ".xml");
        Files.write(file.toPath(), document);
        // The main screen's view model builds the controller so and hands it the VIEW intent's URI.
        AppComponent c = component();
        new ProvisioningController(c.applicationModule.application, c.provisionRunnerProvider.get(), c.featureRegistryProvider.get(),
                c.conferenceSessionManagerProvider.get(), c.loggerProvider.get()).provisionFromUri(Uri.fromFile(file));
        ProfileRegistry registry = component().profileRegistryProvider.get();
        for (int i = 0; i < 50 && registry.getActiveProfile() == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        return registry.getActiveProfile();
    }

    static AppComponent component() {
        return (AppComponent) ((Hilt_App) RuntimeEnvironment.getApplication()).generatedComponent();
    }
}
