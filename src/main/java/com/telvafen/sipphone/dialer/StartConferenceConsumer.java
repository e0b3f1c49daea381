/*
 * Handles StartConferenceFragment events, and kind chooses the handler. The handlers: re-enable
 * the start button after an error result; refresh the desktop; push a selection or items into the
 * contact list; forward lookup text, a refresh or a new selection to the presenter; show the start
 * button only while something is selected. The default kind starts the conference: it gathers each
 * phone or extension value from every selected participant, disables the start button, and pushes
 * a ConferenceState2 with those numbers into the dialer manager's call subject. Handlers that use
 * binding require it to be non-null.
 */
package com.telvafen.sipphone.dialer;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.contacts.ContactListData;

import java.util.ArrayList;
import java.util.List;

import app.contacts.CommunicationType;
import app.contacts.SelectedParticipant;
import app.core2.DesktopRefreshable;
import app.work.SwitchDelegate;

public final class StartConferenceConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final int kind;
    public final StartConferenceFragment fragment;

    public StartConferenceConsumer(StartConferenceFragment startConferenceFragment, int i) {
        this.kind = i;
        this.fragment = startConferenceFragment;
    }

    @Override
    public final void accept(Object obj) {
        StartConferenceFragment startConferenceFragment = this.fragment;
        switch (this.kind) {
            case 0:
                kotlin.Pair resultPair = (kotlin.Pair) obj;
                le.h_2.e(resultPair, "<name for destructuring parameter 0>");
                // Only a non-null Throwable as the pair's second value turns the button back on. A
                // successful result leaves it disabled after the start handler turned it off.
                if (((Throwable) resultPair.getSecond()) != null) {
                    SwitchDelegate errorBinding = startConferenceFragment.binding;
                    le.h_2.b(errorBinding);
                    ((ExtendedFloatingActionButton) errorBinding.owner).setEnabled(true);
                    return;
                }
                return;
            case 1:
                ((Boolean) obj).getClass();
                DesktopRefreshable.refreshDesktop((DesktopRefreshable) startConferenceFragment.requireActivity());
                return;
            case 2:
                List list = (List) obj;
                le.h_2.e(list, "it");
                SwitchDelegate selectionBinding = startConferenceFragment.binding;
                le.h_2.b(selectionBinding);
                ((ContactList) selectionBinding.delegate).setSelection(list);
                return;
            case 3:
                ContactListData contactListData = (ContactListData) obj;
                le.h_2.e(contactListData, "data");
                SwitchDelegate itemsBinding = startConferenceFragment.binding;
                le.h_2.b(itemsBinding);
                ((ContactList) itemsBinding.delegate).setItems(contactListData);
                return;
            case 4:
                String str = (String) obj;
                le.h_2.e(str, "it");
                startConferenceFragment.getPresenter().requestLookup(str);
                return;
            case 5:
                le.h_2.e((kotlin.Unit) obj, "it");
                startConferenceFragment.getPresenter().refresh();
                return;
            case 6:
                List selection = (List) obj;
                le.h_2.e(selection, "selection");
                startConferenceFragment.getPresenter().selectContacts(selection);
                return;
            case 7:
                List visibleSelection = (List) obj;
                le.h_2.e(visibleSelection, "selection");
                SwitchDelegate visibilityBinding = startConferenceFragment.binding;
                le.h_2.b(visibilityBinding);
                ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) visibilityBinding.owner;
                le.h_2.d(extendedFloatingActionButton, "btnStart");
                // The button is VISIBLE (0) when the selection is non-empty and GONE (8) when it
                // is empty.
                extendedFloatingActionButton.setVisibility(visibleSelection.isEmpty() ^ true ? 0 : 8);
                return;
            default:
                kotlin.Pair participantsPair = (kotlin.Pair) obj;
                le.h_2.e(participantsPair, "<name for destructuring parameter 0>");
                Object participantsValue = participantsPair.getSecond();
                // The participants list in the pair's second slot must be present.
                le.h_2.b(participantsValue);
                List participants = (List) participantsValue;
                ArrayList numbers = new ArrayList();
                for (SelectedParticipant selectedParticipant : (Iterable<SelectedParticipant>) participants) {
                    Iterable entries = (Iterable) selectedParticipant.selectedEntries;
                    ArrayList dialableEntries = new ArrayList();
                    for (Object entry : entries) {
                        CommunicationType type = ((CommunicationInfo) entry).getType();
                        // Entries of other types are dropped. For example, selected entries of one
                        // phone number, one extension and one entry of another type give two
                        // values for this participant.
                        if (type.isPhone() || type == CommunicationType.EXTENSION) {
                            dialableEntries.add(entry);
                        }
                    }
                    ArrayList values = new ArrayList(yd.o_2.L(dialableEntries, 10));
                    for (CommunicationInfo communicationInfo : (List<CommunicationInfo>) dialableEntries) {
                        values.add(communicationInfo.getValue());
                    }
                    yd.s_2.P(numbers, values);
                }
                SwitchDelegate startBinding = startConferenceFragment.binding;
                le.h_2.b(startBinding);
                ((ExtendedFloatingActionButton) startBinding.owner).setEnabled(false);
                DialerResult dialerResult = startConferenceFragment.dialerManager;
                if (dialerResult != null) {
                    // All collected numbers go out as one ConferenceState2 in a single push to the
                    // call subject.
                    ConferenceState2 conferenceState2 = new ConferenceState2(numbers);
                    ((DialerManagerImpl) dialerResult).callSubject.onNext(conferenceState2);
                    return;
                }
                le.h_2.j("dialerManager");
                throw null;
        }
    }
}
