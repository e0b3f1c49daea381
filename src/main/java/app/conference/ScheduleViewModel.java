/*
 * Drives the schedule-conference screens as a web of RxJava streams. Values pushed into
 * inputSubject are de-duplicated, run through CallbackAdapter 17 and replayed as resultStream;
 * HoldData 19 turns that into the form state published as participantState, from which most screen
 * streams, such as flags, labels, states and row visibility, are mapped. User actions arrive on
 * PublishSubjects and are paired with the latest form state or sent through HoldData actions, most
 * wrapped by BaseViewModel.wrap. Many later fields are second names for the same stream objects,
 * and three subscriptions at the end feed selections, typed names and lock toggles into form-state
 * combiners.
 */
package app.conference;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Logger;
import com.telvafen.util.asserts.Asserts;

import app.dispatch3.CallbackAdapter;
import conference.HoldData;
import app.common.BaseViewModel;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import util.CommonUtils;

public final class ScheduleViewModel extends BaseViewModel {
    public final ScheduleRepository presenter;
    public final Logger log;
    public final ParticipantInputValidator participantValidator;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject inputSubject;
    public final io.reactivex.rxjava3.subjects.PublishSubject contactSelections;
    public final io.reactivex.rxjava3.subjects.PublishSubject removeParticipantRequests;
    public final io.reactivex.rxjava3.subjects.PublishSubject addParticipantRequests;
    public final io.reactivex.rxjava3.subjects.PublishSubject recordToggles;
    public final io.reactivex.rxjava3.subjects.PublishSubject dropRequests;
    public final io.reactivex.rxjava3.subjects.PublishSubject lockToggles;
    public final io.reactivex.rxjava3.subjects.PublishSubject muteRequests;
    public final io.reactivex.rxjava3.subjects.PublishSubject deleteRequests;
    public final io.reactivex.rxjava3.subjects.PublishSubject joinRequests;
    public final io.reactivex.rxjava3.subjects.PublishSubject dialRequests;
    public final io.reactivex.rxjava3.subjects.PublishSubject speakerRequests;
    public final io.reactivex.rxjava3.subjects.PublishSubject clearRequests;
    public final io.reactivex.rxjava3.subjects.PublishSubject searchInputs;
    public final io.reactivex.rxjava3.subjects.PublishSubject participantSearchInputs;
    public final io.reactivex.rxjava3.observables.ConnectableObservable participantState;
    public final Observable matchingSchedule;
    public final io.reactivex.rxjava3.observables.ConnectableObservable scheduleUpdates;
    public final io.reactivex.rxjava3.core.Flowable addParticipantResults;
    public final io.reactivex.rxjava3.core.Flowable deleteResults;
    public final io.reactivex.rxjava3.core.Flowable removeResults;
    public final Observable loadStates;
    public final Observable scheduleStates;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount scheduleDetails;
    public final id.l0_2 scheduleDetailLabels;
    public final io.reactivex.rxjava3.core.Flowable joinResults;
    public final io.reactivex.rxjava3.core.Flowable dialResults;
    public final io.reactivex.rxjava3.core.Flowable speakerResults;
    public final io.reactivex.rxjava3.observables.ConnectableObservable participantUpdates;
    public final Observable ownedStates;
    public final io.reactivex.rxjava3.core.Flowable clearResults;
    public final jd.g_2 firstResult;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount combinedEvents;
    public final Observable confirmations;
    public final Observable participantTitles;
    public final io.reactivex.rxjava3.core.Flowable dropResults;
    public final Observable resultUpdates;
    public final Observable combinedResults;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged pollingSource;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount dialerStates;
    public final io.reactivex.rxjava3.core.Flowable searchResults;
    public final io.reactivex.rxjava3.core.Flowable searchActions;
    // The names HoldData and the pickers read them under: the published form state and the video switch.
    public final io.reactivex.rxjava3.observables.ConnectableObservable publisher;
    public final io.reactivex.rxjava3.observables.ConnectableObservable actionPublisher;
    public final io.reactivex.rxjava3.subjects.PublishSubject stateSubject;
    // The names the schedule screen, its pickers and HoldData read these streams under.
    public final io.reactivex.rxjava3.observables.ConnectableObservable messages;
    public final com.jakewharton.rxrelay3.PublishRelay startDateSubject;
    public final com.jakewharton.rxrelay3.PublishRelay endDateSubject;
    public final io.reactivex.rxjava3.core.Flowable startDate;
    public final io.reactivex.rxjava3.core.Flowable endDate;
    public final io.reactivex.rxjava3.core.Flowable startTimeUpdates;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount errorEvents;
    public final id.l0_2 refreshEvents;
    public final Observable cancelEvents;
    public final Observable saveEvents;
    public final io.reactivex.rxjava3.core.Flowable participantEvents;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged scheduleResults;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount contactsToSelect;
    public final io.reactivex.rxjava3.core.Flowable eventStream;
    public final io.reactivex.rxjava3.observables.ConnectableObservable contactsObservable;
    public final io.reactivex.rxjava3.core.Flowable recordEvents;
    public final io.reactivex.rxjava3.core.Flowable dialEvents;
    public final io.reactivex.rxjava3.core.Flowable hangupEvents;
    public final io.reactivex.rxjava3.core.Flowable muteEvents;
    public final io.reactivex.rxjava3.core.Flowable deleteEvents;
    public final jd.g_2 dialerRelay;
    // The names the add-participants screen reads the same streams under.
    public final io.reactivex.rxjava3.subjects.PublishSubject selectionUpdates;
    public final io.reactivex.rxjava3.observables.ConnectableObservable participantsPublisher;
    public final Observable participantsObservable;
    public final Observable selectionSync;
    // The name the schedule screen posts a confirmed deletion under.
    public final io.reactivex.rxjava3.subjects.PublishSubject participantsSubject;
    // Whether the apply button is enabled: a valid schedule of the user's own.
    public final Observable conferenceHelper;
    // What the schedule screen shows, from the form: the date rows when the form has times, the
    // PIN row once there is a PIN, the video join button once there is a join link, the delete
    // button on an own saved schedule, the add-participant buttons on an own schedule, the
    // participants label once there are participants. openScheduleEvents: the drop results.
    public final Observable participantsUpdates;
    public final Observable endTimeUpdates;
    public final Observable finishEvents;
    public final Observable navigateEvents;
    public final Observable conferenceEvents;
    public final Observable dialPadEvents;
    public final io.reactivex.rxjava3.core.Flowable openScheduleEvents;
    // The request subjects under the names the schedule screen posts to: add participants (opens
    // the participants screen), a participant picked from the suggestions, save (HoldData 4).
    public final io.reactivex.rxjava3.subjects.PublishSubject addParticipantsRequests;
    public final io.reactivex.rxjava3.subjects.PublishSubject selectedParticipants;
    public final io.reactivex.rxjava3.subjects.PublishSubject saveRequests;

