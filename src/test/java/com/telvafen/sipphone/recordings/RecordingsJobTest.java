package com.telvafen.sipphone.recordings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.core2.AppComponent;
import app.core2.LicenseService;
import app.core2.Provisioning;
import app.session.ConnectionState;
import app.telephony.TelephonyLifecycleJobTest;

import com.google.android.material.navigation.NavigationView;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.contacts.ContactCardJobTest;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.wizard.WizardLicensePage;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import pbx.PbxServer;

/** J42: drawer "Recordings" lists the phone system's recordings; one is played, then deleted. */
@RunWith(RobolectricTestRunner.class)
public class RecordingsJobTest {
    private final PbxServer pbx = new PbxServer();

    @After
    public void stop() {
        pbx.stop();
    }

    @Test
    public void listPlayAndDelete() throws Exception {
        int recording = pbx.data.recordings.keySet().iterator().next();
        pbx.data.addRecording("+15557770000", new byte[]{1, 2});
        DesktopFragmented desktop = connectedDesktop(pbx);
        throughWizard(desktop);
        tapInDrawer(desktop, R.id.nav_rec);
        assertEquals(R.id.recordingsFragment, desktop.getNavController().getCurrentDestination().getId());
        RecyclerView list = desktop.findViewById(R.id.recordingsList);
        await(() -> list.getChildCount() == 2);
        // Newest first; each row names its second participant after the first.
        assertEquals("Alice Moreau 101", ((TextView) list.getChildAt(1).findViewById(R.id.txt_user2)).getText().toString());

        // The newer one is selected by a long press and deleted; the selection goes with it.
        longPress(list, list.getChildAt(0));
        NavHostFragment host = (NavHostFragment) desktop.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        View delete = ((RecordingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding.searchView.getDeleteButton();
        await(delete::isShown);
        ContactCardJobTest.tap(delete);
        ContactCardJobTest.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(() -> pbx.data.recordings.size() == 1 && list.getAdapter().getItemCount() == 1 && !delete.isShown());

        // A tap on the one left plays it.
        ContactCardJobTest.tap(list.getChildAt(0));
        await(() -> pbx.data.playedRecordings.contains(recording));
    }

    /** While the phone system's answer is on its way, the progress row stands in place of the list; the rows then take its place. */
    @Test
    public void progressShowsWhileTheListLoads() throws Exception {
        java.util.concurrent.CountDownLatch answered = new java.util.concurrent.CountDownLatch(1);
        pbx.answering = answer -> {
            try {
                if (answer instanceof com.telvafen.myphone.proto.ResponseRecordings) answered.await(15, java.util.concurrent.TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        };
        DesktopFragmented desktop = connectedDesktop(pbx);
        throughWizard(desktop);
        tapInDrawer(desktop, R.id.nav_rec);
        NavHostFragment host = (NavHostFragment) desktop.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        View progress = ((RecordingsFragment) host.getChildFragmentManager().getPrimaryNavigationFragment()).binding.searchView.findViewById(R.id.progress);
        RecyclerView list = desktop.findViewById(R.id.recordingsList);
        await(progress::isShown);
        assertTrue(!list.isShown());
        answered.countDown();
        await(() -> list.isShown() && list.getChildCount() == 1 && !progress.isShown());
    }

    /** A press held past the long-press timeout on a row. */
    public static void longPress(View list, View row) {
        long now = SystemClock.uptimeMillis();
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        list.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Provisions the stand-in's account (EULA accepted), brings the app to the front and opens the main screen once connected. */
    public static DesktopFragmented connectedDesktop(PbxServer pbx) throws Exception {
        pbx.start();
        Application app = RuntimeEnvironment.getApplication();
        String xml = new String(new URL(pbx.provisioningUrl()).openStream().readAllBytes(), StandardCharsets.UTF_8);
        boolean[] stored = {false};
        ((Provisioning) ((AppComponent) d6.y_2.I(app)).provisioning.get()).storeProfile(xml, true).subscribe(() -> stored[0] = true);
        await(() -> stored[0]);
        WizardLicensePage.accept((LicenseService) ((AppComponent) d6.y_2.I(app)).licenseService.get());
        DesktopFragmented desktop = TelephonyLifecycleJobTest.openFromLauncher();
        await(() -> desktop.getMyPhoneController().getConnectionState() == ConnectionState.CONNECTED);
        return desktop;
    }

    /** A new user goes through the wizard: the permissions asked for are allowed, then full-screen calls and battery setup are declined. */
    public static void throughWizard(DesktopFragmented desktop) throws Exception {
        ContactCardJobTest.tap(desktop.findViewById(R.id.btn_req_permissions));
        ContactCardJobTest.grantRequestedPermissions(desktop);
        for (int step = 0; step < 2; step++) {
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            ContactCardJobTest.tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        }
    }

    /** The user opens the drawer with the toolbar's navigation button, then taps the row of the menu item (or the header view) of this id. */
    public static void tapInDrawer(DesktopFragmented desktop, int id) {
        Toolbar toolbar = (Toolbar) desktop.binding.toolbar;
        ArrayList<View> found = new ArrayList<>();
        toolbar.findViewsWithText(found, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        ContactCardJobTest.tap(found.get(0));
        frames(desktop);
        assertTrue(((DrawerLayout) desktop.binding.drawerLayout).isDrawerOpen(Gravity.START));
        NavigationView nav = (NavigationView) desktop.binding.navView;
        MenuItem item = nav.getMenu().findItem(id);
        View target = nav.getHeaderView(0).findViewById(id);
        RecyclerView menu = nav.findViewById(com.google.android.material.R.id.design_navigation_view);
        for (int i = 0; item != null && target == null; i++) {
            if (i == menu.getChildCount()) {
                // The user scrolls the drawer's list down to the item.
                i = -1;
                assertTrue(menu.canScrollVertically(1));
                menu.scrollBy(0, menu.getHeight() / 2);
                continue;
            }
            // The row of this item (two items may share a title, told apart by their icons).
            View row = menu.getChildAt(i);
            if (row instanceof com.google.android.material.internal.NavigationMenuItemView && ((com.google.android.material.internal.NavigationMenuItemView) row).getItemData() == item) target = row;
        }
        ContactCardJobTest.tap(target);
        frames(desktop);
    }

    /** The drawer slides as its window is drawn, frame by frame (Robolectric draws no frames itself). */
    private static void frames(DesktopFragmented desktop) {
        View window = desktop.getWindow().getDecorView();
        android.graphics.Canvas screen = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 30; frame++) {
            window.draw(screen);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
