/*
 * Implements both the RxJava Function and BiFunction interfaces for the conference schedule
 * screen. The int type picks which of many small transformations a call to apply runs, and each
 * branch reads its collaborators from the shared ScheduleViewModel: its publisher, presenter,
 * logger and subjects. The two-argument apply checks a date adjustment against the form state,
 * where type 20 moves the end time and any other type moves the start time; it returns 0 or a
 * string resource id. The one-argument apply turns form states, schedule actions, lists or
 * requests into Observables, Singles or plain values. Several branches build new HoldData
 * instances with other type codes (3, 7, 11, 13, 16) as their downstream mappers, so those codes
 * must stay in step across branches.
 */
package conference;

import com.telvafen.myphone.proto.RequestCreateConferenceScheduleTemplate;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.conference.ScheduleIdentity;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.dialer.DialerCallMapper;
import com.telvafen.sipphone.dialer.DialerStateMapper;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.widget.UserImageData;

import io.reactivex.rxjava3.core.Observable;

import java.text.DateFormat;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import app.conference.*;
import app.dispatch3.CallbackAdapter;
import app.dispatch3.MultiFunction;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.contacts.ContactMapper;
import app.contacts.SelectedParticipant;
import app.common.DateSelectListener;
import app.dispatch5.ActionDispatcher;
import dispatch.PresenterCallback;
import form.ModeHolder;
import app.core3.TaggedFunction;
import logging.LogWriter;
import math.Ints;
import myphone.ConferenceFunctions;
import app.push.ConferenceService;
import app.push.DateTimeUtils;
import myphone.PinMatcher;
import results.ResultMapper;
import app.request.TaskSupplier;
import text.StringUtils;
import timing.ContactNames;
import util.ServiceLocator;

/**
 * Each instance pairs a fixed type code with a view model, so one object can serve either as a
 * one-argument mapper or as a two-argument combiner.
 */
public final class HoldData implements io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.BiFunction {
    /**
     * Chooses the branch in both apply methods. The one-argument apply handles 0 to 19 and 22
     * explicitly, the two-argument apply handles only 20, and every other value takes each
     * method's default branch.
     */
    public final int type;
    /**
     * Supplies every collaborator the branches use. Its presenter is always cast to
     * SchedulePresenter, so a different ScheduleRepository implementation would fail with
     * ClassCastException.
     */
    public final ScheduleViewModel viewModel;

    public HoldData(ScheduleViewModel scheduleViewModel, int type) {
        this.type = type;
        this.viewModel = scheduleViewModel;
    }

