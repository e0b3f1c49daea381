package app.contacts

/** How a contact list loads, under the name app.dispatch4.MultiModeHolder uses. */
typealias ContactListLayout = LoadMode
