package app.capture

// Members TaggedDelegate reads under other names than the classes give them.

/** A contact creation's outcome so far (Success, Failure, or still pending). */
val app.contacts.CreateContactResult.state: Any?
    get() = status
