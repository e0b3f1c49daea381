/*
 * Applies a click on a contact to the contact list's selection and publishes the new selection on
 * the list's selection subject. In single mode the click replaces the whole selection with that
 * contact. Otherwise an optional validator decides whether the contact is merged into the current
 * selection.
 */
package app.contacts;

import app.helpers.AppUtils;
import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.contacts.ImmutableContact;
import le.Intrinsics;
import u.ServiceLocator;
import io.reactivex.rxjava3.subjects.PublishSubject;
import yd.CollectionsKt;
import io.reactivex.rxjava3.functions.Action;

import java.util.List;

public final class SelectionUpdateTask implements Action {

    public final ContactList contactList;

    public final List selection;

    public final ImmutableContact contact;

    public final List communications;

    public final Object participants;

    public SelectionUpdateTask(ContactList contactList, List list, ImmutableContact immutableContact, List list2, List list3) {
        this.contactList = contactList;
        this.selection = list;
        this.contact = immutableContact;
        this.communications = list2;
        this.participants = list3;
    }

    @Override // zc.Task
    public final void run() {
        int i = ContactList.DEFAULT_FLAGS;
        ContactList contactList = this.contactList;
        Intrinsics.e(contactList, "this$0");
        List list = this.selection;
        Intrinsics.e(list, "$selection");
        ImmutableContact immutableContact = this.contact;
        Intrinsics.e(immutableContact, "$contact");
        List list2 = this.communications;
        Object obj = this.participants;
        // The communication taken from the list by CollectionsKt.Y is the one used in both
        // branches.
        CommunicationInfo communicationInfo = (CommunicationInfo) CollectionsKt.Y(list2);
        SelectionMode selectionMode = SelectionMode.Single;
        SelectionMode clickMode = contactList.clickMode;
        PublishSubject subject = contactList.selectionSubject;
        // Single mode ignores the current selection and emits a one-element list holding the
        // contact with just that communication.
        if (clickMode == selectionMode) {
            subject.onNext(ServiceLocator.listOf(new SelectedParticipant(immutableContact, ServiceLocator.listOf(communicationInfo))));
        } else {
            ContactList.SelectionValidator selectionValidator = contactList.getSelectionValidator();
            // A missing validator counts as valid; a rejected choice publishes nothing, so
            // subscribers keep the previous selection.
            if (selectionValidator == null || selectionValidator.isSelectionValid(list, communicationInfo, true)) {
                // The current selection goes through AppUtils.withSelection with the contact and
                // communication, then through AppUtils.updateSelection with the participants list,
                // and that result is published.
                subject.onNext(AppUtils.updateSelection(AppUtils.withSelection(list, immutableContact, communicationInfo), immutableContact, (List) obj));
            }
        }
    }
}
