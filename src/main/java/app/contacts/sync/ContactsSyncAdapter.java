/*
 * Runs one contacts sync pass. It reads phone entries of other accounts and this app's own
 * entries, both keyed by numbers and name, then deletes own entries with no match and inserts own
 * copies of unmatched other entries. Operations come from a ContactBatchBuilder and are applied
 * through the content resolver in chunks, with a final flush after each phase. A SyncStat row is
 * inserted at the start, then updated with counts after each applied batch and with a final
 * status, or with the error on failure. Without WRITE_CONTACTS only a warning is logged.
 */
package app.contacts.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.content.SyncResult;
import android.content.SyncStats;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;

import app.imaging.FeatureFlag;
import app.imaging.FeatureRegistry;

import app.core2.LogLevel;

import app.work.ChainedTask;

import bg.d_2;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ContactsSyncAdapter extends AbstractThreadedSyncAdapter {

  public final SyncStatService syncStats;
  public final Logger logger;
  public final FeatureRegistry featureRegistry;
  public final BatchActionsFactory batchActionsFactory;
  public final ContactsRepository contactsRepository;
  public final ContentResolver contentResolver;

  public static final String TAG = "3CXPhone.".concat("SyncAdapter");

  public ContactsSyncAdapter(Hilt_App context, SyncStatService syncStats, Logger log, FeatureRegistry featureRegistry, BatchActionsFactory batchActionsFactory, ContactsRepository contactsRepository) {
    // Passing true asks AbstractThreadedSyncAdapter to auto-initialize.
    super(context, true);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(syncStats, "syncStats");
    Intrinsics.checkNotNullParameter(log, "log");
    Intrinsics.checkNotNullParameter(featureRegistry, "featureRegistry");
    Intrinsics.checkNotNullParameter(batchActionsFactory, "batchActionsFactory");
    Intrinsics.checkNotNullParameter(contactsRepository, "contactsRepository");
    this.syncStats = syncStats;
    this.logger = log;
    this.featureRegistry = featureRegistry;
    this.batchActionsFactory = batchActionsFactory;
    this.contactsRepository = contactsRepository;
    ContentResolver contentResolver = context.getContentResolver();
    Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
    this.contentResolver = contentResolver;
  }

  /**
   * Applies the list to the contacts authority and returns true only when it held operations. The
   * empty list that queueOperations returns below its threshold therefore counts as no batch.
   */
  public final boolean applyBatchIfNotEmpty(int batchNumber, ArrayList list)
      throws OperationApplicationException, RemoteException {
    boolean applied;
    if (!list.isEmpty()) {
      if (logger.level.compareTo(LogLevel.Info) <= 0) {
        String str =
          "Applying batch #" + batchNumber + ", size=" + list.size() + "...";
        logger.compositeSink.write(LogLevel.Info, TAG, str);
      }

      // The batch runs as one applyBatch call. An OperationApplicationException or RemoteException
      // propagates to onPerformSync's catch.
      contentResolver.applyBatch("com.android.contacts", list);
      // An applied batch is done with, so it is not applied again with the next operations.
      list.clear();
      applied = true;
    } else applied = false;
    return applied;
  }

  @Override
  public final void onPerformSync(
      Account account,
      Bundle extras,
      String authority,
      ContentProviderClient provider,
      SyncResult syncResult) {
    Intrinsics.checkNotNullParameter(account, "account");
    Intrinsics.checkNotNullParameter(extras, "extras");
    Intrinsics.checkNotNullParameter(authority, "authority");
    Intrinsics.checkNotNullParameter(provider, "provider");
    Intrinsics.checkNotNullParameter(syncResult, "syncResult");
    if (logger.level.compareTo(LogLevel.Info) <= 0) {
      logger
          .compositeSink
          .write(LogLevel.Info, TAG, "Beginning accounts synchronization");
    }

    if (getContext().checkSelfPermission("android.permission.WRITE_CONTACTS") == PackageManager.PERMISSION_GRANTED) {
      HashMap existingAndroidContacts;
      HashMap parsedAndroidContacts;
      ContactRecord androidRec;
      SyncStatService syncStat = syncStats;
      // Placeholder until insertStat returns. Mask 255 gives id 0 and start 0 with status "Not
      // finished", so if insertStat throws, the catch sees id 0 and writes nothing.
      SyncStat stat = new SyncStat(255, 0L);
      String str;
      try {
        stat = syncStat.insertStat();

        String[] arr1 = {(String) contactsRepository.accountSettings.source, "vnd.android.cursor.item/phone_v2"};
        // Phone rows of every account type except this app's own.
        existingAndroidContacts = contactsRepository.queryContacts("account_type <> ? AND mimetype = ?", arr1);
        ChainedTask accountSettings = contactsRepository.accountSettings;
        String[] arr2 = {(String) accountSettings.source, (String) ((Lazy) accountSettings.holder).getValue()};
        // This app's own rows, picked by account type and its custom mimetype.
        parsedAndroidContacts = contactsRepository.queryContacts("account_type = ?  AND mimetype = ?", arr2);
        ContactBatchBuilder batchActions = batchActionsFactory.provider.getBatchActions();

        if (logger.level.compareTo(LogLevel.Info) <= 0) {
          logger
                  .compositeSink
                  .write(LogLevel.Info, TAG, "Android entries: " + (existingAndroidContacts.size()) + ", 3CX entries: " + (parsedAndroidContacts.size()));
        }

        // Mask 231 clears only bits 8 and 0x10, so just the two entry counts are replaced.
        stat = SyncStat.copy$default(stat, 0L, 0L, existingAndroidContacts.size(), parsedAndroidContacts.size(), 0, 0, null, 231);
        syncStat.updateStat(stat);

        // Remove 3CX entries that have no matching Android entry any more.
        Iterator it = parsedAndroidContacts.entrySet().iterator();
        long deleteCount = 0L;
        int batchCount = 0;

        while (it.hasNext()) {
          Map.Entry entry = (Map.Entry) it.next();
          str = (String) entry.getKey();
          ContactRecord record = (ContactRecord) entry.getValue();

          androidRec = (ContactRecord) existingAndroidContacts.get(str);
          // A match needs equal numbers and name. If either changes on the Android side, the old
          // own entry is deleted here and the insert phase adds a new one.
          if (androidRec == null) {
            deleteCount += 1L;

            // The delete is only queued until 300 operations gather. Counts and stats are written
            // only when a batch is applied.
            if (this.applyBatchIfNotEmpty(batchCount, batchActions.deleteRawContact(record.rawContactId))) {
              syncResult.stats.numDeletes = deleteCount;
              // Mask 223 clears only bit 0x20, so only the delete count is replaced.
              stat = SyncStat.copy$default(stat, 0L, 0L, 0, 0, (int) deleteCount, 0, null, 223);
              syncStat.updateStat(stat);
              ++batchCount;
            }
          }
        }

        // Applies the deletes left below the threshold, so the insert phase starts from an empty
        // list and its back-reference indexes count from 0.
        if (this.applyBatchIfNotEmpty(batchCount, batchActions.pendingOperations)) {
          syncResult.stats.numDeletes = deleteCount;
          stat = SyncStat.copy$default(stat, 0L, 0L, 0, 0, (int) deleteCount, 0, null, 223);
          syncStat.updateStat(stat);
          ++batchCount;
        }

        // Add 3CX entries for Android entries that have none yet.
        it = existingAndroidContacts.entrySet().iterator();
        long insertCount = 0L;

        while (it.hasNext()) {
          Map.Entry item = (Map.Entry) it.next();

          str = (String) item.getKey();
          ContactRecord record = (ContactRecord) item.getValue();
          ContactRecord tcxRec = (ContactRecord) parsedAndroidContacts.get(str);
          if (tcxRec == null) {
            insertCount += 1L;

            // Each record's operations carry back-references into pendingOperations. These hold
            // only because each applied batch is cleared before the next contact is built.
            if (this.applyBatchIfNotEmpty(batchCount, batchActions.buildContactInserts(record))) {
              ++batchCount;
              syncResult.stats.numInserts = insertCount;
              // Mask 191 clears only bit 0x40, so only the insert count is replaced.
              stat = SyncStat.copy$default(stat, 0L, 0L, 0, 0, 0, (int) insertCount, null, 191);
              syncStat.updateStat(stat);
            }
          }
        }

        if (this.applyBatchIfNotEmpty(batchCount, batchActions.pendingOperations)) {
          ++batchCount;
          syncResult.stats.numInserts = insertCount;
          stat = SyncStat.copy$default(stat, 0L, 0L, 0, 0, 0, (int) insertCount, null, 191);
          syncStat.updateStat(stat);
        }

        // batchCount counts applied batches, so 0 means nothing was deleted or inserted.
        if (batchCount > 0) {
          if (logger.level.compareTo(LogLevel.Info) <= 0) {
            logger.compositeSink.write(LogLevel.Info, TAG,
                    "The sync is ready (" +  batchCount + " batch(es))");
          }

          SyncStats stats = syncResult.stats;
          Intrinsics.checkNotNullExpressionValue(stats, "stats");
          // 16 = NOTIFY_DELETE, 4 = NOTIFY_INSERT
          int flags;
          // With the feature, 2 deletes and 0 inserts give flags 16, and both kinds give 20.
          // Without the feature the flags are 0.
          if (featureRegistry.isFeatureSupported(FeatureFlag.ContentResolverDetailedChange)) {
            if (stats.numDeletes > 0L) {
              flags = 16;
            } else {
              flags = 0;
            }
            if (stats.numInserts > 0L) {
              flags |= 4;
            }
          } else {
            flags = 0;
          }
          this.contentResolver.notifyChange(ContactsContract.RawContacts.CONTENT_URI, null, flags);
        } else {
          LogLevel logLevel = LogLevel.Info;
          if (logger.level.compareTo(logLevel) <= 0) {
            this.logger.compositeSink.write(logLevel, TAG, "There is nothing to update");
          }
        }

        // Mask 127 clears only bit 0x80, so only the status changes, to "Done".
        syncStat.updateStat(SyncStat.copy$default(stat, 0L, 0L, 0, 0, 0, 0, "Done", 127));

      } catch (Exception ex) {
        if (logger.level.compareTo(LogLevel.Error) <= 0) {
          logger.compositeSink.write(LogLevel.Error, TAG, d_2.z(ex, "sync failed", false));
        }

        // The stat is only updated when it has a positive id, which the placeholder's 0 never is.
        if (stat.syncStatId > 0L) {
          syncStat.updateStat(
              SyncStat.copy$default(stat, 0L, 0L, 0, 0, 0, 0, ex.getClass().getSimpleName() + ": " + ex.getMessage(), 127));
        }
      }

    } else {
      LogLevel logLevel = LogLevel.Warning;
      if (logger.level.compareTo(logLevel) <= 0) {
        logger.compositeSink.write(logLevel, TAG, "Not enough permissions to sync contacts");
      }
    }
  }
}
