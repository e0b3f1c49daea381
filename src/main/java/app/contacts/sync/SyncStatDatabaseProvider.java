/*
 * Function0 for the sync stat repository: kind 0 opens the "syncstat" Room database, and any other
 * kind returns the DAO of the database held in the repository's primaryStats.
 */
package app.contacts.sync;

import android.content.Intent;

import androidx.room.MultiInstanceInvalidationService;

import com.telvafen.contacts.SyncStatDatabase;
import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;

import androidx.room.RoomDatabase;

import app.worker.IdEquality;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SyncStatDatabaseProvider extends Lambda implements Function0 {

  // 0 opens the database; any other value returns its DAO.
  public final int kind;
  public final SyncStatService repository;

  public SyncStatDatabaseProvider(SyncStatService repository, int kind) {
    super(0);
    this.kind = kind;
    this.repository = repository;
  }

  @Override
  public final Object invoke() {
    if (kind == 0) {
      SyncStatService repo = repository;
      Logger logger = repo.log;
      String TAG = SyncStatService.TAG;
      LogLevel logLevel = LogLevel.Info;
      if (logger.level.compareTo(logLevel) <= 0) {
        logger.compositeSink.write(logLevel, TAG, "Opening the database");
      }

      RoomDatabase.Builder builder =
              IdEquality.databaseBuilder(repo.context, "syncstat", SyncStatDatabase.class);
      // Lets changes made through another instance of this database, in this or another process,
      // invalidate this instance's observers.
      builder.enableMultiInstanceInvalidation();

      // A schema version without a migration drops and recreates the tables, losing the stored
      // stats.
      builder.fallbackToDestructiveMigration();
      SyncStatDatabase database = (SyncStatDatabase) builder.build();
      return database;
    }

    // The DAO comes from the database that primaryStats yields, not from a newly built one.
    return ((SyncStatDatabase) repository.primaryStats.getValue()).syncStatDao();
  }
}
