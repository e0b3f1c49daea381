/*
 * Gathers the small reactive callbacks of the schedule screens into one class. Each static
 * constant is an instance with a kind code, and apply, test, the two-argument apply and combine
 * each switch on that code to pick their behavior. A code is handled by one method's case or by
 * its default branch; calling a different method with that code lands in that method's default
 * branch and its casts. Several static fields are extra names for the same instances. Kinds 8, 16,
 * 17 and 18 change the ScheduleFormState they are given, while the other kinds build new values
 * from their input.
 */
package app.conference;

import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.myphone.proto.ResponseSystemParameters;
import com.telvafen.sipphone.contacts.CommunicationInfo;
import com.telvafen.sipphone.contacts.ImmutableContact;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import app.calls.Call2;
import app.calls.CallConnection;
import app.calls.ConvertFunction;
import collections.CollectionUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.contacts.SelectedParticipant;
import app.conference.ScheduleTime;
import kotlin.jvm.internal.Intrinsics;
import app.push.PresenceStatus;
import rx.BiFunction2;
import rx.CombineFunction;
import rx.Function2;
import rx.Predicate2;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;
import sequences.SequenceOps;
import sequences.SequenceUtils;
import app.text2.StringParsingKt;
import kotlin.Pair;
import xd.h_2;
import kotlin.Unit;

/**
 * Implementing four callback shapes lets one instance be passed wherever any of them is expected.
 * combine is the only method that ignores kind.
 */
