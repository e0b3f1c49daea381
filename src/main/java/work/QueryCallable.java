/*
 * Runs a Room query on the database of the SyncStat DAO and turns each row, in cursor order, into
 * a SyncStat. Kind picks the query body, and only kind 1 has one. The query is kept for the
 * callable's life and released when it is finalised.
 */
package work;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.contacts.sync.SyncStat;
import app.contacts.sync.SyncStatDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Room's generated query callables, merged; kind 1 reads the SyncStat rows the query selects. */
public final class QueryCallable implements Callable {
    public final SyncStatDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public QueryCallable(SyncStatDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind != 1) {
            // Any other kind fails at once, with the kind as the message.
            throw new AssertionError(kind);
        }
        // false tells Room not to copy the cursor into memory, and null means no cancellation
        // signal.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Each column index is looked up by name once. A missing column throws
            // IllegalArgumentException before any row is read.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int start = CursorUtil.getColumnIndexOrThrow(cursor, "startTimestamp");
            int last = CursorUtil.getColumnIndexOrThrow(cursor, "lastTimestamp");
            int android = CursorUtil.getColumnIndexOrThrow(cursor, "androidContacts");
            int tcx = CursorUtil.getColumnIndexOrThrow(cursor, "tcxContacts");
            int deletes = CursorUtil.getColumnIndexOrThrow(cursor, "numDeletes");
            int inserts = CursorUtil.getColumnIndexOrThrow(cursor, "numInserts");
            int status = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            // The list is sized to the row count, and a result with no rows gives an empty list.
            List<SyncStat> stats = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                stats.add(new SyncStat(cursor.getLong(id), cursor.getLong(start), cursor.getLong(last), cursor.getInt(android),
                        cursor.getInt(tcx), cursor.getInt(deletes), cursor.getInt(inserts), cursor.getString(status)));
            }
            return stats;
        } finally {
            // The cursor is closed even when a column lookup or a read throws.
            cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // Returns the query's pooled statement to Room once the callable is collected.
        query.release();
    }
}
