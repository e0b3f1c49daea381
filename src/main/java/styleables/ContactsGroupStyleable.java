package styleables;

import com.telvafen.sipphone.hms.R;

// Attribute array of the selected-participants group (res/values/attrs.xml).
public final class ContactsGroupStyleable {
    public static final int[] attrs = R.styleable.ContactsGroup;
}