    /**
     * presenter must be a SchedulePresenter at runtime: it is cast below to reach
     * statusObservable, myPhoneController and observeConferenceState, and any other
     * ScheduleRepository fails with ClassCastException. The validator is stored without a null
     * check.
     */
    public ScheduleViewModel(ScheduleRepository presenter, ParticipantInputValidator participantInputValidator, Logger logger, Asserts asserts) {
        super(asserts);
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(logger, "log");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        this.presenter = presenter;
        this.log = logger;
        this.participantValidator = participantInputValidator;
        // No seed: nothing built on resultStream emits until a first input is pushed.
        this.inputSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();

        x7.e_2 keySelector = bd.f_2.a;
        x7.e_2 comparer = bd.f_2.h;
        io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged distinctInputs = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(this.inputSubject, keySelector, comparer);
        CallbackAdapter inputCallback = new CallbackAdapter(17, this);
        io.reactivex.rxjava3.functions.Consumer errorConsumer = bd.f_2.d;
        io.reactivex.rxjava3.functions.Action completeAction = bd.f_2.c;
        // Each distinct input reaches CallbackAdapter 17 before anything downstream sees it;
        // replay(1) keeps the latest one for later subscribers.
        io.reactivex.rxjava3.observables.ConnectableObservable validationStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(distinctInputs, inputCallback, errorConsumer, completeAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).replay(1);
        // refCount connects the replay on the first subscriber and disconnects when the last one
        // leaves, so the callback runs only while something observes resultStream or a stream
        // built on it.
        Observable resultStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(validationStream);

        this.contactSelections = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.removeParticipantRequests = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.addParticipantRequests = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.recordToggles = io.reactivex.rxjava3.subjects.PublishSubject.create();
        // Same subject object under two names: items posted under either reach the same
        // subscribers.
        this.stateSubject = this.recordToggles;
        this.dropRequests = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.lockToggles = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.muteRequests = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.deleteRequests = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.joinRequests = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.dialRequests = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.speakerRequests = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.clearRequests = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.searchInputs = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.participantSearchInputs = io.reactivex.rxjava3.subjects.PublishSubject.create();

        HoldData participantMapper = new HoldData(this, 19);
        hd.i combinedStream = new hd.i(resultStream, participantMapper, 3);
        // The HoldData 19 stream goes through id.q_2 with mode 3 and is replayed; it is passed to
        // subscribeAndDispose and stored under three names, so all of them share one replay.
        io.reactivex.rxjava3.observables.ConnectableObservable publisher = new id.q_2(combinedStream, 3).replay(1);
        subscribeAndDispose(publisher);
        this.participantState = publisher;
        this.publisher = publisher;
        this.actionPublisher = publisher;

        SchedulePresenter schedulePresenter = (SchedulePresenter) presenter;
        io.reactivex.rxjava3.core.Observable schedulePresenterObservable = schedulePresenter.statusObservable;
        Intrinsics.checkNotNullParameter(schedulePresenterObservable, "source2");
        // Needs both a form state and a presenter status before the first result, then
        // re-evaluates ScheduleFunctions.matchesSchedule whenever either changes.
        this.matchingSchedule = Observable.combineLatest(this.participantState, schedulePresenterObservable, pd.a_2.c)
                .map(ScheduleFunctions.matchesSchedule);

        // switchMap through HoldData 12 restarts on each validated input and drops the previous
        // inner stream; this replayed stream feeds combinedResults and dialerStates.
        io.reactivex.rxjava3.observables.ConnectableObservable availablePublisher = resultStream.switchMap(new HoldData(this, 12)).replay(1);
        subscribeAndDispose(availablePublisher);

        Observable contactLoading = this.participantState.map(ScheduleFunctions.scheduleName);
        // Only a change in the name taken from the form state, as judged by the distinct step,
        // restarts the HoldData 10 stream; edits that leave the name alone keep the current inner
        // stream running.
        io.reactivex.rxjava3.observables.ConnectableObservable asyncUpdate = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(contactLoading, keySelector, comparer).switchMap(new HoldData(this, 10)).replay(1);
        subscribeAndDispose(asyncUpdate);
        this.scheduleUpdates = asyncUpdate;

        // withLatestFrom drops requests that arrive before participantState has emitted; after
        // that each request is paired with the newest form state through HoldData 21 (HoldData 20
        // for deletes), and wrap returns the result as a Flowable.
        this.addParticipantResults = BaseViewModel.wrap(this, this.addParticipantRequests.withLatestFrom(this.participantState, new HoldData(this, 21)), 0, 3);
        this.deleteResults = BaseViewModel.wrap(this, this.deleteRequests.withLatestFrom(this.participantState, new HoldData(this, 20)), 0, 3);
        HoldData removeAction = new HoldData(this, 4);
        // Unlike add and delete, removal requests don't read the form state in this chain; they go
        // straight through HoldData 4.
        this.removeResults = BaseViewModel.wrap(this, new hd.i(this.removeParticipantRequests, removeAction, 2), 0, 3);

        // switchMap: each new form state cancels the inner stream built for the previous one.
        this.loadStates = this.participantState.switchMap(StateMapper.loadState);
        this.scheduleStates = this.participantState.switchMap(ScheduleFunctions.stateOfSchedule);

        // The HoldData 17 stream is replayed and ref-counted, so the screen and
        // scheduleDetailLabels share one subscription and a late subscriber gets the last details
        // at once.
        io.reactivex.rxjava3.observables.ConnectableObservable detailShared = this.participantState.switchMap(new HoldData(this, 17)).replay(1);
        this.scheduleDetails = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(detailShared);
        this.scheduleDetailLabels = new id.l0_2(this.scheduleDetails, new HoldData(this, 18), 3);

        HoldData joinAction = new HoldData(this, 6);
        // Join, dial and speaker requests each go through their own HoldData action without
        // reading the form state in this chain.
        this.joinResults = BaseViewModel.wrap(this, new id.l0_2(this.joinRequests, joinAction, 2), 0, 3);
        HoldData dialAction = new HoldData(this, 15);
        this.dialResults = BaseViewModel.wrap(this, new id.l0_2(this.dialRequests, dialAction, 2), 0, 3);
        HoldData speakerAction = new HoldData(this, 5);
        this.speakerResults = BaseViewModel.wrap(this, new id.l0_2(this.speakerRequests, speakerAction, 2), 0, 3);

        this.participantUpdates = this.scheduleUpdates;
        this.ownedStates = this.participantState.map(ScheduleFunctions.isNotOwnedState);
        // flatMapSingle runs clear requests side by side, unlike switchMap, so a second request
        // doesn't cancel the first.
        this.clearResults = BaseViewModel.wrap(this, this.clearRequests.flatMapSingle(new HoldData(this, 8)), 0, 3);

        Observable filteredResults = resultStream.switchMap(new HoldData(this, 2)).filter(ScheduleFunctions.resultMapper);
        // Takes element 0 of the filtered stream with no default, so if that stream completes
        // empty the Single fails with NoSuchElementException.
        this.firstResult = new jd.g_2(new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(filteredResults, 0L, null), ScheduleFunctions.firstResultMapper, 0);

        io.reactivex.rxjava3.observables.ConnectableObservable grouped = this.participantState.switchMap(new HoldData(this, 1)).replay(1);
        // Shared the same way as scheduleDetails: one replayed subscription while observed.
        this.combinedEvents = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(grouped);
        this.confirmations = this.participantState.switchMap(new HoldData(this, 22));
        this.participantTitles = this.participantState.map(ScheduleFunctions.isNotOwnedSchedule);

        HoldData dropAction = new HoldData(this, 0);
        // Each drop result is told once, to the screens subscribed then: a replayed one would close the participants picker again as it opens.
        this.dropResults = new id.l0_2(this.dropRequests, dropAction, 1).share().toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.BUFFER);

