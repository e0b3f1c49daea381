package app.contacts

// A change of one contact that an open contact list applies to its state (MultiModeHolder mode 16): the contact
// actions the phonebook's change notices become (ActionDispatcher 15), under the names MultiModeHolder reads.
typealias ContactUpdate = ContactAction
typealias ContactUpserted = AddOrEditContact
typealias ContactDeleted = DeleteContactAction
