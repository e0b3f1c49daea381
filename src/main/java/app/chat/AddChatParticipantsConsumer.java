/*
 * Routes Rx values for the add-participants screen by the action code fixed at construction. Codes
 * 0 and 1 push contact data and the current selection into the binding's contact list. Code 2
 * sends a lookup string to the picker view model, code 3 asks it to refresh, and any other code
 * hands it a list of selected contacts.
 */
package app.chat;

import app.lang.NullChecks;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import binding.ParticipantPickerBinding;
import com.telvafen.sipphone.chats.AddChatParticipantsFragment;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.contacts.ContactListData;

import java.util.List;

public final class AddChatParticipantsConsumer implements Consumer {
    public final int action;
    public final AddChatParticipantsFragment fragment;

    public AddChatParticipantsConsumer(AddChatParticipantsFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // Each instance is built for one kind of value, so an action code paired with the wrong
        // emitted type fails with ClassCastException at the cast.
        switch (this.action) {
            case 0:
                ContactListData data = (ContactListData) obj;
                NullChecks.requireParameter(data, "data");
                // requireValue is applied to the binding, so this branch needs the view binding to
                // exist when the value arrives.
                ParticipantPickerBinding binding = this.fragment.binding;
                NullChecks.requireValue(binding);
                ((ContactList) binding.listView).setItems(data);
                return;
            case 1:
                List list = (List) obj;
                NullChecks.requireParameter(list, "it");
                ParticipantPickerBinding binding2 = this.fragment.binding;
                NullChecks.requireValue(binding2);
                ((ContactList) binding2.listView).setSelection(list);
                return;
            case 2:
                String str = (String) obj;
                NullChecks.requireParameter(str, "it");
                this.fragment.getPickerViewModel().requestLookup(str);
                return;
            case 3:
                NullChecks.requireParameter((Unit) obj, "it");
                this.fragment.getPickerViewModel().refresh();
                return;
            default:
                List list2 = (List) obj;
                NullChecks.requireParameter(list2, "it");
                this.fragment.getPickerViewModel().selectContacts(list2);
                return;
        }
    }
}
