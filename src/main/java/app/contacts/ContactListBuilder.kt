package app.contacts

/** The contact page mapper under the name app.dispatch4.MultiModeHolder uses. */
typealias ContactListBuilder = ContactListDataMapper
