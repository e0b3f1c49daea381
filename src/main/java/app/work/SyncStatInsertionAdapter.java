/*
 * Room insertion adapter for SyncStat rows. It binds the eight columns through
 * SyncStatDeletionAdapter.bindStat, in the same order as the update adapter.
 */
package app.work;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.contacts.sync.SyncStat;

/** Inserts SyncStat rows (merged adapter; id 7 is the sync-stat one). */
public final class SyncStatInsertionAdapter extends EntityInsertionAdapter<SyncStat> {
    public final int kind;

    public SyncStatInsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite picks the id when the column is the integer
        // primary key. Any other id is inserted as given, and a constraint violation aborts the
        // statement.
        return "INSERT OR ABORT INTO `SyncStat` (`id`,`startTimestamp`,`lastTimestamp`,`androidContacts`,`tcxContacts`,`numDeletes`,`numInserts`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, SyncStat stat) {
        SyncStatDeletionAdapter.bindStat(statement, stat);
    }
}
