/*
 * Decides whether a contact communication entry may join a conference schedule selection, and
 * shows a toast when it may not. Only participant type 8 is checked: the choice is refused when
 * its value equals the validator's email or when an already selected participant lists the same
 * entry. Every other type accepts any choice.
 */
package app.conference;

import app.contacts.SelectedParticipant;
import app.imaging.UiUtils;
import com.telvafen.sipphone.conference.ScheduleAddParticipantsFragment;
import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ContactList;
import com.telvafen.sipphone.hms.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ConferenceParticipantValidator implements ContactList.SelectionValidator {

    /**
     * Selects the rule set; any value other than 8 makes isSelectionValid return true without
     * looking at the choice.
     */
    public final int participantType;
    public final String email;
    public final ScheduleAddParticipantsFragment fragment;

    public ConferenceParticipantValidator(ScheduleAddParticipantsFragment fragment, String email, int participantType) {
        this.fragment = fragment;
        this.email = email;
        this.participantType = participantType;
    }

    @Override
    public final boolean isSelectionValid(List currentSelection, CommunicationInfo choice, boolean showWarning) {
        Intrinsics.checkNotNullParameter(currentSelection, "currentSelection");
        Intrinsics.checkNotNullParameter(choice, "choice");

        // For this type the own address and entries already held by a participant are rejected
        if (this.participantType == 8) {
            // Both conditions must pass to reach the early true. With an empty selection, a choice
            // whose value differs from email is accepted, while one equal to email falls through
            // to the warning.
            if (!Intrinsics.areEqual(choice.getValue(), this.email)) {
                Iterable<SelectedParticipant> selection = currentSelection;
                boolean anyOrEmpty = true;
                if (!(selection instanceof Collection<?> && ((Collection<?>) selection).isEmpty())) {
                    Iterator<SelectedParticipant> it = selection.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        SelectedParticipant participant = (SelectedParticipant) next;
                        // One match among the selected participants is enough to reject, so the
                        // loop stops at the first hit.
                        if (participant.selectedEntries.contains(choice)) {
                            anyOrEmpty = false;
                            break;
                        }
                    }
                }
                if (anyOrEmpty) {
                    return true;
                }
            }
            // Without showWarning the refusal is silent; false is returned either way.
            if (showWarning) {
                UiUtils.showFragmentToast(this.fragment, R.string.conf_same_email_participant);
            }
            return false;
        }

        return true;
    }

}
