package app.contacts

/** A contact list filter (id and label) under the name app.dispatch4.MultiModeHolder uses. */
typealias ContactFilter = LabeledId
