package contactlist

/** The contact list's repository (SharedCallback kind 21 deletes contacts through it). */
typealias ContactsRepositoryImpl = app.contacts.ContactListPresenter
