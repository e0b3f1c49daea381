/*
 * Robolectric tests that start the app's main activity with an Android share intent, from text or
 * from a file, against a local PbxServer, and check that the shared content reaches the chat of
 * the colleague picked on the share screen. Each test first runs returningUser to accept the
 * licence, skip the wizard and provision an account from the server. Then it launches
 * DesktopFragmented with the intent, and polls navigation, views and server data through waitFor.
 */
package com.telvafen.sipphone.chats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.telvafen.sipphone.chatlist.ChatListJobTest.clickRow;
import static com.telvafen.sipphone.chatlist.ChatListJobTest.text;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.chat.ShareFragmentArgs;
import app.core2.AppComponent;
import app.core2.LicenseService;
import app.license.ProvisioningController;

import com.telvafen.sipphone.App;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.wizard.WizardLicensePage;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pbx.PbxServer;

@RunWith(RobolectricTestRunner.class)
public class ShareJobTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own server, started
     * before it and stopped after it.
     */
    private final PbxServer server = new PbxServer();

    @Before
    public void start() throws Exception {
        // This must run before returningUser, which downloads the provisioning document from this
        // server.
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** J34: text shared from another app opens the share screen with it; the colleague picked there gets it in their chat. */
    @Test
    public void textSharedFromAnotherAppGoesToThePickedColleaguesChat() throws Exception {
        returningUser();
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "see you at 5");
        share.setClipData(ClipData.newPlainText("text", "see you at 5"));
        ActivityController<DesktopFragmented> controller = Robolectric.buildActivity(DesktopFragmented.class, share).setup();
        NavController nav = Navigation.findNavController(controller.get(), R.id.nav_host_fragment);
        // The arguments are read only once the share screen is the current destination, so they
        // belong to the share screen's back-stack entry.
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.shareFragment);
        assertEquals("see you at 5", ShareFragmentArgs.fromBundle(nav.getCurrentBackStackEntry().getArguments()).getText());
        waitFor(() -> text(controller.get().findViewById(R.id.contact_list)).contains("Alice Moreau"));
        clickRow(controller.get().findViewById(R.id.contact_list), "Alice Moreau");
        // The first conversation key on the server is taken as the chat just opened with Alice.
        int alice = server.data.conversations.keySet().iterator().next();
        waitFor(() -> server.data.messagesOf(alice).stream().anyMatch(m -> "see you at 5".equals(m.text)));
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatFragment);
    }

    /** J34: a file shared from another app goes to the picked colleague's chat; the open chat's row shows its size once uploaded. */
    @Test
    public void fileSharedFromAnotherAppIsUploadedToThePickedColleaguesChat() throws Exception {
        returningUser();
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "site survey.pdf");
        // The file holds 4096 zero bytes, which is 4 × 1024, so the chat row is expected to show
        // "4Kb".
        Files.write(file.toPath(), new byte[4096]);
        Uri uri = Uri.fromFile(file);
        Intent share = new Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, uri);
        share.setClipData(ClipData.newRawUri("file", uri));
        ActivityController<DesktopFragmented> controller = Robolectric.buildActivity(DesktopFragmented.class, share).setup();
        NavController nav = Navigation.findNavController(controller.get(), R.id.nav_host_fragment);
        waitFor(() -> text(controller.get().findViewById(R.id.contact_list)).contains("Alice Moreau"));
        clickRow(controller.get().findViewById(R.id.contact_list), "Alice Moreau");
        int alice = server.data.conversations.keySet().iterator().next();
        // The message must carry the file name, and its link must point to a file the server has
        // stored, which shows the upload finished and not just that the message was posted.
        waitFor(() -> server.data.messagesOf(alice).stream().anyMatch(m -> "site survey.pdf".equals(m.fileName) && server.data.files.containsKey(m.fileLink)));
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.chatFragment);
        waitFor(() -> text(controller.get().findViewById(R.id.list_messages)).contains("site survey.pdf") && text(controller.get().findViewById(R.id.list_messages)).contains("4Kb"));
    }

    /** The EULA was accepted, the wizard finished and the account provisioned from the server's link. */
    private void returningUser() throws Exception {
        // Android creates the manifest's start-up provider before the app; it hooks the process lifecycle.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        WizardLicensePage.accept((LicenseService) graph().licenseServiceProvider.get());
        // blockingAwait makes sure the flag is stored before any activity reads it.
        graph().settingsStoreProvider.get().putBoolean("settings.show_wizard", Boolean.FALSE).blockingAwait();
        File file = File.createTempFile("account", ".xml");
        // The provisioning document is copied into a temporary file because provisionFromUri is
        // given a file Uri.
        Files.write(file.toPath(), new URL(server.provisioningUrl()).openStream().readAllBytes());
        AppComponent c = graph();
        new ProvisioningController(c.applicationModule.application, c.provisionRunnerProvider.get(), c.featureRegistryProvider.get(),
                c.conferenceSessionManagerProvider.get(), c.loggerProvider.get()).provisionFromUri(Uri.fromFile(file));
        ProfileRegistry profiles = (ProfileRegistry) graph().profileRegistryProvider.get();
        // Provisioning finishes off the calling path, so the test waits until a profile is active.
        waitFor(() -> profiles.getActiveProfile() != null);
    }

    private static AppComponent graph() {
        return (AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    private static void waitFor(BooleanSupplier condition) {
        // The condition is checked before each round, so a condition that already holds returns at
        // once. Otherwise there are at most 100 rounds, each moving the main looper 100 ms of
        // virtual time and sleeping 30 ms of real time for background threads. That comes to about
        // 3 s real and 10 s virtual.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A condition still false after the last round fails the test here.
        assertTrue(condition.getAsBoolean());
    }
}
