package phonebook;

import app.contacts.ContactSource;
import app.contacts.ContactType2;

import java.util.List;

/** The phonebooks a contact can be edited in: which kind of contact each holds and who keeps it. */
public enum PhonebookType {
    Company(ContactType2.CompanyPhonebook, ContactSource.Tcx),
    Personal(ContactType2.PersonalPhonebook, ContactSource.Tcx),
    Android(ContactType2.Android, ContactSource.Android),
    Crm(ContactType2.CompanyPhonebook, ContactSource.Crm),
    M365(ContactType2.CompanyPhonebook, ContactSource.Office365);

    public static final List<PhonebookType> entries = List.of(values());

    public final ContactType2 contactType;
    public final ContactSource addedBy;

    PhonebookType(ContactType2 contactType, ContactSource addedBy) {
        this.contactType = contactType;
        this.addedBy = addedBy;
    }
}