        this.resultUpdates = resultStream.switchMap(new HoldData(this, 23));
        // Waits until both the HoldData 12 stream and resultUpdates have emitted, then combines
        // their latest values on every change.
        this.combinedResults = Observable.combineLatest(availablePublisher, this.resultUpdates, ScheduleFunctions.resultCombiner);

        IMyPhoneController controller = schedulePresenter.myPhoneController;
        this.pollingSource = CommonUtils.createPollingSource(controller);

        io.reactivex.rxjava3.core.Observable dialerState = schedulePresenter.observeConferenceState();
        // Registration events pass ScheduleFunctions.gateOn before the distinct step below.
        id.l0_2 subscribeOnce = new id.l0_2(CommonUtils.observeRegistrationEvents(controller), ScheduleFunctions.gateOn, 3);

        // Emits nothing until all four sources have emitted; after that a change in any one
        // recomputes andNotFirst, and the distinct step drops a result equal to the previous one.
        Observable combinedFlow = Observable.combineLatest(dialerState, new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(subscribeOnce, keySelector, comparer), availablePublisher, this.participantUpdates, ScheduleFunctions.andNotFirst);
        io.reactivex.rxjava3.observables.ConnectableObservable finalFlow = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(combinedFlow, keySelector, comparer).replay(1);
        // Replayed and ref-counted like scheduleDetails, so late subscribers get the last dialer
        // state at once.
        this.dialerStates = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(finalFlow);

