/*
 * Turns a stored upsert request into a ScheduleFormState and feeds the schedule screens with data
 * streams. upsertConference copies the request's identity, PIN, join link and moderators into a
 * new form, then either fills the editable fields from the request or sets defaults with a start
 * on the next half hour. For an edit it also resolves participants asynchronously:
 * parseParticipants splits the comma lists into sets and resolveParticipants runs one contact
 * lookup per number. loadSchedule joins session state with the schedule stream,
 * observeConferenceState combines scheduled and active conferences, and statusObservable follows
 * the current call.
 */
package app.conference;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.dispatch5.ActionDispatcher;
import collections.EmptyLists;
import kotlin.collections.CollectionsKt;
import collections.ListUtils;
import combiners.SchedulerPool;
import app.push.ConferenceService;
import app.contacts.ContactListHelper;

import app.contacts.NumberNormalizer;
import app.dispatch3.CallbackAdapter;
import app.dispatch3.MultiFunction;
import kotlin.jvm.functions.Function1;
import app.helpers.AppUtils;
import io.reactivex.rxjava3.core.Observable;
import observables.MappedObservable;
import observables.ObservableWrapper;


import reactive.DeferredResult;
import results.CallbackResult;
import results.ChainedResult;
import schedulers.AppSchedulers;
import sequences.SequenceSelectors;
import sequences.SequenceUtils;
import services.SystemExtensionsService;
import text.StringUtils;
import time.ServiceLocator;
import util.CommonUtils;
import app.util.ConferenceHashing;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.CalendarServiceType;
import com.telvafen.myphone.proto.RequestUpsertScheduledConference;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.conference.ScheduleIdentity;
import com.telvafen.sipphone.dialer.CurrentCallVm;
import com.telvafen.sipphone.dialer.CurrentCallViewModel;
import com.telvafen.sipphone.dialer.NumberParticipantMapper;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.LocalizedException;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

/**
 * Builds schedule form state from upsert requests, resolves participants through contact lookups,
 * loads schedules and exposes conference and call state streams.
 */
public final class SchedulePresenter implements ScheduleRepository {

    public static final String TAG = "3CXPhone.".concat("SchedulePresenter");

    /**
     * Built once in the constructor from the call-state stream switch-mapped through
     * CALL_STATE_MAPPER, so each new call state drops the inner stream of the previous one.
     */
    public final MappedObservable statusObservable;
    public final Hilt_App context;
    public final ConferenceService conferenceService;
    public final ContactListHelper contactListHelper;
    public final SystemExtensionsService systemExtensionsService;
    public final IMyPhoneController myPhoneController;
    public final Logger log;

    public SchedulePresenter(
            Hilt_App context,
            ConferenceService conferenceService,
            ContactListHelper contactListHelper,
            SystemExtensionsService systemExtensionsService,
            IMyPhoneController myPhoneController,
            CurrentCallVm currentCallVm,
            Logger log
    ) {
        this.context = context;
        this.conferenceService = conferenceService;
        this.contactListHelper = contactListHelper;
        this.systemExtensionsService = systemExtensionsService;
        this.myPhoneController = myPhoneController;
        this.log = log;
        // currentCallVm must be a CurrentCallViewModel; any other implementation fails here with
        // ClassCastException.
        Observable callStates = ((CurrentCallViewModel) currentCallVm).callStates.switchMap(ScheduleFunctions.CALL_STATE_MAPPER);
        this.statusObservable = new MappedObservable(callStates, AppSchedulers.KEY_SELECTOR, AppSchedulers.COMPARER, 0);
    }

