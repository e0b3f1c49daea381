package app.chat;

/** The chat is gone from the server: there is no party to show. */
public final class ContactsFilter extends CallConnectionManager implements ChatEvent {
    public static final ContactsFilter INSTANCE = new ContactsFilter();

    private ContactsFilter() {
    }

    @Override
    public String toString() {
        return "ContactsFilter";
    }
}
