package app.contacts

/** A contact list's settings under the name app.dispatch4.MultiModeHolder uses. */
typealias ContactListConfig = ViewModelParams
