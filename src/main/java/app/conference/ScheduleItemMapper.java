/*
 * Turns resolved pairs into ParticipantItem rows for a conference participant list. Each pair
 * joins a ConferenceParticipant2 with an Optional contact. When the contact is present, it
 * supplies the name and picture; otherwise the participant's own fields are used.
 * SchedulePresenter supplies the status text. The current user's number decides the self flag, the
 * self-active flag looked up in existingParticipants, and whether removal is allowed. Output keeps
 * input order, with one item per pair.
 */
package app.conference;

import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.widget.UserImageData;

import app.worker.WorkUtils;

import app.contacts.ContactMapper;

import util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class ScheduleItemMapper implements io.reactivex.rxjava3.functions.Function {
    public final SchedulePresenter formatter;
    public final String currentUserName;
    public final List existingParticipants;

    public ScheduleItemMapper(SchedulePresenter formatter, String currentUserName, List existingParticipants) {

        this.formatter = formatter;
        this.currentUserName = currentUserName;
        this.existingParticipants = existingParticipants;
    }

    @Override
    public final Object apply(Object arg) {
        List pairs = (List) arg;

        le.h_2.e(pairs, "resolved");

        Iterable resolved = (Iterable) pairs;
        ArrayList selectedParticipants = new ArrayList(yd.o_2.L(resolved, 10));
        for (kotlin.Pair pair : (Iterable<kotlin.Pair>) resolved) {
            ConferenceParticipant2 participant = (ConferenceParticipant2) pair.getFirst();
            Optional entry = (Optional) pair.getSecond();
            boolean present = entry.isPresent();
            Object selfEntry = null;
            ImmutableContact contact = (ImmutableContact) (present ? entry.get() : null);

            // Contact name, else the participant's own name, else the number
            String displayName;
            // If there is no contact or its name is null, the participant's name is used, and an
            // empty name falls back to the number. For example, name "" with number "1001" shows
            // "1001".
            if (contact == null || (displayName = contact.getDisplayName()) == null) {
                displayName = participant.displayName;
                if (displayName.length() == 0) {
                    displayName = participant.number;
                }
            }

            boolean sameAsNumber = displayName.equals(participant.number);
            String number = participant.number;
            ParticipantStatus status = participant.status;
            SchedulePresenter presenter = this.formatter;
            // The number is not repeated when it is already the title. "1001" shows only the
            // status text, while "Ann" with number "1001" shows "1001, " and then the status text.
            String details = sameAsNumber
                    ? SchedulePresenter.conferenceStatusText(presenter, status)
                    : StringUtils.concat(number, ", ", SchedulePresenter.conferenceStatusText(presenter, status));

            String userName = this.currentUserName;
            boolean isSelf = number.equals(userName);

            ImmutableContact imageContact = (ImmutableContact) (entry.isPresent() ? entry.get() : null);
            DrawableEntity.Empty empty;
            // Without a contact, the initials come from the participant's own displayName, not
            // from the chosen title, so a number-only title still gets initials from the raw name.
            UserImageData image = imageContact != null
                    ? new UserImageData(new DrawableEntity.Uri(imageContact.getPictureUrl()), imageContact.getInitials(),
                    DrawableEntity.Empty.INSTANCE, 0)
                    : new UserImageData(empty = DrawableEntity.Empty.INSTANCE, ContactMapper.initialsOf(participant.displayName), empty, 0);

            boolean isSelfActive;
            if (isSelf) {
                presenter.getClass();
                // The first existing participant with the user's number is taken as the self
                // entry.
                for (Object existing : this.existingParticipants) {
                    if (((ConferenceParticipant2) existing).number.equals(userName)) {
                        selfEntry = existing;
                        break;
                    }
                }
                ConferenceParticipant2 self = (ConferenceParticipant2) selfEntry;
                // Self counts as active when there is no existing entry, or when that entry's
                // status is not finished according to WorkUtils.isFinished.
                isSelfActive = self == null || !WorkUtils.isFinished(self.status);
            } else {
                isSelfActive = false;
            }

            int ordinal = status.ordinal();
            // canDrop and canMute use the same test, which excludes ordinals 4, 5 and 6.
            // Reordering ParticipantStatus therefore silently changes both flags.
            boolean canDrop = ordinal != 4 && ordinal != 5 && ordinal != 6;
            boolean finished = WorkUtils.isFinished(status);
            int statusOrdinal = status.ordinal();
            boolean canMute = statusOrdinal != 4 && statusOrdinal != 5 && statusOrdinal != 6;
            boolean isMuted = status == ParticipantStatus.Muted;
            // Nobody can remove their own row or a participant whose status is finished.
            boolean canRemove = !WorkUtils.isFinished(status) && !number.equals(userName);

            // The fifth argument is always false and the last is always null for every row built
            // here.
            ParticipantItem item = new ParticipantItem(participant.id, isSelf, displayName, details, false, isSelfActive,
                    canDrop, finished, canMute, isMuted, canRemove, number, image, null);
            selectedParticipants.add(item);

        }

        return selectedParticipants;

    }

}
