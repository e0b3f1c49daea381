package app.contacts;

/** The contact-list model the list's view model drives (ContactListPresenter). */
public interface ContactListContract {
}