public final class ScheduleFunctions implements Function2, Predicate2, BiFunction2, CombineFunction {
    /**
     * Kind 19 reaches the default of the two-argument apply: true only when the first Boolean is
     * false and the second is true.
     */
    public static final ScheduleFunctions andNotFirst = new ScheduleFunctions(19);
    /**
     * Kind 14 maps an Optional to whether it holds a value; kind 12 answers the same question as a
     * predicate.
     */
    public static final ScheduleFunctions hasValue = new ScheduleFunctions(14);
    /**
     * Kind 7 yields the conference's isActive flag, or false for an empty Optional. Kind 6
     * computes the same result.
     */
    public static final ScheduleFunctions isEnabledIfPresent = new ScheduleFunctions(7);
    /**
     * Kinds 21, 28 and 29 have no case in the one-argument apply, so they reach its default: true
     * when the form state's isOwner is false.
     */
    public static final ScheduleFunctions isNotOwned = new ScheduleFunctions(21);
    public static final ScheduleFunctions isNotOwnedSchedule = new ScheduleFunctions(28);
    public static final ScheduleFunctions isNotOwnedState = new ScheduleFunctions(29);
    /**
     * Kind 20 is true only for a form state that is both owned and valid.
     */
    public static final ScheduleFunctions isOwnedSchedule = new ScheduleFunctions(20);
    public static final ScheduleFunctions isPresentOptional = new ScheduleFunctions(12);
    public static final ScheduleFunctions isTrueIfPresent = new ScheduleFunctions(6);
    /**
     * Kind 2 passes the list unchanged to the h_2 constructor after a null check.
     */
    public static final ScheduleFunctions listToResult = new ScheduleFunctions(2);
    /**
     * Kind 9 maps the Optional's content through ConvertFunction(6); an empty Optional stays
     * empty.
     */
    public static final ScheduleFunctions mapConfInfo = new ScheduleFunctions(9);
    public static final ScheduleFunctions matchesSchedule = new ScheduleFunctions(24);
    /**
     * Kind 8 appends default participants to a form state and returns that same form state.
     */
    public static final ScheduleFunctions mergeParticipants = new ScheduleFunctions(8);
    public static final ScheduleFunctions nonBlank = new ScheduleFunctions(1);
    /**
     * Kind 10 returns an Observable for each call Optional rather than a plain value.
     */
    public static final ScheduleFunctions observeCall = new ScheduleFunctions(10);
    public static final ScheduleFunctions organizerAndEmpty = new ScheduleFunctions(3);
    /**
     * Kind 4 discards a non-null Pair and yields Unit.
     */
    public static final ScheduleFunctions pairToUnit = new ScheduleFunctions(4);
    public static final ScheduleFunctions participantsOrEmpty = new ScheduleFunctions(11);
    /**
     * Kind 17 removes one participant from the form; kind 18 stores a Boolean on it; kind 16
     * stores a name.
     */
    public static final ScheduleFunctions removeParticipant = new ScheduleFunctions(17);
    public static final ScheduleFunctions scheduleIdOf = new ScheduleFunctions(26);
    public static final ScheduleFunctions scheduleName = new ScheduleFunctions(25);
    public static final ScheduleFunctions setFlag = new ScheduleFunctions(18);
    public static final ScheduleFunctions setTitle = new ScheduleFunctions(16);
    public static final ScheduleFunctions stateOfSchedule = new ScheduleFunctions(23);
    public static final ScheduleFunctions systemParamsSettings = new ScheduleFunctions(5);
    /**
     * Kind 13 builds the same (number, e-mail) pair as kind 31, but it null-checks its input
     * first.
     */
    public static final ScheduleFunctions toExtensionContact = new ScheduleFunctions(13);
    public static final ScheduleFunctions toJoinConf = new ScheduleFunctions(27);
    public static final ScheduleFunctions toRecord = new ScheduleFunctions(15);
    public static final ScheduleFunctions toSchedule = new ScheduleFunctions(0);
    /** The number a participant is called on into a running conference: its first selected extension or dialable number, or null. */
    public static final kotlin.jvm.functions.Function1<Object, String> participantNumber = participant -> {
        for (Object entry : ((app.contacts.SelectedParticipant) participant).selectedEntries) {
            if ((Boolean) ScheduleParticipantMapper.isSupportedType.invoke(entry)) {
                return (String) ScheduleParticipantMapper.infoValue.invoke(entry);
            }
        }
        return null;
    };
    /** A number that keeps digits once normalized. */
    public static final kotlin.jvm.functions.Function1<Object, Boolean> isValidNumber =
            number -> (Boolean) ScheduleParticipantMapper.hasValidPhone.invoke(number);
    /**
     * Kind 22 unboxes a Boolean item and returns Unit, so any item that is not a Boolean fails the
     * cast.
     */
    public static final ScheduleFunctions toUnit = new ScheduleFunctions(22);
    // The name ScheduleViewModel reads it under: the add-to-calendar switch sets the form's flag.
    public static final ScheduleFunctions lockCombiner = setFlag;
    // The name SchedulePresenter reads it under: the current call's conference info.
    public static final ScheduleFunctions CALL_STATE_MAPPER = observeCall;
    // The names ScheduleViewModel and SchedulePresenter read these under.
    public static final ScheduleFunctions gateOn = systemParamsSettings;
    // A schedule's conference as its running state (true while it is active).
    public static final ScheduleFunctions toScheduleState = isEnabledIfPresent;
    // The names the cancel notice reads: a web-meeting participant's address, and a recipient trimmed (null when blank: dropped).
    public static final ScheduleParticipantMapper PARTICIPANT_MAPPER = ScheduleParticipantMapper.webMeetingId;
    public static final ScheduleParticipantMapper EMAIL_MAPPER = ScheduleParticipantMapper.trimToNull;
    /**
     * Both names are toUnit (kind 22), so each turns a Boolean item into Unit.
     */
    public static final ScheduleFunctions resultMapper = toUnit;
    public static final ScheduleFunctions firstResultMapper = toUnit;
    // Drops the value: any item becomes Unit.
    public static final ScheduleFunctions ignoreResult = new ScheduleFunctions(30);
    // The user's own extension number and e-mail address, as a pair.
    public static final ScheduleFunctions STATUS_MAPPER = new ScheduleFunctions(31);
    // The participants of a conference looked up by its identity; none when it is not found.
    public static final ScheduleFunctions CONFERENCE_MAPPER = new ScheduleFunctions(32);
    /**
     * resultCombiner is andNotFirst; selectionCombiner removes a participant (kind 17);
     * muteCombiner sets the form's name (kind 16); CONFERENCE_STATE_MAPPER builds the NamedValue
     * of kind 15.
     */
    public static final ScheduleFunctions resultCombiner = andNotFirst;
    public static final ScheduleFunctions selectionCombiner = removeParticipant;
    public static final ScheduleFunctions muteCombiner = setTitle;
    public static final ScheduleFunctions CONFERENCE_STATE_MAPPER = toRecord;
    /**
     * Selects the branch in every switch below. Each constant above passes its own code from 0 to
     * 32, and the aliases share those instances.
     */
    public final int kind;

