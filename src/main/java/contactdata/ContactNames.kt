package contactdata

// The contact classes under the names app.dispatch3.MultiFunction uses for them.
typealias ContactEditViewModel = app.contacts.ContactsPresenter
typealias IContactService = app.contacts.DataSource
typealias ContactService = app.contacts.ContactsService
typealias ContactListQuery = app.contacts.ViewModelParams
typealias ContactResolver = app.contacts.LookupService
typealias ContactLookupRequest = app.contacts.RequestParams
typealias SelectedContact = app.contacts.SelectedParticipant
typealias NewContactRequest = app.contacts.CreateContactRequest
typealias ContactTarget = phonebook.PhonebookType
typealias ContactCreationResult = app.contacts.CreateContactResult

/** The status of a contact creation that has started and not finished yet. */
val ContactCreationInProgress: app.contacts.Started get() = app.contacts.Started.INSTANCE

/** The status of a contact creation that has finished well. */
val ContactCreationSucceeded: app.contacts.CreateContactStatus get() = app.contacts.CreateContactStatus.Success
typealias ContactLookup = app.contacts.AndroidContactsProvider

/** The log tag the contacts service writes under. */
object ContactLog {
    val TAG: String get() = app.contacts.ContactMapper.serviceName
}

/** The contact list screen's view model, whose streams the list is loaded from (MultiFunction kind 19). */
typealias ContactsRepository = app.contacts.ContactListPresenter2
/** Whether names show family name first, as the system parameters say (MultiFunction kind 19). */
typealias SessionParams = app.contacts.SessionParameters