    /**
     * Expects a DateSelectListener and a ScheduleFormState. The listener is first tried on copies
     * of the form's calendars, so it changes the real calendar only after the checks pass; the
     * accepted calendar is then pushed to its selector.
     */
    @Override
    public Object apply(Object obj, Object obj2) {
        // Stays 0 unless a check fails, and is returned boxed.
        int result = 0;
        // Starts as the past-time message and is switched to the duration message once the end is
        // known to lie in the future, so one variable serves both error paths of type 20.
        int messageId = R.string.conf_time_passed;
        ScheduleViewModel scheduleViewModel = this.viewModel;
        switch (this.type) {
            // Type 20 validates a change to the end date.
            case 20: {
                DateSelectListener dateSelectListener = (DateSelectListener) obj;
                ScheduleFormState scheduleFormState = (ScheduleFormState) obj2;
                // This copy of the end calendar is used only to measure the new duration against
                // the start.
                Calendar calendar = ServiceLocator.copy((Calendar) scheduleFormState.endAt.secondary);
                dateSelectListener.onDateSelected(calendar);
                // Gives the minutes from start to the adjusted end, truncated by integer division.
                // An end 4 min 59 s after the start gives 4, and an end before the start gives a
                // negative number that falls into the under-5 case.
                int diffInMinutes = (int) ((calendar.getTimeInMillis() - ((Calendar) scheduleFormState.startAt.secondary).getTimeInMillis()) / 60000);
                ModeHolder endAt = scheduleFormState.endAt;
                // A second copy with the same adjustment serves the past-time check, so neither
                // check mutates endAt.secondary.
                Calendar endCalendar = ServiceLocator.copy((Calendar) endAt.secondary);
                dateSelectListener.onDateSelected(endCalendar);
                // Calendar.compareTo orders by time instant, so a value below zero means the
                // adjusted end lies before the current moment.
                if (endCalendar.compareTo(Calendar.getInstance()) < 0) {
                    // An end in the past sets the duration to 30 minutes and reports
                    // conf_time_passed.
                    ContactNames.setDuration(scheduleFormState, 30);
                    result = messageId;
                } else {
                    messageId = R.string.meeting_duration_error;
                    // the meeting must last between 5 minutes and one day
                    if (diffInMinutes < 5) {
                        // Example: start 10:00 with an adjusted end of 10:03 gives 3, so the
                        // duration is forced to 5 and meeting_duration_error is returned.
                        ContactNames.setDuration(scheduleFormState, 5);
                        result = messageId;
                    } else if (diffInMinutes <= 1440) {
                        ModeHolder endAt1 = scheduleFormState.endAt;
                        dateSelectListener.onDateSelected((Calendar) endAt1.secondary);
                        Calendar selected = (Calendar) endAt1.secondary;
                        ((io.reactivex.rxjava3.subjects.BehaviorSubject) endAt1.selector).onNext(selected);
                    } else {
                        // Example: start 10:00 today with an adjusted end of 11:00 tomorrow gives
                        // 1500, which is above 1440, so the duration is capped at one day and the
                        // error id is returned.
                        ContactNames.setDuration(scheduleFormState, 1440);
                        result = messageId;
                    }
                }
                // Returns 0 when the end was moved; otherwise the id names the rule that was
                // broken.
                return result;
            }
            // Every type other than 20 adjusts the start date instead.
            default: {
                DateSelectListener dateSelectListener = (DateSelectListener) obj;
                ScheduleFormState scheduleFormState = (ScheduleFormState) obj2;
                // Read before the start moves, because it is needed afterwards to place the end at
                // the same distance from the new start.
                int diffInMinutes = ContactNames.durationMinutes(scheduleFormState);
                String tag = scheduleViewModel.logTag();
                LogLevel logLevel = LogLevel.Verbose;
                Logger log = scheduleViewModel.log;
                // Log levels compare by enum order. The message is built only when the logger's
                // level sorts at or before Verbose, so the formatting work is skipped otherwise.
                int compareTo = log.level.compareTo(logLevel);
                LogWriter compositeSink = log.compositeSink;
                if (compareTo <= 0) {
                    ModeHolder startAt = scheduleFormState.startAt;
                    Calendar instance = Calendar.getInstance();
                    DateTimeFormatter formatter = DateTimeUtils.formatter;
                    // Formats the current time with DateFormat MEDIUM date style and SHORT time
                    // style in the default locale, and logs it together with the default time
                    // zone's display name.
                    String format = DateFormat.getDateTimeInstance(2, 3).format(instance.getTime());
                    String displayName = Calendar.getInstance().getTimeZone().getDisplayName();
                    compositeSink.log(logLevel, tag,
                            "setStartDate - adjustment=" + dateSelectListener + ", diffInMinutes=" + diffInMinutes + ", startDate=\"" + startAt
                            + "\", currentCalendar=\"" + format + "\", currentTz=" + displayName);
                }
                ModeHolder startAt = scheduleFormState.startAt;
                // The adjustment is tested on a copy first, so a rejected start leaves startAt as
                // it was.
                Calendar calendar = ServiceLocator.copy((Calendar) startAt.secondary);
                dateSelectListener.onDateSelected(calendar);
                // A start before the current moment is refused with conf_time_passed, and nothing
                // on the form is changed on this path.
                if (calendar.compareTo(Calendar.getInstance()) < 0) {
                    result = R.string.conf_time_passed;
                } else {
                    String tag2 = scheduleViewModel.logTag();
                    LogLevel logLevel2 = LogLevel.Debug;
                    // The Debug message is built only when the logger's level sorts at or before
                    // Debug.
                    if (log.level.compareTo(logLevel2) <= 0) {
                        ModeHolder startAt2 = scheduleFormState.startAt;
                        ModeHolder endAt = scheduleFormState.endAt;
                        compositeSink.log(logLevel2, tag2, "Start date is changed to \"" + startAt2 + "\", new endDate is \"" + endAt + "\"");
                    }
                    ModeHolder startAt2 = scheduleFormState.startAt;
                    // Only now is the listener applied to the real start calendar. The same object
                    // is then emitted to the start selector and the end is placed after it; for
                    // example, a 60-minute meeting moved from 10:00 to 14:00 passes 60 to
                    // setAfter.
                    dateSelectListener.onDateSelected((Calendar) startAt2.secondary);
                    Calendar selected = (Calendar) startAt2.secondary;
                    ((io.reactivex.rxjava3.subjects.BehaviorSubject) startAt2.selector).onNext(selected);
                    // keeps the meeting duration when the start moves
                    scheduleFormState.endAt.setAfter(scheduleFormState.startAt, diffInMinutes);
                }
                // Returns 0 when the start moved and conf_time_passed otherwise.
                return result;
            }
        }
    }

