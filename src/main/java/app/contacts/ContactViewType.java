package app.contacts;

import java.util.List;

/** The row kinds of the contact list, in the order of ContactsAdapter's view type numbers. */
public enum ContactViewType {
    Contact,
    Progress,
    Label;

    public static final List<ContactViewType> entries = List.of(values());
}
