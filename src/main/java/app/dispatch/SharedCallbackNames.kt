package app.dispatch

import app.call.CallContainer
import app.call.DisconnectReason

// Members SharedCallback reads under other names than the classes give them.

val CallContainer.logger: com.telvafen.sipphone.Logger
    get() = log

/** A diverted or failed call ends dropped. */
fun CallContainer.setState(reason: DisconnectReason) = setDisconnected(reason)

val app.contacts.ContactsPresenter.logger: com.telvafen.sipphone.Logger
    get() = log

val app.contacts.ContactsPresenter.logTag: String
    get() = `name$delegate`.value as String

/** The contact list's current rows. */
val com.telvafen.sipphone.contacts.ContactList.listState: com.telvafen.sipphone.contacts.ContactListData
    get() = adapter.contactList

fun app.contacts.ContactsService.mapContact(contact: com.telvafen.myphone.proto.Contact) = toImmutableContact(contact)

/** A permission as the permission dump prints it: its Android name. */
val app.permissions.Permission.id: String
    get() = androidName
