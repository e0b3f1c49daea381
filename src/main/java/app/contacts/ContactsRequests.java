package app.contacts;

/** ContactListContract under the name the view-model factory reads it by. */
public interface ContactsRequests extends ContactListContract {
}