    /**
     * Maps one value according to type. Most branches build and return a stream or Single from the
     * view model's publisher or the presenter's services. Branches 9 and 16 return plain values (a
     * Calendar and a list), and 18 returns the result of StringUtils.concat.
     */
    @Override
    public Object apply(Object obj) {
        // This counter is used only by branch 18.
        int count = 0;
        ScheduleViewModel scheduleViewModel = this.viewModel;
        switch (this.type) {
            // Combines the shared publisher with the incoming list through a MultiFunction with
            // code 15.
            case 0: {
                List list = (List) obj;
                io.reactivex.rxjava3.observables.ConnectableObservable publisher = scheduleViewModel.publisher;
                id.e0_2 source = new id.e0_2(publisher);
                MultiFunction multiFunction = new MultiFunction(scheduleViewModel, 15, list);
                return new ed.p_2(source, 2, multiFunction);
            }
            // Watches the schedule details for the form's identity and maps each value through
            // toScheduleState.
            case 1: {
                ScheduleFormState scheduleFormState = (ScheduleFormState) obj;
                ScheduleRepository scheduleRepository = scheduleViewModel.presenter;
                ScheduleIdentity scheduleIdentity = scheduleFormState.identity;
                SchedulePresenter schedulePresenter = (SchedulePresenter) scheduleRepository;
                id.l0_2 details = new id.l0_2(schedulePresenter.conferenceService.scheduleDetailsState(scheduleIdentity), ScheduleFunctions.toScheduleState, 3);
                x7.e_2 consumer = bd.f_2.a;
                // ObservableDistinctUntilChanged drops an item that the given key selector and
                // comparer judge equal to the one just before it.
                return new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(details, consumer, bd.f_2.h);
            }
            // Emits whether the target of the action is available. A new schedule yields TRUE at
            // once, while the other two actions watch their source and turn any error into FALSE.
            case 2: {
                ScheduleAction scheduleAction = (ScheduleAction) obj;
                Observable observable;
                if (scheduleAction instanceof CreateSchedule) {
                    observable = Observable.just(Boolean.TRUE);
                } else {
                    boolean isOngoing = scheduleAction instanceof OpenOngoingConference;
                    x7.e_2 consumer = bd.f_2.a;
                    x7.e_2 errorConsumer = bd.f_2.h;
                    if (isOngoing) {
                        ScheduleRepository scheduleRepository = scheduleViewModel.presenter;
                        int conferenceId = ((OpenOngoingConference) scheduleAction).conferenceId;
                        // The conference id and code 12 go to a DialerCallMapper, which maps each
                        // active-conferences emission.
                        id.l0_2 mapped = new id.l0_2(((SchedulePresenter) scheduleRepository).conferenceService.activeConferences, new DialerCallMapper(conferenceId, 12), 3);
                        observable = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(mapped, consumer, errorConsumer).onErrorReturnItem(Boolean.FALSE);
                    } else {
                        // ScheduleAction is handled as a closed set, and any other subtype throws
                        // NoWhenBranchMatchedException.
                        if (!(scheduleAction instanceof OpenSchedule)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        ScheduleRepository scheduleRepository = scheduleViewModel.presenter;
                        ScheduleIdentity scheduleIdentity = ((OpenSchedule) scheduleAction).scheduleIdentity;
                        SchedulePresenter schedulePresenter = (SchedulePresenter) scheduleRepository;
                        id.l0_2 mapped = new id.l0_2(schedulePresenter.conferenceService.scheduleDetailsState(scheduleIdentity), ScheduleFunctions.hasValue, 3);
                        observable = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(mapped, consumer, errorConsumer).onErrorReturnItem(Boolean.FALSE);
                    }
                }
                return observable;
            }
            // Branch 4 reaches this code by building a HoldData of type 3. A TaskSupplier with
            // code 27 over the presenter and form is wrapped and then followed by an
            // ActionDispatcher with code 8.
            case 3: {
                ScheduleFormState scheduleFormState = (ScheduleFormState) obj;
                SchedulePresenter schedulePresenter = (SchedulePresenter) scheduleViewModel.presenter;
                TaskSupplier taskSupplier = new TaskSupplier(schedulePresenter, 27, scheduleFormState);
                id.y0_2 completable = new id.y0_2(2, taskSupplier);
                ActionDispatcher actionDispatcher = new ActionDispatcher(scheduleFormState, 8, schedulePresenter);
                return com.bumptech.glide.d_2.R(new jd.g_2(completable, actionDispatcher, 0));
            }
            // Feeds the publisher into a mapper of type 3, so each form state that reaches it goes
            // through the branch above.
            case 4: {
                io.reactivex.rxjava3.observables.ConnectableObservable publisher = scheduleViewModel.publisher;
                id.e0_2 source = new id.e0_2(publisher);
                HoldData holdData = new HoldData(scheduleViewModel, 3);
                return new ed.p_2(source, 2, holdData);
            }
            // Takes element 0 of the shared publisher as a Single; with a null default,
            // ObservableElementAtSingle signals NoSuchElementException if the publisher completes
            // without an item. The request and the view model then go to a TaggedFunction with
            // code 10.
            case 5: {
                DialRequest dialRequest = (DialRequest) obj;
                io.reactivex.rxjava3.observables.ConnectableObservable publisher = scheduleViewModel.publisher;
                io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle source = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(publisher, 0L, null);
                TaggedFunction taggedFunction = new TaggedFunction(scheduleViewModel, 10, dialRequest);
                return new jd.g_2(source, taggedFunction, 0);
            }
            // Uses the same first-item pattern as branch 5, passing the integer to an
            // ActionDispatcher with code 11.
            case 6: {
                Integer num = (Integer) obj;
                io.reactivex.rxjava3.observables.ConnectableObservable publisher = scheduleViewModel.publisher;
                io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle source = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(publisher, 0L, null);
                ActionDispatcher actionDispatcher = new ActionDispatcher(scheduleViewModel, 11, num);
                return new jd.g_2(source, actionDispatcher, 0);
            }
            // Branch 8 reaches this code. It runs a conference-service call keyed by the
            // schedule's pin, with a PinMatcher built from that same pin, and maps the outcome
            // through a ResultMapper with code 1.
            case 7: {
                ScheduleFormState scheduleFormState = (ScheduleFormState) obj;
                ScheduleRepository scheduleRepository = scheduleViewModel.presenter;
                ScheduleIdentity scheduleIdentity = scheduleFormState.identity;
                SchedulePresenter schedulePresenter = (SchedulePresenter) scheduleRepository;
                String pin = scheduleIdentity.getPin();
                ConferenceService conferenceService = schedulePresenter.conferenceService;
                app.dispatch2.DeferredCompletable request = conferenceService.runWithPin(pin, new PinMatcher(pin));
                ResultMapper resultMapper = new ResultMapper(1);
                return new ed.y_2(request, resultMapper, null, 0);
            }
            // Takes the first publisher item and hands it to a mapper of type 7.
            case 8: {
                io.reactivex.rxjava3.observables.ConnectableObservable publisher = scheduleViewModel.publisher;
                io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle source = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(publisher, 0L, null);
                HoldData holdData = new HoldData(scheduleViewModel, 7);
                return com.bumptech.glide.d_2.R(new jd.g_2(source, holdData, 0));
            }
            // Picks a start: the form's own start if it is not in the past, otherwise the next
            // half-hour slot after now.
            case 9: {
                ScheduleFormState scheduleFormState = (ScheduleFormState) obj;
                Calendar instance;
                if (((Calendar) scheduleFormState.startAt.secondary).compareTo(Calendar.getInstance()) < 0) {
                    instance = Calendar.getInstance();
                    // Holds 30 × 60 × 1000 ms, and field 14 is Calendar.MILLISECOND. Example in a
                    // zone with a whole-hour offset: at 10:07:00.000 the remainder is 420000, so
                    // 1380000 ms are added, giving 10:30. At exactly 10:30:00.000 the remainder is
                    // 0 and a full half hour is added, giving 11:00.
                    long halfHour = 1800000;
                    // moves the start to the next half-hour boundary
                    instance.add(14, (int) (halfHour - instance.getTimeInMillis() % halfHour));
                } else {
                    // A start that is not in the past is taken from startAt.current().
                    instance = scheduleFormState.startAt.current().calendar;
                }
                return instance;
            }
            // Returns the schedule details for the identity, passed through isEnabledIfPresent.
            case 10: {
                ScheduleIdentity scheduleIdentity = (ScheduleIdentity) obj;
                SchedulePresenter schedulePresenter = (SchedulePresenter) scheduleViewModel.presenter;
                return schedulePresenter.conferenceService.scheduleDetailsState(scheduleIdentity).A(ScheduleFunctions.isEnabledIfPresent);
            }
            // Branch 12 uses this code as a mapper over its Boolean stream. It pairs the publisher
            // with a CallbackAdapter that holds the Boolean and code 18.
            case 11: {
                Boolean bool = (Boolean) obj;
                io.reactivex.rxjava3.observables.ConnectableObservable publisher = scheduleViewModel.publisher;
                id.e0_2 source = new id.e0_2(publisher);
                CallbackAdapter callbackAdapter = new CallbackAdapter(18, bool);
                return new gd.t(source, callbackAdapter, bd.f_2.d, bd.f_2.c);
            }
            // Produces the schedule id stream for the action, and consecutive equal ids are
            // dropped at the end.
            case 12: {
                ScheduleAction scheduleAction = (ScheduleAction) obj;
                Observable observable;
                if (scheduleAction instanceof CreateSchedule) {
                    io.reactivex.rxjava3.subjects.PublishSubject stateSubject = scheduleViewModel.stateSubject;
                    Boolean initial = Boolean.FALSE;
                    // concat subscribes to stateSubject only after the FALSE item, so a new
                    // schedule gets a first value at once. Being a PublishSubject, stateSubject
                    // delivers only the items sent after that subscription.
                    Observable states = Observable.concat(Observable.just(initial), stateSubject);
                    HoldData holdData = new HoldData(scheduleViewModel, 11);
                    observable = new hd.i(states, holdData, 2);
                } else if (scheduleAction instanceof OpenOngoingConference) {
                    observable = scheduleViewModel.publisher;
                } else {
                    if (!(scheduleAction instanceof OpenSchedule)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    observable = scheduleViewModel.publisher;
                }
                Observable mapped = observable.map(ScheduleFunctions.scheduleIdOf);
                x7.e_2 consumer = bd.f_2.a;
                return new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(mapped, consumer, bd.f_2.h);
            }
            // Chooses how to join. An enabled form opens its join link as an external URL;
            // otherwise the system extensions state is mapped through a PrefKeyPredicate built
            // with code 21 and the pin, then through toJoinConf.
            case 13: {
                ScheduleFormState scheduleFormState = (ScheduleFormState) obj;
                io.reactivex.rxjava3.core.Single single;
                if (scheduleFormState.isEnabled()) {
                    single = io.reactivex.rxjava3.core.Single.just(new OpenExternalUrl(scheduleFormState.joinLink));
                } else {
                    ScheduleRepository scheduleRepository = scheduleViewModel.presenter;
                    String pin = scheduleFormState.conferencePin;
                    SchedulePresenter schedulePresenter = (SchedulePresenter) scheduleRepository;
                    single = schedulePresenter.systemExtensionsService.observeState().map(new com.telvafen.sipphone.dialer.PrefKeyPredicate(21, pin, false)).map(ScheduleFunctions.toJoinConf);
                }
                return com.bumptech.glide.d_2.R(single);
            }
            // Runs each publisher item through the join choice of type 13.
            case 14: {
                io.reactivex.rxjava3.observables.ConnectableObservable publisher = scheduleViewModel.publisher;
                id.e0_2 source = new id.e0_2(publisher);
                HoldData holdData = new HoldData(scheduleViewModel, 13);
                return new ed.p_2(source, 2, holdData);
            }
            // The first publisher item and the mute request go to a MultiFunction with code 16.
            case 15: {
                MuteRequest muteRequest = (MuteRequest) obj;
                io.reactivex.rxjava3.observables.ConnectableObservable publisher = scheduleViewModel.publisher;
                io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle source = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(publisher, 0L, null);
                MultiFunction multiFunction = new MultiFunction(scheduleViewModel, 16, muteRequest);
                return new jd.g_2(source, multiFunction, 0);
            }
            // Builds one ParticipantItem per SelectedParticipant in input order, so an empty list
            // gives an empty list.
            case 16: {
                List list = (List) obj;
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList<>(yd.o_2.L(iterable, 10));
                for (SelectedParticipant selectedParticipant : (Iterable<SelectedParticipant>) iterable) {
                    String entries = yd.m_2.e0((Iterable) selectedParticipant.selectedEntries, ", ", null, null, ScheduleParticipantMapper.defaultValue, 30);
                    // The entries text is built from selectedEntries with ", " as separator. When
                    // it differs from the label it becomes the details, passed to
                    // ValueUtils.concat between parentheses; when the two match, the details stay
                    // empty so the same text isn't shown twice.
                    String details = !selectedParticipant.getLabel().equals(entries) ? ValueUtils.concat("(", entries, ")") : "";
                    ImmutableContact immutableContact = selectedParticipant.contact;
                    // A participant with a contact uses the contact's picture URL and initials.
                    // Without a contact, the initials come from the label and no picture is set.
                    UserImageData userImageData = immutableContact != null ? new UserImageData(new DrawableEntity.Uri(immutableContact.getPictureUrl()), immutableContact.getInitials(), DrawableEntity.Empty.INSTANCE, 0) : new UserImageData(DrawableEntity.Empty.INSTANCE, ContactMapper.initialsOf(selectedParticipant.getLabel()), DrawableEntity.Empty.INSTANCE, 0);
                    arrayList.add(new ParticipantItem(0, false, selectedParticipant.getLabel(), details, true, false, false, false, false, false, false, "", userImageData, selectedParticipant));
                }
                return arrayList;
            }
            // Sets the participant source. While editing, it follows the session state, and
            // switchMap drops the previous ScheduleActionMapper stream whenever a new state
            // arrives; otherwise it maps the form's own state stream through type 16.
            case 17: {
                ScheduleFormState scheduleFormState = (ScheduleFormState) obj;
                io.reactivex.rxjava3.core.Observable participants;
                if (scheduleFormState.isEditing) {
                    ScheduleRepository scheduleRepository = scheduleViewModel.presenter;
                    ScheduleIdentity scheduleIdentity = scheduleFormState.identity;
                    // This value is read once here, so a later change to the form's enabled flag
                    // is not seen by this stream.
                    boolean enabled = scheduleFormState.isEnabled();
                    SchedulePresenter schedulePresenter = (SchedulePresenter) scheduleRepository;
                    Observable observable = app.util.CommonUtils.observeSessionState(schedulePresenter.myPhoneController).switchMap(new ScheduleActionMapper(schedulePresenter, scheduleIdentity, enabled, 2));
                    x7.e_2 consumer = bd.f_2.a;
                    participants = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(observable, consumer, bd.f_2.h);
                } else {
                    HoldData holdData = new HoldData(scheduleViewModel, 16);
                    participants = scheduleFormState.state.map(holdData);
                }
                return participants;
            }
            // Counts the items whose isJoined is set and passes "(", that count, "/", the list
            // size and ")" to StringUtils.concat; for example, 5 items with 2 joined pass 2 and 5.
            case 18: {
                List list = (List) obj;
                int size = list.size();
                Iterable iterable = (Iterable) list;
                // The loop is skipped for an empty Collection, leaving the count at 0 with a size
                // of 0.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    for (ParticipantItem participantItem : (Iterable<ParticipantItem>) iterable) {
                        // The part after && runs only if the counter overflows past
                        // Integer.MAX_VALUE.
                        if (participantItem.isJoined && ++count < 0) {
                            yd.n_2.J();
                            throw null;
                        }
                    }
                }
                return StringUtils.concat("(", count, "/", size, ")");
            }
            // Produces the initial load result as a Single for each kind of action.
            case 19: {
                ScheduleAction scheduleAction = (ScheduleAction) obj;
                io.reactivex.rxjava3.core.Single single;
                // CreateSchedule first sends a schedule template request and then continues with
                // the chosen numbers. OpenOngoingConference takes the first matching
                // active-conference value that is present. OpenSchedule loads the schedule.
                if (scheduleAction instanceof CreateSchedule) {
                    ScheduleRepository scheduleRepository = scheduleViewModel.presenter;
                    Set phoneNumbers = ((CreateSchedule) scheduleAction).numbers;
                    SchedulePresenter schedulePresenter = (SchedulePresenter) scheduleRepository;
                    ConferenceService conferenceService = schedulePresenter.conferenceService;
                    // The template request is built from a builder with no fields set. Its reply
                    // is mapped through templateResult, after which the numbers are applied by a
                    // MultiFunction with code 13.
                    RequestCreateConferenceScheduleTemplate template = (RequestCreateConferenceScheduleTemplate) RequestCreateConferenceScheduleTemplate.newBuilder()
                            .c();
                    io.reactivex.rxjava3.core.Single templateRequest = conferenceService.api.sendRequest(template).h(ConferenceFunctions.templateResult);
                    MultiFunction multiFunction = new MultiFunction(schedulePresenter, 13, phoneNumbers);
                    single = new jd.g_2(templateRequest, multiFunction, 0);
                } else if (scheduleAction instanceof OpenOngoingConference) {
                    ScheduleRepository scheduleRepository = scheduleViewModel.presenter;
                    int conferenceId = ((OpenOngoingConference) scheduleAction).conferenceId;
                    SchedulePresenter schedulePresenter = (SchedulePresenter) scheduleRepository;
                    ConferenceService conferenceService = schedulePresenter.conferenceService;
                    DialerCallMapper dialerCallMapper = new DialerCallMapper(conferenceId, 15);
                    // replay(1) together with ObservableRefCount shares one subscription to the
                    // mapped stream and keeps its latest value for late subscribers.
                    io.reactivex.rxjava3.observables.ConnectableObservable first = conferenceService.activeConferences.map(dialerCallMapper).replay(1);
                    id.h0_2 filtered = new id.h0_2(new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(first), ScheduleFunctions.isPresentOptional, 2);
                    // Element 0 after filtering becomes a Single, which a PresenterCallback with
                    // code 25 then continues.
                    io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle source = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(filtered, 0L, null);
                    PresenterCallback presenterCallback = new PresenterCallback(25, schedulePresenter);
                    single = new jd.g_2(source, presenterCallback, 0);
                } else {
                    if (!(scheduleAction instanceof OpenSchedule)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // An existing schedule is loaded by its identity through the presenter.
                    ScheduleRepository scheduleRepository = scheduleViewModel.presenter;
                    ScheduleIdentity scheduleIdentity = ((OpenSchedule) scheduleAction).scheduleIdentity;
                    single = ((SchedulePresenter) scheduleRepository).loadSchedule(scheduleIdentity);
                }
                return single;
            }
            // Maps each scheduleResults item with a ScheduleFunction that holds the form state and
            // code 3.
            case 22: {
                ScheduleFormState scheduleFormState = (ScheduleFormState) obj;
                return scheduleViewModel.scheduleResults.map(new ScheduleFunction(scheduleFormState, 3));
            }
            // Covers type 21, negative codes and any code above 22. Every path here ends by
            // mapping its values through StateMapper.negation.
            default: {
                ScheduleAction scheduleAction = (ScheduleAction) obj;
                Observable observable;
                if (scheduleAction instanceof CreateSchedule) {
                    observable = Observable.just(Boolean.FALSE);
                } else if (scheduleAction instanceof OpenSchedule) {
                    ScheduleRepository scheduleRepository = scheduleViewModel.presenter;
                    ScheduleIdentity scheduleIdentity = ((OpenSchedule) scheduleAction).scheduleIdentity;
                    SchedulePresenter schedulePresenter = (SchedulePresenter) scheduleRepository;
                    // Takes only the first status event, mapped by a ScheduleIdentityMatcher
                    // against the identity, then continues with id.z0_2.a.
                    observable = Observable.concat(app.util.CommonUtils.observeStatusEvents(schedulePresenter.myPhoneController).map(new ScheduleIdentityMatcher(scheduleIdentity, 0)).take(1L), id.z0_2.a);
                } else {
                    if (!(scheduleAction instanceof OpenOngoingConference)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ScheduleRepository scheduleRepository = scheduleViewModel.presenter;
                    int conferenceId = ((OpenOngoingConference) scheduleAction).conferenceId;
                    SchedulePresenter schedulePresenter = (SchedulePresenter) scheduleRepository;
                    // A conference id of -1 takes the constant TRUE path without watching active
                    // conferences.
                    if (Ints.equal(conferenceId, -1)) {
                        observable = Observable.just(Boolean.TRUE);
                    } else {
                        id.l0_2 mapped = new id.l0_2(schedulePresenter.conferenceService.activeConferences, new DialerCallMapper(conferenceId, 13), 3);
                        x7.e_2 consumer = bd.f_2.a;
                        observable = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(mapped, consumer, bd.f_2.h);
                    }
                }
                return observable.map(StateMapper.negation);
            }
        }
    }
}
