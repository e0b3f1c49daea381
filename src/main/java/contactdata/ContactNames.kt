package contactdata

// The contact classes under the names app.dispatch3.MultiFunction uses for them.
typealias ContactEditViewModel = app.contacts.ContactsPresenter
typealias IContactService = app.contacts.DataSource
typealias ContactService = app.contacts.ContactsService
typealias ContactListQuery = app.contacts.ViewModelParams
typealias ContactResolver = app.contacts.LookupService
typealias ContactLookupRequest = app.contacts.RequestParams
typealias SelectedContact = app.contacts.SelectedParticipant
