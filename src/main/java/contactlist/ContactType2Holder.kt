package contactlist

import app.contacts.CreateContactResult
import io.reactivex.rxjava3.subjects.PublishSubject

/** Holds the contact creations the user asked to try again. */
class ContactType2Holder {
    @JvmField val retries: PublishSubject<CreateContactResult> = PublishSubject.create()
}
