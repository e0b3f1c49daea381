/*
 * Room database implementation backed by a single SyncStat table. Room uses it to build the SQLite
 * open helper and invalidation tracker, to learn that there are no auto-migrations or type
 * converters, to hand out one lazily built DAO, and to wipe the table on request.
 */
package com.telvafen.contacts;

import androidx.room.RoomOpenHelper;

import delegates.CallWrapper;

import android.content.Context;
import kotlin.LazyKt;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import runtime.Intrinsics;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dispatch4.FactoryLambda;

import kotlin.Lazy;

import kotlin.collections.EmptyList;

import app.contacts.sync.SyncStatDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncStatDatabase_Impl extends SyncStatDatabase {
    // The DAO is built on the first syncStatDao call rather than at construction, and the same
    // instance is reused afterwards.
    public final Lazy lazyDao = LazyKt.lazy(new FactoryLambda(11, this));

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Tracks only the SyncStat table; the empty maps mean no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "SyncStat");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The two fixed strings are passed to RoomOpenHelper, which checks them against the stored
        // database when it opens.
        RoomOpenHelper callback = new RoomOpenHelper(
                config,
                new CallWrapper(this),
                "28a730b58834d6ac5f2741c421839680",
                "73c5754c34e5905c7f6f2824012d9b27"
        );
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        SupportSQLiteOpenHelper.Configuration configuration =
                new SupportSQLiteOpenHelper.Configuration(context, config.name, callback, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        Intrinsics.checkNotNullParameter(linkedHashMap, "autoMigrationSpecs");
        // Declares no auto-migrations; the spec map is only null-checked.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // The DAO is registered with an empty converter list, so it needs no type converters.
        hashMap.put(SyncStatDao.class, EmptyList.INSTANCE);
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // Room throws here when called on the main thread, unless main-thread queries are allowed.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `SyncStat`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs in finally, so the WAL checkpoint and VACUUM happen even if the delete fails.
            // VACUUM is skipped while a transaction is still open, because SQLite cannot vacuum
            // inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) db.execSQL("VACUUM");
        }
    }

    /** The open helper's onOpen: the database is open, invalidation tracking starts. */
    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    public final SyncStatDao syncStatDao() {
        return (SyncStatDao) lazyDao.getValue();
    }
}
