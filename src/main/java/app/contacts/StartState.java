package app.contacts;

/** The view component's injector interface for ContactList; no members. */
public interface StartState {
}
