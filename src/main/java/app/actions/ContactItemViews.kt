package app.actions

import app.work.WorkTaskHelper

/** The action button of a contact-creation result row: the last of the row binding's four views. */
internal val WorkTaskHelper.actionButton: Any? get() = fourth
