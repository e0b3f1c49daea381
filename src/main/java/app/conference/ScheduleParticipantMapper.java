/*
 * Holds thirty behaviors in one Function1 class. The constructor stores the chosen kind in $arity,
 * each static instance binds one kind, and invoke switches on it. The kinds turn
 * ConferenceParticipant messages into ConferenceParticipant2 with a ParticipantStatus, choose
 * which conference participants to show, and format a ScheduledConference into an ItemData row.
 * They also trim text and check it as an e-mail address or a number, and test or filter the
 * CommunicationInfo entries of a SelectedParticipant. The INTERNAL, EXTERNAL and EMAIL selectors
 * reuse the predicate instances through firstValue.
 */
package app.conference;

import app.calls.ConferenceInfo;
import app.common.TextUtils2;
import app.contacts.CommunicationType;
import app.contacts.NumberNormalizer;
import app.contacts.SelectedParticipant;
import app.text2.StringsKt;
import com.telvafen.myphone.proto.ConferenceParticipant;
import com.telvafen.myphone.proto.WebMeetingParticipant;
import com.telvafen.sipphone.contacts.CommunicationInfo;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ScheduleParticipantMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * Each kind number matches one case in invoke; kind 29 (defaultValue) falls to the default
     * branch, which would also take any unlisted kind.
     */
    public static final ScheduleParticipantMapper participantInfo = new ScheduleParticipantMapper(1, 0);
    public static final ScheduleParticipantMapper filterActiveParticipants = new ScheduleParticipantMapper(1, 1);
    public static final ScheduleParticipantMapper hasNumber = new ScheduleParticipantMapper(1, 2);
    public static final ScheduleParticipantMapper toScheduleItem = new ScheduleParticipantMapper(1, 3);
    public static final ScheduleParticipantMapper webMeetingIdentifier = new ScheduleParticipantMapper(1, 4);
    public static final ScheduleParticipantMapper trimToNull = new ScheduleParticipantMapper(1, 5);
    public static final ScheduleParticipantMapper selectedParticipantValue = new ScheduleParticipantMapper(1, 6);
    public static final ScheduleParticipantMapper isSupportedType = new ScheduleParticipantMapper(1, 7);
    public static final ScheduleParticipantMapper isEmailType = new ScheduleParticipantMapper(1, 8);
    public static final ScheduleParticipantMapper isExtensionType = new ScheduleParticipantMapper(1, 9);
    public static final ScheduleParticipantMapper isNonExtensionPhone = new ScheduleParticipantMapper(1, 10);
    public static final ScheduleParticipantMapper participantValue = new ScheduleParticipantMapper(1, 11);
    public static final ScheduleParticipantMapper isEmailInfo = new ScheduleParticipantMapper(1, 12);
    public static final ScheduleParticipantMapper infoValue = new ScheduleParticipantMapper(1, 13);
    public static final ScheduleParticipantMapper emailFilter = new ScheduleParticipantMapper(1, 14);
    public static final ScheduleParticipantMapper contactAddress = new ScheduleParticipantMapper(1, 15);
    public static final ScheduleParticipantMapper infoValueSecond = new ScheduleParticipantMapper(1, 16);
    public static final ScheduleParticipantMapper infoValueThird = new ScheduleParticipantMapper(1, 17);
    public static final ScheduleParticipantMapper trimmedString = new ScheduleParticipantMapper(1, 18);
    public static final ScheduleParticipantMapper isPhoneType = new ScheduleParticipantMapper(1, 19);
    public static final ScheduleParticipantMapper webMeetingId = new ScheduleParticipantMapper(1, 20);
    public static final ScheduleParticipantMapper trimmedText = new ScheduleParticipantMapper(1, 21);
    public static final ScheduleParticipantMapper normalizedText = new ScheduleParticipantMapper(1, 22);
    public static final ScheduleParticipantMapper trimmedValue = new ScheduleParticipantMapper(1, 23);
    public static final ScheduleParticipantMapper hasValidAddress = new ScheduleParticipantMapper(1, 24);
    public static final ScheduleParticipantMapper trimmedInput = new ScheduleParticipantMapper(1, 25);
    public static final ScheduleParticipantMapper hasValidPhone = new ScheduleParticipantMapper(1, 26);
    public static final ScheduleParticipantMapper hasEmailAddress = new ScheduleParticipantMapper(1, 27);
    public static final ScheduleParticipantMapper emailOnlyParticipant = new ScheduleParticipantMapper(1, 28);
    public static final ScheduleParticipantMapper defaultValue = new ScheduleParticipantMapper(1, 29);
    // The name the participant list filter uses for hasEmailAddress.
    public static final ScheduleParticipantMapper hasOnlyEmailAddresses = hasEmailAddress;
    // The selectors ScheduleUpsertMapper merges a schedule's fields with: a selected participant's
    // first extension, first other phone number and first e-mail address (null when it has none).
    public static final kotlin.jvm.functions.Function1<Object, String> INTERNAL = p -> firstValue(p, isExtensionType);
    public static final kotlin.jvm.functions.Function1<Object, String> EXTERNAL = p -> firstValue(p, isNonExtensionPhone);
    public static final kotlin.jvm.functions.Function1<Object, String> EMAIL = p -> firstValue(p, isEmailType);

    /**
     * Scans the selected entries in list order and returns the value of the first entry the
     * predicate accepts, or null when none matches or the list is empty. Example: entries [phone
     * A, extension B, extension C] with isExtensionType give B's value.
     */
    private static String firstValue(Object participant, ScheduleParticipantMapper match) {
        // The argument must be a SelectedParticipant whose entries are CommunicationInfo, since
        // the predicates and infoValue cast each entry to that type.
        for (Object entry : ((SelectedParticipant) participant).selectedEntries) {
            // The unboxing relies on match returning a Boolean, which the three predicate kinds
            // used here do.
            if ((Boolean) match.invoke(entry)) {
                return (String) infoValue.invoke(entry);
            }
        }
        return null;
    }

    /**
     * Holds the kind chosen at construction, which invoke switches on; the arity itself goes to
     * the Lambda superclass.
     */
    public final int $arity;

    public ScheduleParticipantMapper(int arity, int kind) {
        super(arity);
        this.$arity = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                // Kind 0 keeps the protocol participant's id, display name and number and
                // translates its status.
                ConferenceParticipant conferenceParticipant = (ConferenceParticipant) obj;
                runtime.Intrinsics.checkNotNullParameter(conferenceParticipant, "it");
                int participantId = conferenceParticipant.getId();
                String displayName = conferenceParticipant.getDisplayName();
                runtime.Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
                String participantNumber = conferenceParticipant.getNumber();
                runtime.Intrinsics.checkNotNullExpressionValue(participantNumber, "getNumber(...)");
                ParticipantStatus state;
                // Status is matched by enum ordinal, so these seven cases depend on the order of
                // the protocol's status constants; an ordinal above 6 throws
                // NoWhenBranchMatchedException.
                switch (conferenceParticipant.getStatus().ordinal()) {
                    case 0:
                        state = ParticipantStatus.Connected;
                        break;
                    case 1:
                        state = ParticipantStatus.Muted;
                        break;
                    case 2:
                        state = ParticipantStatus.HeldByConference;
                        break;
                    case 3:
                        state = ParticipantStatus.HeldByParticipant;
                        break;
                    case 4:
                        state = ParticipantStatus.Joining;
                        break;
                    case 5:
                        state = ParticipantStatus.FailedToReach;
                        break;
                    case 6:
                        state = ParticipantStatus.Disconnected;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return new ConferenceParticipant2(participantId, displayName, participantNumber, state);
            case 1:
                // Kind 1 sorts a copy of the participants with a comparator built from
                // ParticipantSortKey(1), then keeps those whose status falls outside cases 1 and 2
                // of the status switch map. If that drops everyone, the first participant after
                // sorting is kept, so a non-empty input never yields an empty list. Example:
                // sorted [A, B], both mapping to case 1 or 2, gives [A]; an empty input gives an
                // empty list.
                List mutableList = (List) obj;
                runtime.Intrinsics.checkNotNullParameter(mutableList, "participants");
                com.google.android.material.button.c_2 participantComparator =
                        new com.google.android.material.button.c_2(5, new ParticipantSortKey(1));
                List activeParticipants = new ArrayList<>();
                // The elements are copied into a new list first, so sorting never reorders the
                // caller's list.
                Iterator it = kotlin.collections.CollectionsKt.asSequence((Iterable) mutableList).iterator();
                ArrayList arrayList = new ArrayList();
                while (it.hasNext()) {
                    arrayList.add(it.next());
                }
                collections.CollectionsKt2.sortWith((List) arrayList, participantComparator);
                Iterator it2 = arrayList.iterator();
                ConferenceParticipant firstParticipant = null;
                int index = 0;
                while (it2.hasNext()) {
                    Object next = it2.next();
                    int index2 = index + 1;
                    // Guards against the index wrapping negative after Integer.MAX_VALUE elements.
                    if (index < 0) {
                        collections.IndexChecks.throwIndexOverflow();
                        throw null;
                    }
                    ConferenceParticipant conferenceParticipant2 = (ConferenceParticipant) next;
                    if (index == 0) {
                        firstParticipant = conferenceParticipant2;
                    }
                    switch (ConferenceStatusMapping.$SwitchMap$com$tcx$myphone$proto$ConferenceParticipantStatus[conferenceParticipant2.getStatus().ordinal()]) {
                        case 1:
                        case 2:
                            break;
                        default:
                            activeParticipants.add(conferenceParticipant2);
                            break;
                    }
                    index = index2;
                }
                ConferenceParticipant conferenceParticipant3 = firstParticipant;
                // This fallback is the only way a filtered-out participant gets returned.
                if (activeParticipants.isEmpty() && conferenceParticipant3 != null) {
                    activeParticipants.add(conferenceParticipant3);
                }
                return activeParticipants;
            case 2:
                // Kind 2 is true for any non-empty number; a number made only of spaces still
                // counts.
                ConferenceParticipant participant2 = (ConferenceParticipant) obj;
                runtime.Intrinsics.checkNotNullParameter(participant2, "it");
                String number = participant2.getNumber();
                runtime.Intrinsics.checkNotNullExpressionValue(number, "getNumber(...)");
                return number.length() > 0;
            case 3:
                ScheduledConference scheduledConference = (ScheduledConference) obj;
                runtime.Intrinsics.checkNotNullParameter(scheduledConference, "it");
                // Style 2 is DateFormat.MEDIUM for the date and style 3 is DateFormat.SHORT for
                // the time, both in the default locale.
                DateFormat dateTimeInstance = DateFormat.getDateTimeInstance(2, 3);
                Calendar cal = scheduledConference.startDate;
                String format = dateTimeInstance.format(cal.getTime());
                runtime.Intrinsics.checkNotNull(format);
                return new ItemData(scheduledConference.type, scheduledConference.name, format, scheduledConference.scheduleIdentity, scheduledConference.isActive);
            case 4:
                Object value;
                // Kinds 4 and 20 both return the web meeting participant's id as is, with no null
                // check on the argument.
                value = ((WebMeetingParticipant) obj).getId();
                return value;
            case 5:
                // Kind 5 trims and turns a blank result into null: "  abc  " gives "abc" and "   "
                // gives null. A null input fails the checkNotNull.
                String source = (String) obj;
                runtime.Intrinsics.checkNotNull(source);
                String trimmed = StringsKt.trim(source).toString();
                if (trimmed.length() <= 0) {
                    trimmed = null;
                }
                return trimmed;
            case 6:
                // Kinds 6 and 11 both return the participant's own selectedEntries reference.
                SelectedParticipant selectedParticipant = (SelectedParticipant) obj;
                runtime.Intrinsics.checkNotNullParameter(selectedParticipant, "selectedParticipant");
                return selectedParticipant.selectedEntries;
            case 7:
                // Kind 7 accepts any dialable type and also accepts extensions on their own test,
                // whatever isDialable says for them.
                CommunicationInfo commInfo = (CommunicationInfo) obj;
                runtime.Intrinsics.checkNotNullParameter(commInfo, "commInfo");
                return commInfo.getType().isDialable() || commInfo.getType() == CommunicationType.EXTENSION;
            // Kinds 8, 12 and 14 are the same e-mail type test.
            case 8:
                CommunicationInfo commInfo2 = (CommunicationInfo) obj;
                runtime.Intrinsics.checkNotNullParameter(commInfo2, "it");
                return commInfo2.getType() == CommunicationType.EMAIL;
            // Kind 9 matches extensions only and serves as the INTERNAL selector's filter.
            case 9:
                CommunicationInfo commInfo3 = (CommunicationInfo) obj;
                runtime.Intrinsics.checkNotNullParameter(commInfo3, "it");
                return commInfo3.getType() == CommunicationType.EXTENSION;
            // Kind 10 matches phone types other than extension and serves as the EXTERNAL
            // selector's filter, so an extension never fills the external field.
            case 10:
                CommunicationInfo commInfo4 = (CommunicationInfo) obj;
                runtime.Intrinsics.checkNotNullParameter(commInfo4, "it");
                return commInfo4.getType().isPhone() && commInfo4.getType() != CommunicationType.EXTENSION;
            case 11:
                SelectedParticipant selectedParticipant2 = (SelectedParticipant) obj;
                runtime.Intrinsics.checkNotNullParameter(selectedParticipant2, "it");
                return selectedParticipant2.selectedEntries;
            case 12:
                CommunicationInfo communicationInfo = (CommunicationInfo) obj;
                runtime.Intrinsics.checkNotNullParameter(communicationInfo, "it");
                return communicationInfo.getType() == CommunicationType.EMAIL;
            // Kinds 13, 16, 17 and the default branch (kind 29) all return the entry's value
            // string.
            case 13:
                CommunicationInfo communicationInfo2 = (CommunicationInfo) obj;
                runtime.Intrinsics.checkNotNullParameter(communicationInfo2, "it");
                return communicationInfo2.getValue();
            case 14:
                CommunicationInfo comm = (CommunicationInfo) obj;
                runtime.Intrinsics.checkNotNullParameter(comm, "it");
                return comm.getType() == CommunicationType.EMAIL;
            case 15:
                // Kind 15 reads the schedule identity from a ConferenceInfo, with no null check on
                // the argument.
                Object value2 = ((ConferenceInfo) obj).scheduleIdentity;
                return value2;
            case 16:
                CommunicationInfo comm2 = (CommunicationInfo) obj;
                runtime.Intrinsics.checkNotNullParameter(comm2, "it");
                return comm2.getValue();
            case 17:
                CommunicationInfo comm3 = (CommunicationInfo) obj;
                runtime.Intrinsics.checkNotNullParameter(comm3, "it");
                return comm3.getValue();
            case 18:
                // Kinds 18, 21, 23 and 25 all trim the text and, unlike kind 5, keep an empty
                // result rather than turning it into null.
                String newText = (String) obj;
                runtime.Intrinsics.checkNotNullParameter(newText, "it");
                return StringsKt.trim(newText).toString();
            case 19:
                CommunicationInfo commInfo5 = (CommunicationInfo) obj;
                runtime.Intrinsics.checkNotNullParameter(commInfo5, "it");
                // Kind 19 accepts every phone type, extensions included, unlike kind 10.
                return commInfo5.getType().isPhone();
            case 20:
                Object value3;
                value3 = ((WebMeetingParticipant) obj).getId();
                return value3;
            case 21:
                String input3 = (String) obj;
                runtime.Intrinsics.checkNotNullParameter(input3, "it");
                return StringsKt.trim(input3).toString();
            case 22:
                String value4 = (String) obj;
                runtime.Intrinsics.checkNotNullParameter(value4, "it");
                // Kind 22 checks the raw, untrimmed text with TextUtils2.isEmailAddress.
                return TextUtils2.isEmailAddress(value4);
            case 23:
                String value5 = (String) obj;
                runtime.Intrinsics.checkNotNullParameter(value5, "it");
                return StringsKt.trim(value5).toString();
            case 24:
                String address = (String) obj;
                runtime.Intrinsics.checkNotNullParameter(address, "it");
                // Kinds 24 and 26 accept the text when NumberNormalizer.normalizeNumber leaves at
                // least one character.
                return NumberNormalizer.normalizeNumber(address).length() > 0;
            case 25:
                String input = (String) obj;
                runtime.Intrinsics.checkNotNullParameter(input, "it");
                return StringsKt.trim(input).toString();
            case 26:
                String number2 = (String) obj;
                runtime.Intrinsics.checkNotNullParameter(number2, "it");
                return NumberNormalizer.normalizeNumber(number2).length() > 0;
            case 27:
                // Kind 27 is true as soon as any selected entry has the EMAIL type, and false for
                // an empty list. The do-while advances until it meets an e-mail or runs out.
                // Example: [phone, email] gives true and [phone] gives false.
                SelectedParticipant participant = (SelectedParticipant) obj;
                runtime.Intrinsics.checkNotNullParameter(participant, "participant");
                Iterable<CommunicationInfo> selectedEntries = (Iterable) participant.selectedEntries;
                boolean isEmptyCollection = (selectedEntries instanceof Collection)
                        && ((Collection) selectedEntries).isEmpty();
                boolean result = false;
                if (!isEmptyCollection) {
                    Iterator<CommunicationInfo> it3 = selectedEntries.iterator();
                    do {
                        if (!it3.hasNext()) {
                            return result;
                        }
                    } while (it3.next().getType() != CommunicationType.EMAIL);
                    result = true;
                }
                return result;
            case 28:
                // Kind 28 returns the same instance when the list is empty or holds only e-mails.
                // Once any entry is not an e-mail, it returns withSelectedEntries holding just the
                // e-mail entries, possibly none. Example: [email a, phone b] gives a participant
                // with [email a], and [phone b] gives one with an empty list.
                SelectedParticipant selected = (SelectedParticipant) obj;
                runtime.Intrinsics.checkNotNullParameter(selected, "participant");
                Iterable iterable = (Iterable) selected.selectedEntries;
                if (!((iterable instanceof Collection) && ((Collection) iterable).isEmpty())) {
                    Iterator it4 = iterable.iterator();
                    while (true) {
                        if (!it4.hasNext()) break;
                        Object next2 = it4.next();
                        if (((CommunicationInfo) next2).getType() != CommunicationType.EMAIL) {
                            // The filter rescans the whole list from the start, so e-mails that
                            // come before the first non-e-mail entry are kept as well.
                            List filtered = new ArrayList<>();
                            Iterator it5 = iterable.iterator();
                            while (it5.hasNext()) {
                                Object element = it5.next();
                                if (((CommunicationInfo) element).getType() == CommunicationType.EMAIL) {
                                    filtered.add(element);
                                }
                            }
                            // The cast holds because filtered was created as an ArrayList.
                            ArrayList list = (ArrayList) filtered;
                            return SelectedParticipant.withSelectedEntries(selected, list);
                        }
                    }
                }
                return selected;
            default:
                CommunicationInfo comm4 = (CommunicationInfo) obj;
                runtime.Intrinsics.checkNotNullParameter(comm4, "it");
                return comm4.getValue();
        }
    }
}
