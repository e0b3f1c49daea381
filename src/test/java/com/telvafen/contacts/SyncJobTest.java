/*
 * Replaces Android's contacts provider with Contacts, registers the app's account authenticator,
 * opens the main activity and grants contacts access, then runs the sync adapter on its own thread
 * as the system would, and inspects the rows it inserted. Contacts shares static state with the
 * tests: people sets how many phone contacts a query returns, and inserted collects every inserted
 * row. grantContactsAccessAndSync therefore resets both before anything queries. The tests then
 * count call rows among the inserts, expecting one per contact.
 */
package com.telvafen.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SyncResult;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.telvafen.accounts.AuthService;
import com.telvafen.sipphone.DesktopFragmented;
import com.telvafen.sipphone.hms.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/** J11: granting contacts access creates the account and requests a sync; the sync adds a "call with this app" row to an Android contact. */
@RunWith(RobolectricTestRunner.class)
public class SyncJobTest {
    /** Android's contacts provider: phone contacts of another account (Ann Lee first), and the rows the sync writes. */
    public static class Contacts extends ContentProvider {
        /**
         * Static so the provider instance Robolectric creates and the test see the same list; only
         * grantContactsAccessAndSync clears it, so without that rows would pile up across tests.
         */
        static final List<ContentValues> inserted = new ArrayList<>();
        static int people;
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            // Only a selection beginning with "account_type <>" gets rows; any other returns an
            // empty cursor with the requested columns. Each row has four values and MatrixCursor
            // needs the projection to have exactly four columns.
            for (int i = 0; selection.startsWith("account_type <>") && i < people; i++) {
                // For i = 0 the row holds "7", the name, "70" and a number ending in 0000; i = 3
                // gives "10", "Contact 3", "73" and an ending of 0003.
                c.addRow(new Object[] {"" + (7 + i), i == 0 ? "Ann Lee" : "Contact " + i, "" + (70 + i), String.format("+44 20 7946 %04d", i)});
            }
            return c;
        }
        /**
         * The returned URI ends with the running insert count, so the first insert yields .../1
         * and the third .../3.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { inserted.add(values); return Uri.withAppendedPath(uri, "" + inserted.size()); }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        @Override public String getType(Uri uri) { return null; }
    }

    @Test
    public void grantingContactsAccessSyncsCallRowsIntoAndroidContacts() throws Exception {
        DesktopFragmented activity = grantContactsAccessAndSync(1);
        // One contact yields three inserted rows, and the call row is the third of them.
        assertEquals(3, Contacts.inserted.size());
        ContentValues call = Contacts.inserted.get(2);
        assertEquals(activity.getString(R.string.tcx_call_mime_type), call.getAsString("mimetype"));
        // The call row keeps row 0's formatted number with the spaces removed.
        assertEquals("+442079460000", call.getAsString("data1"));
    }

    @Test
    public void syncingOneHundredContactsAddsOneCallRowEach() throws Exception {
        DesktopFragmented activity = grantContactsAccessAndSync(100);
        int callRows = 0;
        for (ContentValues row : Contacts.inserted) {
            if (activity.getString(R.string.tcx_call_mime_type).equals(row.getAsString("mimetype"))) callRows++;
        }
        // One call row per contact, so 100 contacts must give exactly 100 rows with the call mime
        // type.
        assertEquals("call rows for 100 Android contacts", 100, callRows);
    }

    /** With that many Android phone contacts, grants contacts access and runs the sync it requests. */
    private static DesktopFragmented grantContactsAccessAndSync(int people) throws Exception {
        // Reset before the provider is created and queried, since static state from an earlier
        // test would otherwise be counted.
        Contacts.inserted.clear();
        Contacts.people = people;
        // Registering under the contacts authority makes the sync's provider client resolve to
        // this fake.
        Robolectric.buildContentProvider(Contacts.class).create("com.android.contacts");
        // Binding with the authenticator action must return a binder, otherwise the account could
        // not be created.
        assertNotNull(Robolectric.buildService(AuthService.class).create().get().onBind(new Intent("android.accounts.AccountAuthenticator")));
        DesktopFragmented activity = Robolectric.buildActivity(DesktopFragmented.class).setup().get();
        // The contacts screens ask for contacts access through this flow; a first grant starts the sync.
        activity.getContactsPermissionFlow().subscribe();
        // Idling lets the permission flow post its request before the grants are handed back.
        shadowOf(Looper.getMainLooper()).idle();
        com.telvafen.sipphone.contacts.ContactCardJobTest.grantRequestedPermissions(activity);

        // The grant must have created an account of the app's type; indexing [0] throws if there
        // is none.
        Account account = AccountManager.get(activity).getAccountsByType(activity.getString(R.string.tcx_account_type))[0];
        // Robolectric records requestSync calls per account and authority, so a positive count
        // shows the grant asked for a sync.
        assertTrue(ShadowContentResolver.getStatus(account, "com.android.contacts").syncRequests > 0);
        SyncService sync = Robolectric.buildService(SyncService.class).create().get();
        assertNotNull(sync.onBind(new Intent("android.content.SyncAdapter")));
        ContentResolver resolver = activity.getContentResolver();
        // Android runs the adapter on its own sync thread.
        Thread thread = new Thread(() -> {
            // The client is acquired on the sync thread and closed by try-with-resources once
            // onPerformSync returns.
            try (ContentProviderClient client = resolver.acquireContentProviderClient("com.android.contacts")) {
                sync.syncAdapter.onPerformSync(account, new Bundle(), "com.android.contacts", client, new SyncResult());
            }
        });
        thread.start();
        // join waits for the sync to end, so every insert is in place before the caller reads
        // Contacts.inserted.
        thread.join();
        return activity;
    }
}