    /**
     * Static entry point that takes the presenter explicitly. For an edit, the returned Single
     * finishes only after the participant lookups complete, while a new schedule gets a form with
     * an empty participant list at once.
     */
    public static final io.reactivex.rxjava3.core.Single upsertConference(SchedulePresenter schedulePresenter, RequestUpsertScheduledConference requestUpsertScheduledConference, boolean isEditing, ScheduledConference scheduledConference) {
        ScheduleFormState scheduleFormState = new ScheduleFormState();
        scheduleFormState.request = requestUpsertScheduledConference;
        scheduleFormState.isEditing = isEditing;
        Boolean useCalendarAttendees = requestUpsertScheduledConference.getUseCalendarAttendees();
        // The enabled subject takes the use-calendar-attendees flag, so for such requests
        // getParticipants filters and maps the list.
        scheduleFormState.enabled.onNext(useCalendarAttendees);
        String joinLink = requestUpsertScheduledConference.getMeeting().getJoinLink();
        scheduleFormState.joinLink = joinLink;
        String conferencePin = requestUpsertScheduledConference.getConferencePIN();
        scheduleFormState.conferencePin = conferencePin;
        // The identity pairs the schedule ID with the PIN, the same PIN copied to conferencePin
        // above.
        scheduleFormState.identity = new ScheduleIdentity(requestUpsertScheduledConference.getScheduleID(), requestUpsertScheduledConference.getConferencePIN());
        requestUpsertScheduledConference.getEmailBody();

        // Only an edit copies name, description, times, recording and calendar type from the
        // request; a new schedule takes at most its start time from it.
        if (isEditing) {
            String name = requestUpsertScheduledConference.getName();
            scheduleFormState.setName(StringUtils.trim(name).toString());
            String description = requestUpsertScheduledConference.getDescription();
            String trimmedDescription = StringUtils.trim(description).toString();
            scheduleFormState.description = trimmedDescription;
            String startAt = requestUpsertScheduledConference.getStartAtUTC();
            scheduleFormState.startAt.setCalendar(AppUtils.parseCalendar(startAt));
            String endAt = requestUpsertScheduledConference.getEndAtUTC();
            scheduleFormState.endAt.setCalendar(AppUtils.parseCalendar(endAt));
            scheduleFormState.recordingDisabled = !requestUpsertScheduledConference.getRecordingEnabled();
            // Any calendar service type other than Google leaves isGoogleCalendar false.
            scheduleFormState.isGoogleCalendar = requestUpsertScheduledConference.getCalendarServiceType() == CalendarServiceType.Google;
        } else {
            scheduleFormState.setName("");
            scheduleFormState.description = "";
            Calendar parsedStart;
            // The request's start is used only when hasStartAtUTC reports it present; otherwise
            // the start is the current time.
            if (requestUpsertScheduledConference.hasStartAtUTC()) {
                String startAt = requestUpsertScheduledConference.getStartAtUTC();
                parsedStart = AppUtils.parseCalendar(startAt);
            } else {
                parsedStart = null;
            }
            Calendar start;
            if (parsedStart != null) {
                start = ServiceLocator.copy(parsedStart);
            } else {
                start = Calendar.getInstance();
            }
            // Moves the start forward to the next half-hour boundary.
            long halfHour = 1800000;
            // Calendar field 14 is MILLISECOND. The step is half an hour minus the remainder, so
            // an epoch time of 10:10:00 UTC (remainder 600000) moves by 1200000 ms to 10:30, while
            // a start already on a boundary has remainder 0 and moves a full half hour. The
            // remainder is taken on epoch milliseconds, so the boundaries match local half hours
            // only where the zone offset is a multiple of 30 minutes.
            start.add(14, (int) (halfHour - start.getTimeInMillis() % halfHour));
            scheduleFormState.startAt.setCalendar(start);
            // Runs after startAt is set, because the end is derived from startAt.
            scheduleFormState.endAt.shiftStartDate(scheduleFormState.startAt, 30);
            scheduleFormState.recordingDisabled = false;
            scheduleFormState.isGoogleCalendar = true;
        }

        scheduleFormState.isEditing = isEditing;
        String moderators = requestUpsertScheduledConference.getModerators();
        // Moderators come from one comma-separated string. A part is kept when
        // NumberNormalizer.normalize of it is non-empty, but the raw part is stored, not its
        // normalized form, and the HashSet then drops exact duplicates.
        Iterable moderatorParts = (Iterable) StringUtils.splitToList(moderators, new String[]{","});
        ArrayList nonEmptyModerators = new ArrayList<>();
        for (Object moderator : moderatorParts) {
            if (NumberNormalizer.normalize((String) moderator).length() > 0) {
                nonEmptyModerators.add(moderator);
            }
        }
        scheduleFormState.moderators = ListUtils.toHashSet(nonEmptyModerators);

        if (isEditing) {
            // scheduledConference may be null; its participants list, or null, goes to
            // MultiFunction with 14 in the chain after parseParticipants.
            List list = scheduledConference != null ? scheduledConference.participants : null;
            // The chain's result goes to a CallbackAdapter built with the form, and the final
            // value is mapped through ScheduleFunction mode 0 with the same form.
            return new CallbackResult(
                    new ChainedResult(
                            schedulePresenter.parseParticipants(requestUpsertScheduledConference),
                            new MultiFunction(list, 14, schedulePresenter),
                            0
                    ),
                    new CallbackAdapter(16, scheduleFormState),
                    3
            ).map(new ScheduleFunction(scheduleFormState, 0));

        } else {
            // A new schedule starts with no participants and is returned through DeferredResult.of
            // without any lookups.
            scheduleFormState.setParticipants(EmptyLists.INSTANCE);
            return DeferredResult.of(scheduleFormState);
        }
    }

