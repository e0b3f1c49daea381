package app.work;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Drops the old sync-stat rows, keeping the latest 10 (merged statement; id 20 is this one). */
public final class SyncStatUpdateAdapter extends SharedSQLiteStatement {
    public final int kind;

    public SyncStatUpdateAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM SyncStat WHERE id NOT IN (SELECT id FROM SyncStat ORDER BY id DESC LIMIT 10)";
    }
}
