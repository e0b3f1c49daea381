/*
 * Builds ContentProviderOperation lists that delete or insert raw contacts in one sync account,
 * and gathers them into a shared pending list. The delete and insert methods both go through
 * queueOperations, which returns the pending list for applying once it reaches 300 operations and
 * an empty list otherwise. The caller therefore applies in chunks and flushes pendingOperations
 * itself at the end. Inserts refer to their raw contact by its position in pendingOperations, so
 * the caller must empty that list after each apply.
 */
package app.contacts.sync;

import android.content.ContentProviderOperation;
import android.net.Uri;
import android.provider.ContactsContract;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;

import app.core2.LogLevel;

import app.work.ChainedTask;

import app.di.ServiceLocator;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public final class ContactBatchBuilder {

  public final ChainedTask accountSettings;
  public final Logger logger;
  public final String voiceCallLabel;
  /**
   * Operations waiting for the caller to apply. Deletes and inserts share this list, so both kinds
   * can land in one batch.
   */
  public final ArrayList pendingOperations;
  /**
   * Scratch list reused for one contact's inserts. It is cleared at the start of each
   * buildContactInserts.
   */
  public final ArrayList contactOperations;
  public final Uri rawContactsUri;
  /**
   * Nothing here adds to this list. queueOperations returns it when no batch is due, so applying
   * it does nothing.
   */
  public final ArrayList pendingBatch;

  public static final String TAG = ContactsRepository.TAG + ".BatchActions";

  /**
   * Data rows are written as the sync adapter, with CALLER_IS_SYNCADAPTER set to true.
   */
  public static final Uri dataUri =
      ContactsContract.Data.CONTENT_URI.buildUpon()
          .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true")
          .build();

  public ContactBatchBuilder(Hilt_App context, ChainedTask accountSettings, Logger log) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(log, "log");
    this.accountSettings = accountSettings;
    logger = log;

    String string = context.getString(R.string.voice_call);
    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
    voiceCallLabel = string;
    pendingOperations = new ArrayList(315);
    contactOperations = new ArrayList(15);
    // Scopes raw contact deletes and inserts to the account whose name is accountSettings.target
    // and whose type is accountSettings.source.
    rawContactsUri =
        ContactsContract.RawContacts.CONTENT_URI.buildUpon()
            .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_NAME, (String) accountSettings.target)
            .appendQueryParameter(ContactsContract.RawContacts.ACCOUNT_TYPE, (String) accountSettings.source)
            .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true")
            .build();
    pendingBatch = new ArrayList();
  }

  public final ArrayList deleteRawContact(String str) {
    if (logger.level.compareTo(LogLevel.Verbose) <= 0) {
      logger
          .compositeSink
          .write(LogLevel.Verbose, TAG, "removeContact - rawContactId=".concat(str));
    }

    // The raw contact id is appended as the last path segment, so the delete targets that one row.
    Uri uriWithAppendedPath = Uri.withAppendedPath(rawContactsUri, str);
    ContentProviderOperation tmp0 =
        ContentProviderOperation.newDelete(uriWithAppendedPath).withYieldAllowed(true).build();
    Intrinsics.checkNotNullExpressionValue(tmp0, "build(...)");
    // The delete is passed through ServiceLocator.execute, and the resulting list is queued like
    // any other.
    return queueOperations(ServiceLocator.execute(tmp0));
  }

  // Queues the operations; returns the pending list once it holds 300 or more, else the empty list.
  public final ArrayList queueOperations(List<? extends ContentProviderOperation> list) {
    // A list still at 300 or more was returned by the previous call for applying, so a new batch
    // is started instead of growing it further.
    if (pendingOperations.size() >= 300) pendingOperations.clear();
    ArrayList arrayList = pendingOperations;
    // For example, 298 pending plus 4 new gives 302, so the full list of 302 is returned. 290 plus
    // 4 gives 294, so the empty list is returned and the 4 wait.
    boolean z = arrayList.size() + list.size() >= 300;
    arrayList.addAll(list);
    return z ? arrayList : pendingBatch;
  }

  public final ArrayList buildContactInserts(ContactRecord contactRecord) {
    Intrinsics.checkNotNullParameter(contactRecord, "contact");
    boolean z = pendingOperations.size() >= 300;
    // Position the raw contact insert will take in pendingOperations once queued: 0 when the list
    // is about to be cleared, else its current size. For example, 12 pending gives 12, and every
    // data row of this contact back-references operation 12.
    int backRefIndex = z ? 0 : pendingOperations.size();
    contactOperations.clear();
    ContentProviderOperation tmp0 =
        ContentProviderOperation.newInsert(rawContactsUri)
            .withValue("contact_id", contactRecord.contactId)
            .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, (String) accountSettings.target)
            .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, (String) accountSettings.source)
            .withValue(ContactsContract.RawContacts.RAW_CONTACT_IS_READ_ONLY, 1)
            .build();
    contactOperations.add(tmp0);
    // The name row holds the display name in data1.
    String string = "vnd.android.cursor.item/name";
    tmp0 =
        ContentProviderOperation.newInsert(dataUri)
            .withValueBackReference("raw_contact_id", backRefIndex)
            .withValue("mimetype", string)
            .withValue("data1", contactRecord.displayName)
            .withValue("is_read_only", 1)
            .build();
    contactOperations.add(tmp0);
    TreeSet set = contactRecord.phoneNumbers;
    Iterator it = set.iterator();
    int index = 0;
    while (it.hasNext()) {
      int nextIndex = index + 1;
      String phone = (String) it.next();
      // Each number becomes a data row whose mimetype comes from accountSettings.holder, with the
      // account name in data2 and the number in data1.
      ContentProviderOperation.Builder phoneBuilder =
          ContentProviderOperation.newInsert(dataUri)
              .withValueBackReference("raw_contact_id", backRefIndex)
              .withValue("mimetype", ((Lazy) accountSettings.holder).getValue())
              .withValue("data2", (String) accountSettings.target)
              .withValue("data3", "3CX Contact")
              .withValue("data1", phone)
              .withValue("data4", (voiceCallLabel) + " " + (phone))
              .withValue("is_read_only", 1);
      Intrinsics.checkNotNullExpressionValue(phoneBuilder, "withValue(...)");
      // Only the last number's row allows a yield, so the provider may commit between contacts but
      // not inside one. A contact with no numbers gets no yield point.
      if (index == set.size() - 1) phoneBuilder.withYieldAllowed(true);
      tmp0 = phoneBuilder.build();
      contactOperations.add(tmp0);
      index = nextIndex;
    }
    // The whole contact is queued at once, so its operations are never split across two batches.
    return queueOperations(contactOperations);
  }
}
