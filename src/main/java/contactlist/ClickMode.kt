package contactlist

/** What a click on a contact does: app.contacts.SelectionMode, under the name the contact list uses. */
typealias ClickMode = app.contacts.SelectionMode
