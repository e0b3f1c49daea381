/*
 * Turns a contact and its looked-up presence into a mapped contact inside an RxJava pipeline. The
 * constructor captures the contact, two flags, the phone state and the contacts service, and apply
 * receives only the lookup result as an Optional. Only class id 3 is handled; any other id fails
 * on the first apply call.
 */
package id;

import app.contacts.ContactMapper;
import app.contacts.ContactsService;
import app.myphone.MyPhoneState;
import com.telvafen.myphone.proto.Contact;
import com.telvafen.myphone.proto.MyExtensionInfo;
import io.reactivex.rxjava3.functions.Function;
import java.util.Optional;
import kotlin.jvm.internal.Intrinsics;

/** Functions the minifier merged over five captured values; the class id picks one: 3 turns a contact's looked-up status into an ImmutableContact. */
public final class c1_2 implements Function {
    public final Object first;
    public final boolean second;
    public final boolean third;
    public final Object fourth;
    public final Object fifth;
    public final int classId;

    public c1_2(Object first, boolean second, boolean third, Object fourth, Object fifth, int classId) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.classId = classId;
    }

    @Override
    public Object apply(Object obj) {
        switch (classId) {
            case 3: {
                Contact contact = (Contact) first;
                MyPhoneState state = (MyPhoneState) fourth;
                ContactsService service = (ContactsService) fifth;
                MyExtensionInfo info = state.extensionInfo;
                // The two equality tests mark whether the contact's extension number matches this
                // extension and whether its number matches the mobile number. Intrinsics.areEqual
                // accepts null on either side. An empty Optional passes a null status.
                return ContactMapper.fromContact(contact, second, third, Intrinsics.areEqual(info.getNumber(), contact.getExtensionNumber()),
                        Intrinsics.areEqual(info.getMobileNumber(), contact.getNumber()), contact.getContactImage(),
                        service.myPhoneController.getSetting(contact.getContactImage()), (com.telvafen.sipphone.presence.Status) ((Optional) obj).orElse(null));
            }
            default:
                throw new IllegalStateException("class id " + classId);
        }
    }
}
