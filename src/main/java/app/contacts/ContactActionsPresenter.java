package app.contacts;

/** The contacts source the list's view model acts through (ContactsSource). */
public interface ContactActionsPresenter {
}
