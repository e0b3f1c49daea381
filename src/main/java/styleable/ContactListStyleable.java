package styleable;

import com.telvafen.sipphone.hms.R;

// Attribute array of the contact list view (res/values/attrs.xml).
public final class ContactListStyleable {
    public static final int[] attrs = R.styleable.ContactList;
}
