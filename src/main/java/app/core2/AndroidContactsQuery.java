package app.core2;

import android.net.Uri;
import android.provider.ContactsContract;

import app.contacts.ContactSearchParams;

/**
 * The device-contacts page query of CallNotificationTask: ids of the contacts matching the search
 * text, a digits-only text matching phone numbers (data rows) and any other text the names.
 */
public final class AndroidContactsQuery {
    public final ContactSearchParams params;
    /** True when the rows are contacts (id column "_id"); false for data rows ("contact_id"). */
    public final boolean b;

    public AndroidContactsQuery(ContactSearchParams params) {
        this.params = params;
        this.b = !params.searchText.matches("[0-9+*#]+");
    }

    /** The query (uri, projection, selection, args, sort order) as androidx.lifecycle.a1_2. */
    public final androidx.lifecycle.a1_2 e(String searchText, boolean familyNameFirst) {
        String sortOrder = (familyNameFirst ? "display_name_alt" : "display_name").concat(" COLLATE NOCASE");
        if (!b) {
            Uri uri = Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_FILTER_URI, Uri.encode(searchText));
            return new androidx.lifecycle.a1_2(uri, new String[]{"contact_id"}, "", null, sortOrder);
        }
        Uri uri = searchText.length() == 0 ? ContactsContract.Contacts.CONTENT_URI
                : Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_FILTER_URI, Uri.encode(searchText));
        return new androidx.lifecycle.a1_2(uri, new String[]{"_id"}, "", null, sortOrder);
    }
}
