package app.contacts;

/**
 * What a click on a contact of ContactList does (attribute cl_clickMode, by ordinal): nothing but
 * report the click, pick one contact, or add it to a selection of several.
 */
public enum SelectionMode {
    None,
    Single,
    Multiple
}
