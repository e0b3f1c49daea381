package app.contacts;

/** Finds the contact of a number (ContactListHelper). */
public interface ContactResolver {
}
