/*
 * An RxJava function that takes the current MyPhoneState and queries the Android contacts data
 * table for one contact id. It returns an Optional that holds an ImmutableContact or is empty. The
 * last-first flag from the state's current system parameters decides the name order when the row
 * is read. The cursor is closed whether the read succeeds or throws.
 */
package androidx.recyclerview.widget;

import android.database.Cursor;
import android.provider.ContactsContract;

import com.telvafen.myphone.proto.ResponseSystemParameters;
import com.telvafen.sipphone.contacts.Contact;
import com.telvafen.sipphone.contacts.ImmutableContact;

import java.util.Optional;

import app.contacts.AndroidContactsProvider;
import app.myphone.MyPhoneState;
import io.reactivex.rxjava3.functions.Function;
import kotlin.io.CloseableKt;

/** Loads one Android contact by its id, named in the server's name order, for a MyPhoneState. */
public final class d_2 implements Function {
    public final AndroidContactsProvider provider;
    public final long contactId;

    public d_2(AndroidContactsProvider provider, long contactId) {
        this.provider = provider;
        this.contactId = contactId;
    }

    @Override
    public final Object apply(Object obj) {
        // This reads the subject's current value, so system parameters must already have been
        // published before apply runs.
        boolean lastFirst = ((ResponseSystemParameters) ((MyPhoneState) obj).systemParamsSubject.getValue()).isLastFirst();
        Cursor cursor = provider.context.getContentResolver().query(ContactsContract.Data.CONTENT_URI, AndroidContactsProvider.PROJECTION,
                "contact_id = ?", new String[]{String.valueOf(contactId)}, null);
        // The result stays empty when the cursor is null, has no rows, or readContact returns
        // null.
        Optional result = Optional.empty();
        try {
            // readContact is called only after the cursor has moved to its first row, so it starts
            // reading there.
            if (cursor != null && cursor.moveToFirst()) {
                Contact contact = AndroidContactsProvider.readContact(provider, cursor, lastFirst);
                if (contact != null) {
                    result = Optional.of(new ImmutableContact(contact));
                }
            }
        } catch (Throwable e) {
            // closeFinally closes the cursor and attaches any close failure to e as suppressed.
            // The original error is then rethrown.
            CloseableKt.closeFinally(cursor, e);
            throw e;
        }
        CloseableKt.closeFinally(cursor, null);
        return result;
    }
}
