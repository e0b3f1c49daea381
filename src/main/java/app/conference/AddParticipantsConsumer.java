/*
 * Configures the fragment's contact list for picking conference participants whenever new
 * AddParticipantsArgs arrive. It sets the list's data type, installs a
 * ConferenceParticipantValidator built from the fragment, the organizer e-mail and that same data
 * type, then has the fragment's contact-list presenter emit a contacts state titled
 * raw_add_participant with the desktop's contacts permission flow. The fragment's binding must be
 * non-null when accept runs; it is read twice and each read is checked.
 */
package app.conference;

import app.contacts.ContactListPresenter2;
import app.work.ContactListHolder;
import com.telvafen.sipphone.conference.ScheduleAddParticipantsFragment;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.hms.R;

public final class AddParticipantsConsumer implements io.reactivex.rxjava3.functions.Consumer {

    public final ScheduleAddParticipantsFragment fragment;

    public AddParticipantsConsumer(ScheduleAddParticipantsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException for any other argument type.
        AddParticipantsArgs args = (AddParticipantsArgs) obj;
        runtime.Intrinsics.checkNotNullParameter(args, "args");
        ScheduleAddParticipantsFragment fragment = this.fragment;
        ContactListHolder contactListHolder = fragment.binding;
        runtime.Intrinsics.checkNotNull(contactListHolder);
        ((ContactList) contactListHolder.contactList).setDataType(args.dataType);
        ContactListHolder contactListHolder2 = fragment.binding;
        runtime.Intrinsics.checkNotNull(contactListHolder2);
        // The validator gets the same dataType that was just set on the list.
        ConferenceParticipantValidator validator = new ConferenceParticipantValidator(fragment, args.organizerEmail, args.dataType);
        ((ContactList) contactListHolder2.contactList).setSelectionValidator(validator);
        // The sixth argument is false only when the data type is 8, and true for every other type.
        ContactListPresenter2.emitContactsState(
                fragment.contactListPresenter(),
                args.dataType,
                983099,
                true,
                false,
                args.dataType != 8,
                false,
                false,
                true,
                true,
                R.string.raw_add_participant,
                0,
                fragment.getDesktop().getContactsPermissionFlow(),
                null,
                5216);
    }
}
