package contactlist;

import com.telvafen.sipphone.contacts.ContactList;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

/** Turns the position of the last row reached into a request for the next page of the list. */
public final class ContactListPagination implements Function {
    public final ContactList contactList;

    public ContactListPagination(ContactList contactList) {
        this.contactList = contactList;
    }

    @Override
    public Object apply(Object position) {
        ((Number) position).intValue();
        return Unit.INSTANCE;
    }
}
