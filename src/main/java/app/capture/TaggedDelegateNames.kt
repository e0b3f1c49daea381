package app.capture

// Members TaggedDelegate reads under other names than the classes give them.

/** A contact creation's outcome so far (Success, Failure, or still pending). */
val app.contacts.CreateContactResult.state: Any?
    get() = status

/** A server contact search (kind 7): count contacts from offset. */
fun app.contacts.ContactsService.loadContacts(params: app.contacts.ContactSearchParams, count: Int, offset: Int) =
    requestServerContacts(params, count, offset)

/** The Android permission names a permission is granted under (kind 16). */
val app.permissions.Permission.names: String get() = manifestPermission

/** What a permission holder checks grants against: its activity (kind 16). */
val com.telvafen.sipphone.util.permissions.PermissionRequester.checker: android.content.Context get() = activity
