/*
 * Records sync statistics rows through a Room DAO obtained from secondaryStats. insertStat writes
 * a new stat stamped with the current time inside a transaction and logs its id and time. It then
 * runs the DAO's shared statement in a second transaction and returns the stat with its new row
 * id. updateStat writes a copy carrying the current time back through the DAO's other adapter.
 * Both must run off the main thread, since Room's assertNotMainThread throws there unless
 * main-thread queries are allowed.
 */
package app.contacts.sync;

import app.core2.LogLevel;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.logging.LogWriter;
import androidx.room.RoomDatabase;
import app.push.DateTimeUtils;
import androidx.room.SharedSQLiteStatement;
import app.strings.StringUtils;
import app.util.ConferenceHashing;
import app.work.SyncStatDeletionAdapter;
import app.work.SyncStatInsertionAdapter;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class SyncStatService {
    public static final String TAG = "AcmeVoip.".concat("SyncStatService");
    public final Hilt_App context;
    public final Logger log;
    public final Lazy primaryStats;
    public final Lazy secondaryStats;

    public SyncStatService(final Hilt_App context, final Logger log) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(log, "log");
        this.context = context;
        this.log = log;
        this.primaryStats = android.support.v4.media.session.i.v(new SyncStatDatabaseProvider(this, 0));
        this.secondaryStats = android.support.v4.media.session.i.v(new SyncStatDatabaseProvider(this, 1));
    }

    public final SyncStat insertStat() {
        final LogWriter compositeSink = this.log.compositeSink;
        if (this.log.level.compareTo(LogLevel.Verbose) <= 0) {
            compositeSink.write(LogLevel.Verbose, SyncStatService.TAG, "Inserting a new stat");
        }
        final SyncStat syncStat = new SyncStat(253, System.currentTimeMillis());
        final SyncStatDao syncStatDao = (SyncStatDao) this.secondaryStats.getValue();
        final RoomDatabase database = syncStatDao.database;
        database.assertNotMainThread();
        // The statement is released in the inner finally, so it returns to the adapter even when
        // the insert throws. setTransactionSuccessful is reached only on success, so otherwise
        // endTransaction rolls back.
        database.beginTransaction();
        final long rowId;
        try {
            final SyncStatInsertionAdapter insertionAdapter = syncStatDao.insertionAdapter;
            final SupportSQLiteStatement statement = insertionAdapter.acquire();
            try {
                insertionAdapter.bind(statement, syncStat);
                // SQLite's executeInsert returns the new row id, or -1 if the insert failed.
                rowId = statement.executeInsert();
            } finally {
                insertionAdapter.release(statement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        if (this.log.level.compareTo(LogLevel.Debug) <= 0) {
            final DateTimeFormatter formatter = DateTimeUtils.timeFormatter;
            // The start time is logged in UTC whatever the device time zone.
            final ZonedDateTime time = ZonedDateTime.ofInstant(Instant.ofEpochMilli(syncStat.startTimestamp), ZoneOffset.UTC);
            Intrinsics.checkNotNullExpressionValue(time, "ofInstant(...)");
            final StringBuilder sb = new StringBuilder();
            sb.append("Inserted a new stat #");
            sb.append(rowId);
            sb.append(" at ");
            sb.append(DateTimeUtils.formatDateTime(time));
            compositeSink.write(LogLevel.Debug, SyncStatService.TAG, sb.toString());
        }
        final SyncStatDao cleanupDao = (SyncStatDao) this.secondaryStats.getValue();
        final RoomDatabase cleanupDatabase = cleanupDao.database;
        cleanupDatabase.assertNotMainThread();
        // Runs the statement held in updateAdapter with no bound arguments, in its own transaction
        // after the insert has committed. If it throws, the new row stays and the exception leaves
        // insertStat.
        final SharedSQLiteStatement deleteStatement = cleanupDao.updateAdapter;
        final SupportSQLiteStatement cleanupStatement = deleteStatement.acquire();
        try {
            cleanupDatabase.beginTransaction();
            try {
                cleanupStatement.executeUpdateDelete();
                cleanupDatabase.setTransactionSuccessful();
            } finally {
                cleanupDatabase.endTransaction();
            }
        } finally {
            deleteStatement.release(cleanupStatement);
        }
        // Returns a copy whose id is the row id from the insert, so updateStat, which reads
        // syncStatId, can address that row.
        return SyncStat.copy$default(syncStat, rowId, 0L, 0, 0, 0, 0, null, 254);
    }

    public final void updateStat(final SyncStat syncStat) {
        final LogWriter compositeSink = this.log.compositeSink;
        final long syncStatId = syncStat.syncStatId;
        if (this.log.level.compareTo(LogLevel.Verbose) <= 0) {
            compositeSink.write(LogLevel.Verbose, SyncStatService.TAG, ConferenceHashing.concatNumber(syncStatId, "Updating the stat #"));
        }
        final SyncStatDao syncStatDao = (SyncStatDao) this.secondaryStats.getValue();
        // The copy carries the current time, while the counts logged below are read from the
        // argument.
        final SyncStat updated = SyncStat.copy$default(syncStat, 0L, System.currentTimeMillis(), 0, 0, 0, 0, null, 251);
        final RoomDatabase database = syncStatDao.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            final SyncStatDeletionAdapter updateAdapter = syncStatDao.deletionAdapter;
            final SupportSQLiteStatement statement = updateAdapter.acquire();
            try {
                updateAdapter.bind(statement, updated);
                // The affected-row count is not checked, so an id with no matching row changes
                // nothing and raises no error.
                statement.executeUpdateDelete();
            } finally {
                updateAdapter.release(statement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        if (this.log.level.compareTo(LogLevel.Debug) <= 0) {
            compositeSink.write(LogLevel.Debug, SyncStatService.TAG,
                    StringUtils.newBuilder("Updated the stat #", syncStatId, ": inserts ").append(syncStat.insertCount)
                            .append(", deletes ").append(syncStat.deleteCount).toString());
        }
    }
}
