/*
 * Turns a list of selected participants into ParticipantItem rows for the scheduling screen,
 * deciding for each whether it is the current user. Participants backed by a contact defer to that
 * contact. Those without one are matched against this user's e-mail when the conference's
 * organizer is this user, and against this user's extension otherwise. Each row also gets a title
 * from the participant's label, an optional bracketed subtitle of its chosen communication
 * entries, and an avatar.
 */
package app.conference;

import app.contacts.CommunicationType;
import app.contacts.ContactMapper;
import app.contacts.SelectedParticipant;
import app.core2.ValueUtils;

import com.telvafen.myphone.proto.RequestUpsertScheduledConference;
import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.widget.UserImageData;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ParticipantMapper2 implements Function {
    public final RequestUpsertScheduledConference conference;
    public final String myEmail;
    public final String myExtension;

    public ParticipantMapper2(RequestUpsertScheduledConference conference, String myEmail, String myExtension) {
        this.conference = conference;
        this.myEmail = myEmail;
        this.myExtension = myExtension;
    }

    @Override
    public final Object apply(Object o) {
        List selectedParticipants = (List) o;
        Intrinsics.checkNotNullParameter(selectedParticipants, "selectedParticipants");
        Iterable participants = (Iterable) selectedParticipants;
        // Presizes the result to the input's size, which is known because it is a List.
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(participants, 10));
        for (SelectedParticipant participant : (Iterable<SelectedParticipant>) participants) {
            ImmutableContact contact = participant.contact;
            List entries = participant.selectedEntries;
            boolean isMe;
            // A contact decides for itself, so the e-mail and extension checks below run only for
            // participants without a contact.
            if (contact != null) {
                isMe = contact.isMyExtension();
            } else if (conference.isSelfOrganizer()) {
                // An organizer is matched by e-mail
                isMe = false;
                Iterable entryList = (Iterable) entries;
                // An empty entry collection skips the scan and leaves isMe false; the first entry
                // matching by both type and value ends the search.
                if (!(entryList instanceof Collection) || !((Collection) entryList).isEmpty()) {
                    Iterator iterator = entryList.iterator();
                    while (iterator.hasNext()) {
                        CommunicationInfo info = (CommunicationInfo) iterator.next();
                        if (info.getType() == CommunicationType.EMAIL && Intrinsics.areEqual(info.getValue(), myEmail)) {
                            isMe = true;
                            break;
                        }
                    }
                }
            } else {
                // Otherwise matched by extension number
                isMe = false;
                Iterable entryList = (Iterable) entries;
                if (!(entryList instanceof Collection) || !((Collection) entryList).isEmpty()) {
                    Iterator iterator = entryList.iterator();
                    while (iterator.hasNext()) {
                        CommunicationInfo info = (CommunicationInfo) iterator.next();
                        if (info.getType() == CommunicationType.EXTENSION && Intrinsics.areEqual(info.getValue(), myExtension)) {
                            isMe = true;
                            break;
                        }
                    }
                }
            }

            // Joins the entries with ", " and no prefix or suffix; a limit of -1 means no entries
            // are cut off, so "..." never appears.
            String joined = CollectionsKt.joinToString((Iterable) entries, ", ", "", "", -1, "...", ScheduleParticipantMapper.defaultValue);
            // The subtitle is shown only when it adds something. For label "Ann" and joined text
            // "101, ann@x", it becomes "(101, ann@x)"; if the joined text equals the label, it is
            // empty.
            String subTitle = !participant.getLabel().equals(joined) ? ValueUtils.concatThreeStrings("(", joined, ")") : "";
            ImmutableContact imageContact = participant.contact;
            DrawableEntity.Empty empty;
            // With a contact, the avatar uses its picture URL and initials. Without one, there is
            // no picture and the initials are derived from the label.
            UserImageData imageData = imageContact != null
                    ? new UserImageData(new DrawableEntity.Uri(imageContact.getPictureUrl()), imageContact.getInitials(),
                    DrawableEntity.Empty.INSTANCE, 0)
                    : new UserImageData(empty = DrawableEntity.Empty.INSTANCE, ContactMapper.initialsOf(participant.getLabel()), empty, 0);
            String title = participant.getLabel();
            // Only isMe, title, subtitle, image and the source participant vary; the other fields
            // are fixed zeros, falses and an empty string.
            result.add(new ParticipantItem(0, isMe, title, subTitle, false, false, false, false, false, false, false, "", imageData, participant));
        }
        return result;
    }
}
