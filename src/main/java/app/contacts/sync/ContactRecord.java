/*
 * Holds one contact's ids and display name, with its phone numbers gathered in a sorted TreeSet so
 * repeats collapse and iteration order is fixed.
 */
package app.contacts.sync;

import java.util.TreeSet;

public final class ContactRecord {

  public final String contactId;
  public final String rawContactId;
  public final String displayName;
  public final TreeSet phoneNumbers;

  public ContactRecord(String contactId, String rawContactId, String displayName) {
    this.contactId = contactId;
    this.rawContactId = rawContactId;
    this.displayName = displayName;
    this.phoneNumbers = new TreeSet();
  }
}
