/*
 * Read-only view of a contact: its id, source, ContactType2 kind and initials.
 */
package app.contacts

interface ContactDetails {
    val id: Int
    val addedBy: ContactSource
    val contactType: ContactType2
    val initials: String
}
