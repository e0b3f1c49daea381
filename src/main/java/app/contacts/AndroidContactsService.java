package app.contacts;

/** The phone's own contacts (AndroidContactsProvider). */
public interface AndroidContactsService {
    io.reactivex.rxjava3.core.Single loadContacts(ContactSearchParams search, int startIndex, int limit);
}
