package contactsui;

/** The fragment component's injector interface for ContactsFragment. */
public interface HoldData {
}
