package callbacks

import app.contacts.ContactsService
import com.telvafen.myphone.proto.Contact
import io.reactivex.rxjava3.functions.Function

/** Functions bound to a contacts service; class id 7: a contact the PBX sent, as the service shows it. */
class ServiceCallback(private val classId: Int, private val service: ContactsService) : Function<Any, Any> {
    override fun apply(value: Any): Any = when (classId) {
        else -> service.toImmutableContact(value as Contact)
    }
}
