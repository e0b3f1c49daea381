package registration

/** The storage repository under the name app.dispatch3.MultiFunction (kind 7) uses. */
typealias RegistrationHelper = app.storage.ui.StorageRepository
