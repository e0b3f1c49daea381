/*
 * Reads rows from the contacts Data table and groups them by contact id into ContactRecord
 * objects, each collecting the numbers from all of its rows. The grouped records are then re-keyed
 * by their numbers and display name, so records from different accounts can be matched by content
 * instead of by id. A missing column or a null cursor gives an empty map.
 */
package app.contacts.sync;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;

import app.core2.LogLevel;

import app.work.ChainedTask;

import bg.l_2;

import kotlin.jvm.internal.Intrinsics;

import app.text2.q_2;

import yd.n_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ContactsRepository {

  public final Hilt_App context;
  public final ChainedTask accountSettings;
  public final Logger logger;

  public static final String TAG = "3CXPhone.".concat("ContactsRepository");

  /**
   * The fourth column is the generic data1, which is read back below through Phone.NUMBER.
   */
  public static final String[] PROJECTION =
      new String[] {
        ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID,
        "data1"
      };

  public ContactsRepository(Hilt_App context, ChainedTask accountSettings, Logger log) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(log, "log");
    this.context = context;
    this.accountSettings = accountSettings;
    this.logger = log;
  }

  /**
   * selection and selectionArgs go to the query as given, so the caller decides which account and
   * mimetype are read.
   */
  public final HashMap queryContacts(String selection, String[] selectionArgs) {
    ContentResolver resolver = context.getContentResolver();
    StringBuilder stringBuilder = new StringBuilder();
    String str;
    ContactRecord contactRecord;

    Cursor cursor =
        resolver.query(ContactsContract.Data.CONTENT_URI, PROJECTION, selection, selectionArgs, null);
    HashMap result;
    try {
      HashMap<String, ContactRecord> map = new HashMap<>();
      result = map;
      // With a null cursor the empty map is returned.
      if (cursor != null) {
        int contactIdIndex =
            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
        int displayNameIndex =
            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
        int rawContactIdIndex =
            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID);
        int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
        Integer[] idxs = {contactIdIndex, displayNameIndex, rawContactIdIndex, numberIndex};
        Iterable<Integer> indices = (Iterable<Integer>) n_2.G(idxs);

        boolean columnMissing = false;
        // An index of -1 means a requested column is absent. In that case the error is logged and
        // the empty map is returned.
        for (Integer element : indices) {
          if (element.intValue() < 0) {
            columnMissing = true;
            break;
          }
        }

        if (columnMissing) {
          LogLevel logLevel = LogLevel.Error;
          if (logger.level.compareTo(logLevel) <= 0) {
            logger.compositeSink.write(logLevel, TAG, "getContacts - a column is not found");
          }
        } else {
          while (cursor.moveToNext()) {
            String contactId = cursor.getString(contactIdIndex);
            // Only the first row seen for a contact id supplies the name and raw contact id. Later
            // rows for that id only add numbers.
            contactRecord = map.get(contactId);
            if (contactRecord == null) {
              String displayName = cursor.getString(displayNameIndex);
              String rawContactId = cursor.getString(rawContactIdIndex);
              Intrinsics.checkNotNull(contactId);
              Intrinsics.checkNotNull(rawContactId);
              Intrinsics.checkNotNull(displayName);
              contactRecord = new ContactRecord(contactId, rawContactId, displayName);
              map.put(contactId, contactRecord);
            }

            str = cursor.getString(numberIndex);
            Intrinsics.checkNotNull(str);
            // Numbers go into the TreeSet through q_2.T, so a repeated resulting string is stored
            // once.
            contactRecord.phoneNumbers.add(q_2.T(str, " ", "", false));
          }

          // Key: every number followed by "|", then the display name.
          result = new HashMap();
          Iterator it = map.entrySet().iterator();
          while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            ContactRecord recElement = (ContactRecord) entry.getValue();
            // The builder is reused, so it is reset for each record.
            stringBuilder.setLength(0);
            Iterator itt = recElement.phoneNumbers.iterator();
            while (itt.hasNext()) {
              str = (String) itt.next();
              stringBuilder.append(str).append("|");
            }
            stringBuilder.append(recElement.displayName);

            // For numbers 555 and +123 with name Ann, the TreeSet order gives "+123|555|Ann". Two
            // contacts with the same numbers and name share a key, and the later one replaces the
            // earlier.
            String key = stringBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(key, "toString(...)");
            result.put(key, recElement);
          }
        }
      }
    } catch (Throwable err) {
      // On failure, l_2.f is called with the cursor and the error, and the error still propagates.
      try {
        throw err;
      } finally {
        l_2.f(cursor, err);
      }
    }
    // On success, l_2.f gets the cursor with a null error before the map is returned.
    l_2.f(cursor, null);
    return result;
  }
}