        // This is the only wrap call with arguments 5, 2. Every other wrap here uses 0, 3.
        // Told once too: a replayed request would open the picker again when the schedule screen comes back.
        this.searchResults = this.searchInputs.toFlowable(io.reactivex.rxjava3.core.BackpressureStrategy.LATEST);
        HoldData searchAction = new HoldData(this, 14);
        // Participant search inputs pass through HoldData 14 and are wrapped like the other
        // actions.
        this.searchActions = BaseViewModel.wrap(this, new id.l0_2(this.participantSearchInputs, searchAction, 1), 0, 3);

        // Date picks go through the relays into the request subjects the date changes are paired from.
        this.startDateSubject = com.jakewharton.rxrelay3.PublishRelay.create();
        // A relay never sends completion or error, so these subjects get only date values from it;
        // a start or end date pick therefore reaches the same HoldData 21 or 20 pairing as an add
        // or delete request.
        this.startDateSubject.subscribe(this.addParticipantRequests);
        this.endDateSubject = com.jakewharton.rxrelay3.PublishRelay.create();
        this.endDateSubject.subscribe(this.deleteRequests);
        // From here on the fields are second names for streams built above; being the same
        // objects, subscribers under either name share one replay and ref count.
        this.messages = this.participantState;
        this.startDate = this.addParticipantResults;
        this.endDate = this.deleteResults;
        this.startTimeUpdates = this.removeResults;
        this.errorEvents = this.scheduleDetails;
        this.refreshEvents = this.scheduleDetailLabels;
        this.cancelEvents = this.loadStates;
        this.saveEvents = this.scheduleStates;
        this.participantEvents = this.searchActions;
        this.scheduleResults = this.pollingSource;
        this.contactsToSelect = this.dialerStates;
        this.eventStream = this.dropResults;
        this.contactsObservable = this.scheduleUpdates;
        this.recordEvents = this.searchResults;
        this.dialEvents = this.speakerResults;
        this.hangupEvents = this.joinResults;
        this.muteEvents = this.dialResults;
        this.deleteEvents = this.clearResults;
        this.dialerRelay = this.firstResult;
        // The participants screen's picked list: HoldData 0 (dropRequests) takes a List; contactSelections takes one participant.
        this.selectionUpdates = this.dropRequests;
        this.participantsPublisher = this.participantState;
        this.participantsObservable = this.ownedStates;
        this.selectionSync = this.ownedStates;
        this.participantsSubject = this.clearRequests;
        // Again on each typed name: muteCombiner (subscribed below, in this constructor, so first) has set it on the form.
        this.conferenceHelper = this.participantState.switchMap(state -> this.muteRequests.map(name -> state).startWithItem(state)).map(ScheduleFunctions.isOwnedSchedule);
        this.participantsUpdates = this.participantState.map(state -> ((ScheduleFormState) state).startAt != null);
        this.endTimeUpdates = this.participantState.map(state -> !((ScheduleFormState) state).conferencePin.isEmpty());
        this.finishEvents = this.participantState.map(state -> !((ScheduleFormState) state).joinLink.isEmpty());
        this.navigateEvents = this.participantState.map(state -> ((ScheduleFormState) state).isEditing && ((ScheduleFormState) state).isOwner);
        this.conferenceEvents = this.participantState.map(state -> ((ScheduleFormState) state).isOwner);
        this.dialPadEvents = this.participantState.map(state -> !((ScheduleFormState) state).getParticipants().isEmpty());
        this.openScheduleEvents = this.dropResults;
        this.addParticipantsRequests = this.searchInputs;
        this.selectedParticipants = this.contactSelections;
        this.saveRequests = this.removeParticipantRequests;

        // Subscribed with no consumer, so they run only for their combiners' effects; each is
        // added to the view model's disposables. As with any withLatestFrom, a selection, name or
        // toggle sent before the first form state is dropped.
        CommonUtils.addDisposable(this.disposables, this.contactSelections.withLatestFrom(this.participantState, ScheduleFunctions.selectionCombiner).subscribe());
        CommonUtils.addDisposable(this.disposables, this.muteRequests.withLatestFrom(this.participantState, ScheduleFunctions.muteCombiner).subscribe());
        CommonUtils.addDisposable(this.disposables, this.lockToggles.withLatestFrom(this.participantState, ScheduleFunctions.lockCombiner).subscribe());
    }

    /**
     * Returns the name from getName in BaseViewModel.
     */
    public final String logTag() {
        return getName();
    }
}
