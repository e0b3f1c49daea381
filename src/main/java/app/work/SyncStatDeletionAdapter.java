/*
 * Room update adapter for SyncStat rows. createQuery gives a statement with nine placeholders, and
 * bind fills them in two steps. bindStat fills the eight column values, and then the row's id is
 * bound again for the WHERE clause. SyncStatInsertionAdapter reuses bindStat, so both adapters
 * bind the columns in the same order.
 */
package app.work;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.contacts.sync.SyncStat;

/** Updates a SyncStat row by its id (merged adapter; id 1 is the sync-stat one). */
public final class SyncStatDeletionAdapter extends EntityDeletionOrUpdateAdapter<SyncStat> {
    public final int kind;

    public SyncStatDeletionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        // The SET list follows bindStat's indexes 1 to 8, and the ninth placeholder is the WHERE
        // id.
        return "UPDATE OR ABORT `SyncStat` SET `id` = ?,`startTimestamp` = ?,`lastTimestamp` = ?,`androidContacts` = ?,`tcxContacts` = ?,`numDeletes` = ?,`numInserts` = ?,`status` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, SyncStat stat) {
        bindStat(statement, stat);
        // The ninth index is the WHERE id, which is the same value bound as column 1. For example,
        // a stat with id 5 rewrites row 5 and keeps its id at 5.
        statement.bindLong(9, stat.syncStatId);
    }

    /**
     * Indexes 1 to 8 follow the column order of both the UPDATE and the INSERT, so adding or
     * moving a column means changing both queries along with this method.
     */
    static void bindStat(SupportSQLiteStatement statement, SyncStat stat) {
        statement.bindLong(1, stat.syncStatId);
        statement.bindLong(2, stat.startTimestamp);
        statement.bindLong(3, stat.lastTimestamp);
        statement.bindLong(4, stat.androidContactCount);
        statement.bindLong(5, stat.tcxContactCount);
        statement.bindLong(6, stat.deleteCount);
        statement.bindLong(7, stat.insertCount);
        statement.bindString(8, stat.status);
    }
}
