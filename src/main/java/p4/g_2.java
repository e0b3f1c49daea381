/*
 * Adapts Android's SQLiteOpenHelper to a callback that works on wrapped databases: every lifecycle
 * hook and the corruption handler pass the raw SQLiteDatabase through the shared d_2 holder, which
 * reuses one wrapper while the same database stays open, and then call the matching callback
 * method.
 */
package p4;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.dispatch.g0_2;

/** The framework SQLiteOpenHelper that hands its events on to the callback with the wrapped database. */
public final class g_2 extends SQLiteOpenHelper {
    public final d_2 dbRef;
    public final g0_2 callback;
    public final boolean allowDataLossOnRecovery;

    public g_2(Context context, String name, d_2 dbRef, g0_2 callback, boolean allowDataLossOnRecovery) {
        // The schema version comes from the callback, and the corruption lambda captures the
        // constructor arguments because fields cannot be read before super returns.
        super(context, name, null, callback.version, db -> callback.onCorruption(dbRef.wrap(db)));
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(dbRef.wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(dbRef.wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(dbRef.wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(dbRef.wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(dbRef.wrap(db));
    }
}
