package app.contacts;

/** What the contact list asks for on a contact: add or edit it, or delete it. */
public abstract class ContactAction {
}
