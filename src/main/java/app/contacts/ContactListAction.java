/*
 * Handles values pushed from the contact list's streams, with the constructor's kind choosing the
 * reaction. Kinds 0 and 1 hide the soft keyboard of the search input. Kind 2 refreshes the
 * call-number label from the typed text. Any other kind removes one participant from the current
 * selection and publishes what remains on the list's selection subject.
 */
package app.contacts;

import android.content.Context;
import android.widget.TextView;

import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.contacts.ContactsGroup;
import com.telvafen.widget.SearchInput;
import le.Intrinsics;
import app.text2.StringParsingKt;
import app.text2.StringsKt;
import kotlin.Unit;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

public final class ContactListAction implements Consumer {

    /**
     * Chooses the branch in accept; the value passed to accept must be of the type that branch
     * casts to, or a ClassCastException follows.
     */
    public final int kind;

    public final ContactList contactList;

    public ContactListAction(ContactList contactList, int i) {
        this.kind = i;
        this.contactList = contactList;
    }

    @Override // zc.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                Intrinsics.e((Unit) obj, "it");
                ContactList contactList = this.contactList;
                contactList.getSoftKeyboardHelper().hideKeyboard(((SearchInput) contactList.views.searchInput).getTextInput());
                return;
            // Only the cast to Number is checked; its value plays no part, and the keyboard is
            // hidden exactly as in kind 0.
            case 1:
                ((Number) obj).intValue();
                ContactList contactList2 = this.contactList;
                contactList2.getSoftKeyboardHelper().hideKeyboard(((SearchInput) contactList2.views.searchInput).getTextInput());
                return;
            case 2:
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.e(charSequence, "it");
                ContactList contactList3 = this.contactList;
                TextView textView = (TextView) contactList3.views.callNumberLabel;
                Context context = contactList3.getContext();
                // The label text is the resource callNumberLabelId formatted with the typed text
                // after it passes through StringParsingKt.B0.
                textView.setText(context.getString(contactList3.callNumberLabelId, new Object[]{StringParsingKt.B0(charSequence)}));
                TextView textView2 = (TextView) contactList3.views.callNumberLabel;
                Intrinsics.d(textView2, "lblCallNumber");
                // 0 and 8 are View.VISIBLE and View.GONE, so the label shows only when StringsKt.Q
                // returns false for the text.
                textView2.setVisibility(!StringsKt.Q(charSequence) ? 0 : 8);
                return;
            default:
                SelectedParticipant selectedParticipant = (SelectedParticipant) obj;
                Intrinsics.e(selectedParticipant, "participant");
                ContactList contactList4 = this.contactList;
                Iterable<SelectedParticipant> items = ((ContactsGroup) contactList4.views.contactsGroup).getItems();
                // A new list is built rather than editing the group's items, keeping every item
                // for which Intrinsics.a with the removed participant is false; if nothing
                // matches, the same entries are published again.
                ArrayList arrayList = new ArrayList();
                for (SelectedParticipant selectedParticipant2 : items) {
                    if (!Intrinsics.a(selectedParticipant2, selectedParticipant)) {
                        arrayList.add(selectedParticipant2);
                    }
                }
                contactList4.selectionSubject.onNext(arrayList);
                return;
        }
    }
}
