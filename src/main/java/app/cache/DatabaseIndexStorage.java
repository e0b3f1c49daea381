/*
 * Keeps the media cache index in one SQLite table per cache uid and tracks changes between saves.
 * initialize must run first to name the table, and the caller must set databaseProvider and
 * pendingUpdates before any database call. onUpdate and onRemove record per-id changes that
 * storeIncremental applies in one transaction. storeFully instead rewrites the whole table.
 */
package app.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.SparseArray;

import app.callaudio.CallAudioRouter;

import com.google.android.exoplayer2.database.DatabaseProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * The media cache index kept in a database table (one per cache uid): a row per content with its
 * id, key and metadata. Changes wait in pendingUpdates (a null bucket is a removal) until the next
 * incremental store.
 */
public final class DatabaseIndexStorage implements IndexStorage {
    public static final String TABLE_PREFIX = "ExoPlayerCacheIndex";
    public DatabaseProvider databaseProvider;
    public SparseArray pendingUpdates;
    public String tableName;

    @Override
    public void initialize(long uid) {
        // For example, uid 255 gives the table name ExoPlayerCacheIndexff. toHexString reads a
        // negative uid as unsigned, so -1 gives sixteen f digits.
        this.tableName = TABLE_PREFIX + Long.toHexString(uid);
    }

    @Override
    public boolean exists() throws IOException {
        try (Cursor cursor = databaseProvider.getReadableDatabase().rawQuery(
                "SELECT name FROM sqlite_master WHERE type='table' AND name=?", new String[]{tableName})) {
            return cursor.getCount() > 0;
        } catch (SQLException e) {
            throw new IOException(e);
        }
    }

    @Override
    public void delete() throws IOException {
        try {
            databaseProvider.getWritableDatabase().execSQL("DROP TABLE IF EXISTS " + tableName);
        } catch (SQLException e) {
            throw new IOException(e);
        }
    }

    @Override
    public void load(HashMap content, SparseArray idToKey) throws IOException {
        try {
            SQLiteDatabase database = databaseProvider.getWritableDatabase();
            // Creating the table first means a fresh database yields no rows instead of a query
            // error.
            createTable(database);
            try (Cursor cursor = database.query(tableName, new String[]{"id", "key", "metadata"}, null, null, null, null, null)) {
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(0);
                    String key = cursor.getString(1);
                    DataInputStream input = new DataInputStream(new ByteArrayInputStream(cursor.getBlob(2)));
                    content.put(key, new CacheBucket(id, key, CallAudioRouter.readEntries(input)));
                    idToKey.put(id, key);
                }
            }
        } catch (SQLException e) {
            // On an SQLException both outputs are cleared, so rows read before the failure are not
            // kept.
            content.clear();
            idToKey.clear();
            throw new IOException(e);
        }
    }

    @Override
    public void storeFully(HashMap content) throws IOException {
        try {
            SQLiteDatabase database = databaseProvider.getWritableDatabase();
            database.beginTransactionNonExclusive();
            try {
                // Dropping and recreating inside the transaction means a failure rolls back to the
                // previous table rather than leaving it empty.
                database.execSQL("DROP TABLE IF EXISTS " + tableName);
                createTable(database);
                for (Object value : content.values()) {
                    write(database, (CacheBucket) value);
                }
                database.setTransactionSuccessful();
                pendingUpdates.clear();
            } finally {
                database.endTransaction();
            }
        } catch (SQLException e) {
            throw new IOException(e);
        }
    }

    @Override
    public void storeIncremental(HashMap content) throws IOException {
        if (pendingUpdates.size() == 0) {
            return;
        }
        try {
            SQLiteDatabase database = databaseProvider.getWritableDatabase();
            database.beginTransactionNonExclusive();
            try {
                for (int i = 0; i < pendingUpdates.size(); i++) {
                    CacheBucket bucket = (CacheBucket) pendingUpdates.valueAt(i);
                    // A null value marks removal of a bucket that had been stored, so its row is
                    // deleted by id.
                    if (bucket == null) {
                        database.delete(tableName, "id = ?", new String[]{Integer.toString(pendingUpdates.keyAt(i))});
                    } else {
                        write(database, bucket);
                    }
                }
                database.setTransactionSuccessful();
                pendingUpdates.clear();
            } finally {
                database.endTransaction();
            }
        } catch (SQLException e) {
            throw new IOException(e);
        }
    }

    @Override
    public void onUpdate(CacheBucket bucket) {
        // A later put for the same id replaces an earlier one. For example, an update then a
        // removal of stored id 7 leaves one null entry, which becomes a single DELETE.
        pendingUpdates.put(bucket.id, bucket);
    }

    @Override
    public void onRemove(CacheBucket bucket, boolean neverStored) {
        // A bucket that was never stored has no row, so dropping its pending entry is enough.
        if (neverStored) {
            pendingUpdates.delete(bucket.id);
        } else {
            pendingUpdates.put(bucket.id, null);
        }
    }

    public void createTable(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE IF NOT EXISTS " + tableName + " (id INTEGER PRIMARY KEY NOT NULL, key TEXT NOT NULL, metadata BLOB NOT NULL)");
    }

    public void write(SQLiteDatabase database, CacheBucket bucket) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CallAudioRouter.writeEntries(bucket.metadata, new DataOutputStream(bytes));
        ContentValues values = new ContentValues();
        values.put("id", bucket.id);
        values.put("key", bucket.key);
        values.put("metadata", bytes.toByteArray());
        // replaceOrThrow inserts or overwrites by the primary key id and throws SQLException on
        // failure, which the callers wrap in IOException.
        database.replaceOrThrow(tableName, null, values);
    }
}
