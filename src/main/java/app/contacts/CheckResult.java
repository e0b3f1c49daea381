package app.contacts;

/** ContactListContract under the name ContactListPresenter implements. */
public interface CheckResult extends ContactsRequests {
}
