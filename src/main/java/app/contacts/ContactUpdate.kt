package app.contacts

/** A change of one contact that an open contact list applies to its state (MultiModeHolder mode 16). */
sealed class ContactUpdate

/** A contact added or changed. */
data class ContactUpserted(val contact: com.telvafen.sipphone.contacts.ImmutableContact) : ContactUpdate()

/** A contact removed, by id. */
data class ContactDeleted(val contactId: String) : ContactUpdate()
