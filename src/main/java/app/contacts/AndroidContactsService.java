package app.contacts;

/** The phone's own contacts (AndroidContactsProvider). */
public interface AndroidContactsService {
    jd.h_2 loadContacts(ContactSearchParams search, int startIndex, int limit);
}
