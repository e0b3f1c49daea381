/*
 * Declares ContactsListener, an interface with no members of its own.
 */
package app.contacts;

public interface ContactsListener {
}
