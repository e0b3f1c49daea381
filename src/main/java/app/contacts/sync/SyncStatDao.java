/*
 * Holds a RoomDatabase together with insertion, deletion and update adapters for sync stats, all
 * created once at construction against that same database.
 */
package app.contacts.sync;

import app.work.SyncStatDeletionAdapter;

import androidx.room.RoomDatabase;

import app.work.SyncStatInsertionAdapter;

import app.work.SyncStatUpdateAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SyncStatDao {

  public final RoomDatabase database;
  public final SyncStatInsertionAdapter insertionAdapter;
  public final SyncStatDeletionAdapter deletionAdapter;
  public final SyncStatUpdateAdapter updateAdapter;

  public SyncStatDao(RoomDatabase database) {
    Intrinsics.checkNotNullParameter(database, "__db");
    this.database = database;
    this.insertionAdapter = new SyncStatInsertionAdapter(database, 7);
    this.deletionAdapter = new SyncStatDeletionAdapter(database, 1);
    this.updateAdapter = new SyncStatUpdateAdapter(database, 20);
  }
}
