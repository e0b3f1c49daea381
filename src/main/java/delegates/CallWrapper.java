/*
 * Builds the SyncStat table with Room's master table beside it and drops it on demand. On each
 * open it hands the database to SyncStatDatabase_Impl so that class's own open handling runs.
 */
package delegates;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.telvafen.contacts.SyncStatDatabase_Impl;

/** The open-helper delegate of the sync-stat database: schema version 1, one table. */
public final class CallWrapper extends RoomOpenHelper.Delegate {
    public final SyncStatDatabase_Impl database;

    public CallWrapper(SyncStatDatabase_Impl database) {
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `SyncStat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startTimestamp` INTEGER NOT NULL, `lastTimestamp` INTEGER NOT NULL, `androidContacts` INTEGER NOT NULL, `tcxContacts` INTEGER NOT NULL, `numDeletes` INTEGER NOT NULL, `numInserts` INTEGER NOT NULL, `status` TEXT NOT NULL)");
        // Room reads the identity hash stored here to check that the database on disk matches this
        // schema. INSERT OR REPLACE on a fixed id keeps a single row however often this runs.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '28a730b58834d6ac5f2741c421839680')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only SyncStat is dropped; room_master_table stays, and createAllTables overwrites its
        // row.
        db.execSQL("DROP TABLE IF EXISTS `SyncStat`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }
}
