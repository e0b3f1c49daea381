package ua

/** Static functions the minifier gathered; i keeps the chosen filter if it is offered, else the first offered one. */
object e2_2 {
    @JvmField
    val i: app.contacts.ContactMappers = app.contacts.ContactMappers.FILTER_FALLBACK
}
