/*
 * For the e-mail address captured at construction, returns the contact id of the first row in the
 * Android contacts e-mail filter as an Optional. The Optional is empty when nothing matches or no
 * cursor comes back. The incoming stream value is ignored, and only class id 14 is served.
 */
package lookup;

import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.Optional;

import app.contacts.AndroidContactsProvider;
import io.reactivex.rxjava3.functions.Function;
import kotlin.io.CloseableKt;

/** Class id 14: the id of the Android contact that has the given e-mail address, if any. */
public final class LookupMapper implements Function {
    public final AndroidContactsProvider provider;
    public final int classId;
    public final String email;

    public LookupMapper(AndroidContactsProvider provider, int classId, String email) {
        this.provider = provider;
        this.classId = classId;
        this.email = email;
    }

    @Override
    public final Object apply(Object state) {
        if (classId != 14) {
            throw new IllegalStateException("class id " + classId);
        }
        // The address is URI-encoded before it is appended, so characters such as '@' or '/' stay
        // inside the one filter path segment.
        Uri uri = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Email.CONTENT_FILTER_URI, Uri.encode(email));
        Cursor cursor = provider.context.getContentResolver().query(uri, new String[]{"contact_id"}, null, null, null);
        Optional result = Optional.empty();
        try {
            if (cursor != null && cursor.moveToFirst()) {
                result = Optional.of(cursor.getLong(cursor.getColumnIndex("contact_id")));
            }
        } catch (Throwable e) {
            // closeFinally closes the cursor while keeping e as the primary exception, then e is
            // rethrown.
            CloseableKt.closeFinally(cursor, e);
            throw e;
        }
        CloseableKt.closeFinally(cursor, null);
        return result;
    }
}
