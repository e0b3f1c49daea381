/*
 * Robolectric journeys through the account profiles dialog opened from the drawer header. They
 * cover deactivating and reactivating the active profile and opening its settings, deleting it
 * after confirmation, and switching to a second account while Add contact is open. Each test
 * reaches a connected desktop through the RecordingsJobTest helpers against the PbxServer field,
 * which is stopped after each test. The dialog fragment is taken from the nav host's child
 * fragment manager, and await polls until each asynchronous effect shows.
 */
package com.telvafen.sipphone.profiles;

import static com.telvafen.sipphone.contacts.ContactCardJobTest.longPress;
import static com.telvafen.sipphone.contacts.ContactCardJobTest.tap;
import static com.telvafen.sipphone.contacts.ContactCardJobTest.tapItem;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.EditTextPreference;
import androidx.recyclerview.widget.RecyclerView;

import app.core2.AppComponent;
import app.session.ConnectionState;

import com.google.android.material.navigation.NavigationView;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.recordings.RecordingsJobTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import pbx.PbxServer;

/** J45: the drawer header opens the account profiles; the active one is deactivated, activated again, then its settings are opened. */
@RunWith(RobolectricTestRunner.class)
public class ProfilesJobTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own server.
     */
    private final PbxServer pbx = new PbxServer();

    @After
    public void stop() {
        pbx.stop();
    }

    @Test
    public void profilesDialogAndSettings() throws Exception {
        DesktopFragmented desktop = RecordingsJobTest.connectedDesktop(pbx);
        RecordingsJobTest.throughWizard(desktop);
        RecordingsJobTest.tapInDrawer(desktop, R.id.txt_nav_username);
        assertEquals(R.id.profilesDialogFragment, desktop.getNavController().getCurrentDestination().getId());
        // Index 1 relies on the dialog being the second child fragment of the nav host.
        ProfilesDialogFragment dialog = (ProfilesDialogFragment) host(desktop).getChildFragmentManager().getFragments().get(1);
        View header = dialog.getDialog().findViewById(R.id.lt_active_profile);
        // Waits until the dialog has laid out the active profile before reading its labels.
        RecordingsJobTest.await(header::isShown);
        // User "100" at the server's address, as provisioned for this account.
        assertEquals("100@127.0.0.1", ((TextView) dialog.getDialog().findViewById(R.id.lbl_domain)).getText().toString());
        // Its context menu deactivates it: the app leaves the phone system and lists it with the inactive ones.
        longPress(header);
        tapItem(ShadowAlertDialog.getLatestAlertDialog().getListView(), 0);
        RecyclerView list = dialog.getDialog().findViewById(R.id.list);
        // Once deactivated, the header hides and the list holds just this profile.
        RecordingsJobTest.await(() -> !header.isShown() && list.getChildCount() == 1);
        RecordingsJobTest.await(() -> desktop.getMyPhoneController().getConnectionState() != ConnectionState.CONNECTED);

        // A tap on the inactive profile activates it again, and the dialog closes.
        tap(list.getChildAt(0));
        // Both effects are awaited together, since the dialog can close before or after the
        // reconnection.
        RecordingsJobTest.await(() -> !dialog.isAdded() && desktop.getMyPhoneController().getConnectionState() == ConnectionState.CONNECTED);

        RecordingsJobTest.tapInDrawer(desktop, R.id.txt_nav_username);
        // Reopening creates a new fragment, so the earlier reference is no longer added.
        ProfilesDialogFragment reopened = (ProfilesDialogFragment) host(desktop).getChildFragmentManager().getFragments().get(1);
        RecordingsJobTest.await(() -> reopened.getDialog().findViewById(R.id.lt_active_profile).isShown());
        tap(reopened.getDialog().findViewById(R.id.btn_edit));
        assertEquals(R.id.profileSettingsFragment, desktop.getNavController().getCurrentDestination().getId());
        // The nav host's primary navigation fragment is the fragment of the current destination.
        ProfileSettingsPreferenceFragment settings = (ProfileSettingsPreferenceFragment) host(desktop).getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("100", ((EditTextPreference) settings.findPreference("account.user")).getText());
    }

    /** The context menu's Delete, once confirmed, removes the account profile. */
    @Test
    public void deleteProfile() throws Exception {
        DesktopFragmented desktop = RecordingsJobTest.connectedDesktop(pbx);
        RecordingsJobTest.throughWizard(desktop);
        RecordingsJobTest.tapInDrawer(desktop, R.id.txt_nav_username);
        ProfilesDialogFragment dialog = (ProfilesDialogFragment) host(desktop).getChildFragmentManager().getFragments().get(1);
        View header = dialog.getDialog().findViewById(R.id.lt_active_profile);
        RecordingsJobTest.await(header::isShown);
        longPress(header);
        // Item 1 of the context menu is Delete.
        tapItem(ShadowAlertDialog.getLatestAlertDialog().getListView(), 1);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title is compared with the string resource, so the check holds in any locale.
        assertEquals(desktop.getString(R.string.profile_delete_confirm), ((TextView) confirm.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        ProfileRegistry profiles = (ProfileRegistry) ((AppComponent) d6.y_2.I(desktop)).profileRegistry.get();
        // Deletion removes the profile from the registry and hides the active profile header.
        RecordingsJobTest.await(() -> profiles.profiles.isEmpty() && !header.isShown());
    }

    /** Add contact is open when the user switches to another account profile from the drawer: the screen closes. */
    @Test
    public void switchClosesProfileDependentScreen() throws Exception {
        // A second server for the other account. The finally block stops it, because stop() only
        // handles pbx.
        PbxServer other = new PbxServer();
        try {
            DesktopFragmented desktop = RecordingsJobTest.connectedDesktop(pbx);
            RecordingsJobTest.throughWizard(desktop);
            other.start();
            // Reads the other server's provisioning XML over HTTP. It is stored with false, and
            // the dialog later lists it among the inactive profiles.
            String xml = new String(new java.net.URL(other.provisioningUrl()).openStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            boolean[] stored = {false};
            ((app.core2.Provisioning) ((AppComponent) d6.y_2.I(desktop)).provisioning.get()).storeProfile(xml, false).subscribe(() -> stored[0] = true);
            // The one-element array lets the completion callback set a flag that the await can
            // read.
            RecordingsJobTest.await(() -> stored[0]);
            tap(desktop.findViewById(R.id.btn_contacts_label));
            // Add contact is opened before the switch, so the switch must close it.
            tap(desktop.findViewById(R.id.btn_add_contact));
            assertEquals(R.id.addContactFragment, desktop.getNavController().getCurrentDestination().getId());

            RecordingsJobTest.tapInDrawer(desktop, R.id.txt_nav_username);
            // The dialog is picked by type rather than by position.
            ProfilesDialogFragment dialog = (ProfilesDialogFragment) host(desktop).getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof ProfilesDialogFragment).findFirst().get();
            RecyclerView list = dialog.getDialog().findViewById(R.id.list);
            // The single row is the other account, the only inactive profile.
            RecordingsJobTest.await(() -> list.getChildCount() == 1 && list.getChildAt(0).isShown());
            tap(list.getChildAt(0));
            ProfileRegistry profiles = (ProfileRegistry) ((AppComponent) d6.y_2.I(desktop)).profileRegistry.get();
            // The active profile's text must equal the other server's extGuid before navigation is
            // checked.
            RecordingsJobTest.await(() -> profiles.getActiveProfile() != null && profiles.getActiveProfile().getText().equals(other.data.extGuid));
            RecordingsJobTest.await(() -> desktop.getNavController().getCurrentDestination().getId() == R.id.contactsFragment);
            // Runs pending main-thread work so that fragment transactions finish before the views
            // are checked.
            shadowOf(Looper.getMainLooper()).idle();
            // A field of Add contact that must be gone once the screen has closed.
            assertEquals(null, desktop.findViewById(R.id.txt_first_name));
            org.junit.Assert.assertTrue(desktop.findViewById(R.id.btn_add_contact).isShown());
        } finally {
            other.stop();
        }
    }

    private static NavHostFragment host(DesktopFragmented desktop) {
        return (NavHostFragment) desktop.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }
}
