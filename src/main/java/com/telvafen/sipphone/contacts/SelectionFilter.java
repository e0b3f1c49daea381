/*
 * Applies one CommunicationChoice to a contact list's current selection and pushes the result to
 * contactList.selectionSubject. Items to select are first filtered by the list's selection
 * validator, if there is one. The items to deselect are then removed, and the survivors are added
 * for the given contact. Next, the contact's normalized numbers are checked against the selected
 * entries of every resulting participant. If any number matches, extraItems are added for the
 * contact; otherwise they are removed. Each call emits exactly one list and returns Unit.
 */
package com.telvafen.sipphone.contacts;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import ktjvm.Intrinsics;

import app.contacts.SelectedParticipant;
import app.contacts.CommunicationChoice;

import kotlin.Unit;

import collections.CollectionUtils;

import io.reactivex.rxjava3.functions.Function;

import app.helpers.AppUtils;

public final class SelectionFilter implements Function {
    public final ContactList contactList;
    public final List selectedItems;
    public final ImmutableContact contact;
    public final List communicationInfos;
    /**
     * Stored as Object although the constructor takes a List, and it is cast back to List wherever
     * it is used.
     */
    public final Object extraItems;

    public SelectionFilter(ContactList contactList, List selectedItems, ImmutableContact contact, List communicationInfos, List extraItems) {
        this.contactList = contactList;
        this.selectedItems = selectedItems;
        this.contact = contact;
        this.communicationInfos = communicationInfos;
        this.extraItems = extraItems;
    }

    @Override
    public final Object apply(Object choice) {
        CommunicationChoice result = (CommunicationChoice) choice;
        Intrinsics.checkNotNullParameter(result, "result");
        ContactList contactList = this.contactList;
        // A null validator means every item in toSelect is kept unchanged.
        ContactList.SelectionValidator validator = contactList.getSelectionValidator();
        List selectedItems = this.selectedItems;
        ArrayList selected = result.toSelect;
        if (validator != null) {
            ArrayList filtered = new ArrayList<>();
            for (Object elem : selected) {
                CommunicationInfo communication = (CommunicationInfo) elem;
                // Each candidate is judged against the selection as it stood before this choice
                // (selectedItems), not against the partly updated list.
                if (validator.isSelectionValid(selectedItems, communication, false)) {
                    filtered.add(elem);
                }
            }
            selected = filtered;
        }
        // Deselection is applied before selection, so an item present in both lists ends up
        // selected.
        List list = AppUtils.excludeSelected(selectedItems, result.toDeselect);
        ImmutableContact contact = this.contact;
        List updated = AppUtils.updateSelection(list, contact, selected);
        Iterable infos = (Iterable) this.communicationInfos;
        // Presizes the list from the size of infos when it is a Collection, and falls back to a
        // capacity of 10 otherwise.
        ArrayList numbers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(infos, 10));
        for (Object info : infos) {
            numbers.add(((CommunicationInfo) info).getNormalizedValue());
        }
        Object extraItems = this.extraItems;
        // With no numbers there is nothing to match, so control goes straight to removing
        // extraItems.
        if (!numbers.isEmpty()) {
            for (Object number : numbers) {
                String mrNumber = (String) number;
                Iterable participants = (Iterable) updated;
                // An empty participant list cannot match any number, so the loop skips to the next
                // one.
                if (participants instanceof Collection && ((Collection) participants).isEmpty()) {
                    continue;
                }
                participantLoop:
                for (Object item : participants) {
                    SelectedParticipant participant = (SelectedParticipant) item;
                    Iterable entries = (Iterable) participant.selectedEntries;
                    if (entries instanceof Collection && ((Collection) entries).isEmpty()) {
                        continue;
                    }
                    Iterator it = entries.iterator();
                    // Move on to the next participant unless one of its entries has this number
                    do {
                        if (!it.hasNext()) {
                            continue participantLoop;
                        }
                    } while (!Intrinsics.areEqual(((CommunicationInfo) it.next()).getNormalizedValue(), mrNumber));
                    // First match found: extraItems are added for the contact, and the method
                    // returns at once, so later numbers are never checked. For example, if the
                    // contact has number "100" and any participant has an entry normalized to
                    // "100", the extras are selected.
                    List selection = AppUtils.updateSelection(updated, contact, (List) extraItems);
                    contactList.selectionSubject.onNext(selection);
                    return Unit.INSTANCE;
                }
            }
        }
        // No number appeared in any participant's entries, so extraItems are removed from the
        // updated selection instead.
        updated = AppUtils.excludeSelected(updated, (List) (Collection) extraItems);
        contactList.selectionSubject.onNext(updated);
        return Unit.INSTANCE;
    }
}
