package ua

/** The contact list's consumers (class id 2 and up log a failed contacts load), under the name app.dispatch3.MultiFunction (kind 19) uses. */
typealias m2_2 = app.contacts.CallbackConsumer