    public static final String conferenceStatusText(SchedulePresenter schedulePresenter, ParticipantStatus participantStatus) {
        int resourceId;
        // The mapping follows ParticipantStatus declaration order, ordinals 0 to 6. Reordering the
        // enum changes which text each status gets, and an ordinal above 6 throws
        // NoWhenBranchMatchedException.
        switch (participantStatus.ordinal()) {
            case 0:
                resourceId = R.string.conf_status_connected;
                break;
            case 1:
                resourceId = R.string.conf_status_muted;
                break;
            case 2:
                resourceId = R.string.conf_status_on_hold_by_conference;
                break;
            case 3:
                resourceId = R.string.conf_status_on_hold_by_participant;
                break;
            case 4:
                resourceId = R.string.conf_status_joining;
                break;
            case 5:
                resourceId = R.string.conf_status_failed_to_reach;
                break;
            case 6:
                resourceId = R.string.conf_status_disconnected;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String text = schedulePresenter.context.getString(resourceId);
        return text;
    }

    /**
     * Builds a comma-joined string. Each list item goes through selector via MappingFunction and
     * nulls are dropped; the parts of numbers, split on commas and mapped by MAP_NUMBER_PART,
     * follow them, and distinctBy removes repeats before joining, so values taken from the list
     * come before the string's parts.
     */
    public static final String mergeNumbers(SchedulePresenter schedulePresenter, String numbers, List list, Function1 selector) {
        return SequenceUtils.joinToString(SequenceUtils.distinctBy(SequenceUtils.concat(SequenceUtils.filterBy(SequenceUtils.map(ListUtils.asSequence((Iterable) list), new MappingFunction(1, selector)), SequenceSelectors.NOT_NULL),
                SequenceUtils.map(StringUtils.splitToSequence(numbers, new String[]{","}), ScheduleLambdas.MAP_NUMBER_PART)), SequenceSelectors.SELF), ",", null, 62);
    }

    /**
     * Runs one contact lookup per participant number in list order, each mapped by a
     * ContactLookupMapper that keeps the number it looked up; the list of lookups is then handed
     * to d_2.S.
     */
    public final io.reactivex.rxjava3.core.Single resolvePhones(List list) {
        Iterable participants = (Iterable) list;
        // collectionSizeOrDefault presizes to the collection's size, or to 10 when the size is
        // unknown.
        ArrayList lookups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(participants, 10));
        for (ConferenceParticipant2 participant : (Iterable<ConferenceParticipant2>) participants) {
            String number = participant.number;
            lookups.add(contactListHelper.lookupByNumber(number).map(new ContactLookupMapper(this, number, 0)));
        }
        return com.bumptech.glide.d_2.S(lookups);
    }

    /**
     * hasIdentity is computed up front and passed to ScheduleActionMapper, which maps the zipped
     * pair of the session-state chain and conferenceService.withSchedule.
     */
    public final ChainedResult loadSchedule(ScheduleIdentity scheduleIdentity) {
        boolean hasIdentity = !scheduleIdentity.isEmpty();

        ChainedResult sessionReady = new ChainedResult(
                new ObservableWrapper(CommonUtils.observeSessionState(myPhoneController)),
                new ActionDispatcher(this, 9, scheduleIdentity),
                0
        );
        Observable schedule = conferenceService.withSchedule(scheduleIdentity);
        DeferredResult combined = DeferredResult.combine(
                sessionReady,
                new ObservableWrapper(schedule),
                SchedulerPool.ZIPPER
        );

        return new ChainedResult(
                combined,
                new ScheduleActionMapper(this, hasIdentity, scheduleIdentity),
                0
        );
    }

