package app.contacts;

/**
 * Who added a contact and what type it is.
 */
public interface ContactDetails {
    AddedBy getAddedBy();

    ContactType2 getContactType();
}
