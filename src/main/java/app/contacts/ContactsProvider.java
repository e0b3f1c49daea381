package app.contacts;

/** ContactActionsPresenter under the name ContactsSource implements. */
public interface ContactsProvider extends ContactFilterSource {
}