    public final MappedObservable observeConferenceState() {
        IMyPhoneController controller = this.myPhoneController;
        // combineLatest emits only after the scheduled and active conference streams have each
        // emitted once, then again on every change of either.
        Observable conferences = Observable.combineLatest(
                CommonUtils.observeScheduledConferences(controller),
                CommonUtils.observeActiveConferences(controller),
                SchedulerPool.COMBINER
        ).map(ScheduleFunctions.CONFERENCE_STATE_MAPPER);
        return new MappedObservable(conferences, AppSchedulers.KEY_SELECTOR, AppSchedulers.COMPARER, 0);
    }

    /**
     * Internal numbers use NumberParticipantMapper with 24 and external ones with 23, each built
     * with false. Internal lookups come first in the combined list, and emails skip lookups and go
     * to ActionDispatcher with 10. Order within each group follows the set's iteration order.
     */
    public final ChainedResult resolveParticipants(Set internalNumbers, Set externalNumbers, Set emails) {
        ArrayList internalLookups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(internalNumbers, 10));
        for (String number : (Set<String>) internalNumbers) {
            internalLookups.add(contactListHelper.lookupByNumber(number).map(new NumberParticipantMapper(24, number, false)));
        }

        ArrayList externalLookups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(externalNumbers, 10));
        for (String number : (Set<String>) externalNumbers) {
            externalLookups.add(contactListHelper.lookupByNumber(number).map(new NumberParticipantMapper(23, number, false)));
        }

        return new ChainedResult(
                com.bumptech.glide.d_2.S(ListUtils.plus(internalLookups, externalLookups)),
                new ActionDispatcher(this, 10, emails),
                0
        );
    }

    /**
     * Each comma-separated field is split, mapped, filtered and collected into a set, so
     * duplicates collapse; all three sets then go to resolveParticipants.
     */
    public final ChainedResult parseParticipants(RequestUpsertScheduledConference requestUpsertScheduledConference) {
        String internalParticipants = requestUpsertScheduledConference.getInternalParticipants();
        Set internalNumbers = SequenceUtils.toSet(SequenceUtils.filter(SequenceUtils.map(
                StringUtils.splitToSequence(internalParticipants, new String[]{","}),
                ScheduleLambdas.MAP_INTERNAL_PARTICIPANT), ScheduleLambdas.FILTER_INTERNAL_PARTICIPANT));

        String externalParticipants = requestUpsertScheduledConference.getCallToExternalNumbers();
        Set externalNumbers = SequenceUtils.toSet(SequenceUtils.filter(SequenceUtils.map(
                StringUtils.splitToSequence(externalParticipants, new String[]{","}),
                ScheduleLambdas.MAP_EXTERNAL_NUMBER), ScheduleLambdas.FILTER_EXTERNAL_NUMBER));

        Set emails;
        // With calendar attendees on, emails come from the meeting's attendee items mapped by
        // MAP_ATTENDEE_ITEM with no filter step; otherwise they come from the emails string,
        // mapped and filtered.
        if (requestUpsertScheduledConference.getUseCalendarAttendees()) {
            List items = requestUpsertScheduledConference.getMeeting().getAttendees().getItemsList();
            emails = SequenceUtils.toSet(SequenceUtils.map(ListUtils.asSequence(items), ScheduleLambdas.MAP_ATTENDEE_ITEM));
        } else {
            String emailList = requestUpsertScheduledConference.getEmails();
            emails = SequenceUtils.toSet(SequenceUtils.filter(SequenceUtils.map(
                    StringUtils.splitToSequence(emailList, new String[]{","}),
                    ScheduleLambdas.MAP_EMAIL), ScheduleLambdas.FILTER_EMAIL));
        }

        return resolveParticipants(internalNumbers, externalNumbers, emails);
    }

    /**
     * Never returns: it always throws LocalizedException carrying the text for stringRes in the
     * current locale and in US English, with an empty format-argument array for both.
     */
    public final void throwLocalized(int stringRes) {
        Object[] formatArgs = new Object[0];
        Context context = this.context;
        String message = context.getString(stringRes, Arrays.copyOf(formatArgs, 0));
        Object[] englishArgs = Arrays.copyOf(formatArgs, 0);
        // Resolves the same text in US English as well.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.US);
        Resources resources = context.createConfigurationContext(configuration).getResources();
        String englishMessage = ConferenceHashing.formatString(englishArgs, englishArgs.length, resources, stringRes, "getString(...)");
        throw new LocalizedException(message, englishMessage, null);
    }
}