    /**
     * One-argument mapping for most kinds. Each case casts obj to the type it expects, so feeding
     * a kind the wrong item type throws ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 30:
                return Unit.INSTANCE;
            // Builds the same pair as kind 13, number first and e-mail second, without the null
            // check on the input.
            case 31: {
                MyExtensionInfo myInfo = (MyExtensionInfo) obj;
                return new Pair(myInfo.getNumber(), myInfo.getEmail());
            }
            // An empty Optional yields the shared empty list rather than null, so subscribers can
            // iterate without a check.
            case 32: {
                Optional conference = (Optional) obj;
                return conference.isPresent() ? ((ScheduledConference) conference.get()).participants : kotlin.collections.EmptyList.INSTANCE;
            }
            // Wraps the picked Calendar. A null Calendar fails here instead of inside
            // ScheduleTime.
            case 0:
                Calendar calendar = (Calendar) obj;
                Intrinsics.checkNotNull(calendar);
                return new ScheduleTime(calendar);
            case 2:
                List items = (List) obj;
                Intrinsics.checkNotNullParameter(items, "it");
                return new h_2(items);
            case 4:
                Intrinsics.checkNotNullParameter((Pair) obj, "it");
                return Unit.INSTANCE;
            // Reads only the conference-call participants setting from the system parameters.
            case 5:
                ResponseSystemParameters parameters = (ResponseSystemParameters) obj;
                Intrinsics.checkNotNullParameter(parameters, "it");
                return parameters.isConfCallParticipants();
            case 6:
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "it");
                ScheduledConference scheduledConference = (ScheduledConference) (optional.isPresent() ? optional.get() : null);
                // An absent conference counts as inactive.
                boolean isActive = false;
                if (scheduledConference != null) {
                    isActive = scheduledConference.isActive;
                }
                return Boolean.valueOf(isActive);
            case 7:
                Optional activeOptional = (Optional) obj;
                Intrinsics.checkNotNullParameter(activeOptional, "it");
                ScheduledConference activeConference = (ScheduledConference) (activeOptional.isPresent() ? activeOptional.get() : null);
                return activeConference != null ? activeConference.isActive : false;
            case 9:
                Optional optional2 = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional2, "confInfo");
                return optional2.map(new ConvertFunction(6));
            case 10:
                Optional optional3 = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional3, "callOpt");
                Call2 call = (Call2) (optional3.isPresent() ? optional3.get() : null);
                // With no current call, the stream emits one empty Optional instead of nothing, so
                // downstream still receives a value.
                if (call == null) {
                    return Observable.just(Optional.empty());
                }
                // Casts to CallConnection to reach its conferenceInfo stream; a Call2 of any other
                // type fails the cast here.
                return ((CallConnection) call).conferenceInfo.map(ScheduleFunctions.mapConfInfo);
            case 11:
                Optional optional4 = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional4, "it");
                ScheduledConference scheduledConference2 = (ScheduledConference) (optional4.isPresent() ? optional4.get() : null);
                List list = null;
                if (scheduledConference2 != null) {
                    list = scheduledConference2.participants;
                }
                // Both an empty Optional and a conference whose participants list is null end here
                // with the empty list.
                if (list == null) {
                    return EmptyList.INSTANCE;
                }
                return list;
            case 13:
                MyExtensionInfo myExtensionInfo = (MyExtensionInfo) obj;
                Intrinsics.checkNotNullParameter(myExtensionInfo, "it");
                return new Pair(myExtensionInfo.getNumber(), myExtensionInfo.getEmail());
            case 14:
                Optional optional5 = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional5, "it");
                return Boolean.valueOf(optional5.isPresent());
            case 15:
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair2, "<name for destructuring parameter 0>");
                // The pair must hold the system parameters first and the extension info second.
                // isLastFirst decides the name order for PresenceStatus.displayName.
                ResponseSystemParameters systemParameters = (ResponseSystemParameters) pair2.getFirst();
                MyExtensionInfo extensionInfo = (MyExtensionInfo) pair2.getSecond();
                String displayName = PresenceStatus.displayName(extensionInfo, systemParameters.isLastFirst());
                String email = extensionInfo.getEmail();
                // Fails at once on a missing e-mail rather than building a NamedValue without one.
                Intrinsics.checkNotNullExpressionValue(email, "getEmail(...)");
                return new NamedValue(displayName, email);
            case 20:
                ScheduleFormState scheduleFormState = (ScheduleFormState) obj;
                Intrinsics.checkNotNullParameter(scheduleFormState, "schedule");
                return Boolean.valueOf(scheduleFormState.isOwner && scheduleFormState.isValid());
            // Unboxing throws on a null or non-Boolean item; the value itself is discarded.
            case 22:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 23:
                Intrinsics.checkNotNullParameter((ScheduleFormState) obj, "state");
                // The end time as an observable, as StateMapper gives the start time.
                return ((ScheduleFormState) obj).endAt.observable;
            case 24:
                Intrinsics.checkNotNullParameter((Pair) obj, "<name for destructuring parameter 0>");
                ScheduleFormState matchedState = (ScheduleFormState) ((Pair) obj).getFirst();
                Optional optional6 = (Optional) ((Pair) obj).getSecond();
                // An empty Optional compares null with the identity, so it matches only when the
                // state's identity is also null.
                return Boolean.valueOf(Intrinsics.areEqual((Object) (optional6.isPresent() ? optional6.get() : null), (Object) matchedState.identity));
            case 25:
                Intrinsics.checkNotNullParameter((ScheduleFormState) obj, "it");
                return ((ScheduleFormState) obj).identity;
            // Yields the form's isEnabled() result as a Boolean.
            case 26:
                Intrinsics.checkNotNullParameter((ScheduleFormState) obj, "schedule");
                return Boolean.valueOf(((ScheduleFormState) obj).isEnabled());
            case 27:
                String number = (String) obj;
                // A null number is rejected here, before the JoinConf constructor checks it again.
                Intrinsics.checkNotNullParameter(number, "number");
                return new JoinConf(number);
            // Kinds 21, 28, 29 and any other code without a case land here, and they must be given
            // a ScheduleFormState.
            default:
                ScheduleFormState formState = (ScheduleFormState) obj;
                Intrinsics.checkNotNullParameter(formState, "it");
                return Boolean.valueOf(!formState.isOwner);
        }
    }

    /**
     * Predicate kinds are 1, 3 and 12. Every other code negates a Boolean item and throws on
     * anything else.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 1:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                return !StringParsingKt.isBlank(text);
            case 3:
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair2, "<name for destructuring parameter 0>");
                Boolean bool = (Boolean) pair2.getFirst();
                ScheduleListResult scheduleListResult = (ScheduleListResult) pair2.getSecond();
                Intrinsics.checkNotNull(bool);
                // The pair is (flag, list result). Example: (true, no items) passes, while (true,
                // one item) and (false, no items) do not.
                return Boolean.valueOf(bool.booleanValue() && scheduleListResult.items.isEmpty());
            case 12:
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "it");
                return Boolean.valueOf(optional.isPresent());
            default:
                return Boolean.valueOf(!((Boolean) obj).booleanValue());
        }
    }

    /**
     * Kinds 8, 16, 17 and 18 change the form state passed in. Any other code, such as andNotFirst,
     * combines two Booleans.
     */
    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 8:
                ScheduleFormState scheduleFormState = (ScheduleFormState) obj;
                List<SelectedParticipant> list = (List) obj2;
                Intrinsics.checkNotNullParameter(scheduleFormState, "scheduleState");
                Intrinsics.checkNotNullParameter(list, "defaultParticipants");
                // An empty default list leaves the form untouched.
                if (!list.isEmpty()) {
                    // Extend each default participant's selected entries with entries from its contact, then append them to the schedule.
                    Collection arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
                    for (SelectedParticipant selectedParticipant : list) {
                        ImmutableContact contact = selectedParticipant.contact;
                        List<CommunicationInfo> communication;
                        Sequence filter;
                        // A participant without a contact or communication list contributes only
                        // its own selected entries.
                        if (contact != null && (communication = contact.getCommunication()) != null) {
                            filter = SequenceUtils.filter(CollectionsKt.asSequence((Iterable) communication), ScheduleParticipantMapper.emailFilter);
                        } else {
                            filter = SequencesKt.emptySequence();
                        }
                        // The order is the participant's own entries, then contact entries passing
                        // emailFilter, with duplicates under SequenceOps.identitySelector removed.
                        // Example: own entries [a] and contact e-mails [b] give [a, b].
                        arrayList.add(SelectedParticipant.withSelectedEntries(selectedParticipant, SequenceUtils.toList(SequenceUtils.distinctBy(SequenceUtils.plus(CollectionsKt.asSequence((Iterable) selectedParticipant.selectedEntries), filter), SequenceOps.identitySelector))));
                    }
                    // New participants go after the existing ones, and the form receives a fresh
                    // list through setParticipants.
                    scheduleFormState.setParticipants(CollectionsKt.plus((Collection) scheduleFormState.getParticipants(), (Collection) (List) arrayList));
                }
                // Returns the same form object it was given, now holding the merged list.
                return scheduleFormState;
            case 16:
                String str = (String) obj;
                ScheduleFormState scheduleFormState2 = (ScheduleFormState) obj2;
                Intrinsics.checkNotNullParameter(scheduleFormState2, "schedule");
                Intrinsics.checkNotNull(str);
                scheduleFormState2.setName(str);
                return Unit.INSTANCE;
            case 17:
                SelectedParticipant selectedParticipant2 = (SelectedParticipant) obj;
                ScheduleFormState scheduleFormState3 = (ScheduleFormState) obj2;
                Intrinsics.checkNotNullParameter(scheduleFormState3, "schedule");
                Iterable<SelectedParticipant> iterable = scheduleFormState3.getParticipants();
                boolean removed = false;
                Collection arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                // Drops only the first participant equal to the given one.
                for (SelectedParticipant selectedParticipant3 : iterable) {
                    // Example: removing p from [p, q, p] leaves [q, p]. If nothing matches, the
                    // list is rebuilt unchanged and still set.
                    if (!(!removed && Intrinsics.areEqual(selectedParticipant3, selectedParticipant2))) {
                        arrayList2.add(selectedParticipant3);
                    } else {
                        removed = true;
                    }
                }
                scheduleFormState3.setParticipants((List) arrayList2);
                return Unit.INSTANCE;
            case 18:
                Boolean bool = (Boolean) obj;
                ScheduleFormState scheduleFormState4 = (ScheduleFormState) obj2;
                Intrinsics.checkNotNullParameter(scheduleFormState4, "schedule");
                Intrinsics.checkNotNull(bool);
                // Stores the switch value in isGoogleCalendar after rejecting null.
                scheduleFormState4.isGoogleCalendar = bool;
                return Unit.INSTANCE;
            default:
                // Example: (false, true) gives true, while (true, true) and (false, false) give
                // false.
                return Boolean.valueOf(!((Boolean) obj).booleanValue() && ((Boolean) obj2).booleanValue());
        }
    }

    public ScheduleFunctions(int kind) {
        this.kind = kind;
    }

    /**
     * Builds AddParticipantsArgs from the organizer's value and a code picked from three flags: 8
     * when the second flag is set or the first and third flags are both clear, 11 otherwise.
     * Example: (false, false, true) gives 11, and (true, true, true) gives 8. The organizer must
     * be non-null.
     */
    @Override
    public final Object combine(Object obj, Object obj2, Object obj3, Object obj4) {
        NamedValue namedValue = (NamedValue) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        boolean booleanValue2 = ((Boolean) obj3).booleanValue();
        boolean booleanValue3 = ((Boolean) obj4).booleanValue();
        Intrinsics.checkNotNullParameter(namedValue, "organizer");
        return new AddParticipantsArgs(namedValue.value, (booleanValue2 || !(booleanValue || booleanValue3)) ? 8 : 11);
    }
}
