package search

import app.contacts.ContactsPresenter
import app.core2.LogLevel
import io.reactivex.rxjava3.functions.Consumer

/**
 * The steps a contact editor runs once every save has finished (TaggedDelegate kind 4): class id 1
 * notes that the refresh went through, any other id logs why it failed.
 */
class PresenterTask(private val presenter: ContactsPresenter, private val classId: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        val logger = presenter.log
        val tag = ContactsPresenter::class.java.simpleName
        when (classId) {
            1 -> if (logger.level.compareTo(LogLevel.Debug) <= 0) {
                logger.sink.log(LogLevel.Debug, tag, "contacts refreshed after saving - $value")
            }
            else -> if (logger.level.compareTo(LogLevel.Error) <= 0) {
                logger.sink.log(LogLevel.Error, tag, errors.ExceptionFormatter.format(value as Throwable, "failed to refresh contacts", true))
            }
        }
    }
}
