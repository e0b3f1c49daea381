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

/** The contact source the loader's list reads from. */
val app.contacts.ContactsLoader.source: Any
    get() = controller.contactsService

// The delete request's builder steps (kind 21).
fun com.telvafen.myphone.proto.RequestUpdateContact.Builder.setActionType(type: com.telvafen.myphone.proto.ActionType) = apply {
    e()
    com.telvafen.myphone.proto.RequestUpdateContact.setAction(a as com.telvafen.myphone.proto.RequestUpdateContact, type)
}

fun com.telvafen.myphone.proto.RequestUpdateContact.Builder.setContact(contact: com.telvafen.myphone.proto.Contact) = apply {
    e()
    com.telvafen.myphone.proto.RequestUpdateContact.setContact(a as com.telvafen.myphone.proto.RequestUpdateContact, contact)
}

fun com.telvafen.myphone.proto.Contact.Builder.setId(id: Int) = apply {
    e()
    com.telvafen.myphone.proto.Contact.setId(a as com.telvafen.myphone.proto.Contact, id)
}

fun com.telvafen.myphone.proto.Contact.Builder.setActionType(type: com.telvafen.myphone.proto.ActionType) = apply {
    e()
    com.telvafen.myphone.proto.Contact.setAction(a as com.telvafen.myphone.proto.Contact, type)
}

/** The contacts the PBX sends (kind 20). */
val app.contacts.ContactsService.updates: io.reactivex.rxjava3.core.ObservableSource<*> get() = myPhoneController.getContactsFlow()

/** The repository a contact list deletes through (kind 21). */
val app.contacts.ContactListPresenter2.repository: Any get() = presenter
val app.contacts.ContactListPresenter.api: com.telvafen.myphone.IMyPhoneController get() = myPhoneController
fun com.telvafen.myphone.IMyPhoneController.updateContact(request: com.telvafen.myphone.proto.RequestUpdateContact) = sendRequest(request)
