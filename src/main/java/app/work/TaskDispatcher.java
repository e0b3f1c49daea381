/*
 * Bundles many unrelated small callbacks into one class, and the int `kind` picks which one an
 * instance performs. Each constructor fills `primary` and `secondary` with the objects that role
 * needs. Every method then casts those two fields back to the types it expects, so a method only
 * works on an instance built by the matching constructor. `apply` holds most of the logic: RxJava
 * mapping steps for the dialer, call forwarding, transfer and conference flows, chosen by `kind`.
 * The other methods do single jobs on the same two fields: Room preference reads and writes,
 * caption track setup, Glide bitmap encoding, action-mode callbacks, forwarding-profile preference
 * edits and forwarding observer events.
 */
package app.work;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.view.ActionMode;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.j0_2;
import androidx.appcompat.widget.c2_2;
import androidx.lifecycle.e0_2;
import androidx.preference.Preference;
import androidx.work.impl.WorkDatabase_Impl;

import app.calls.Call2;
import app.calls.CallConnection;
import app.calls.CallFunctions;
import app.calls.CallManager;
import app.calls.CallState2;
import app.calls.ConferenceHandler;
import app.calls.ConferenceInfo;
import app.calls.ContactAndConfNumber;
import app.calls.ControllerEventHandler;
import app.calls.EmergencyInfo;
import app.call.CallData;
import app.conference.ConferenceParticipant2;
import app.conference.ScheduledConference;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.ixtaren.ContactKind;
import app.errors.ExceptionFormatter;
import app.forwarding.AwayFwProfile;
import app.forwarding.FwProfileDraft;
import app.forwarding.FwProfileLambda;
import app.forwarding.LineStateMapping;
import app.forwarding.ProfileFunctions;
import app.forwarding.ProfilePreferenceKey;
import app.forwarding.destination.ForwardDestinationServiceHolder;
import app.imaging.Quadruple;
import app.push.ConferenceCallManager;
import app.push.ConferenceSide;
import app.push.CallDependencies;
import app.push.LocConnection;
import app.push.Party;
import app.request.TaskSupplier;
import app.util.CommonUtils;
import app.worker.WorkUtils;

import dispatch.KeypadState;
import dispatch.KeypadVmImpl;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import id.h0_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import id.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import id.y0_2;
import io.reactivex.rxjava3.core.Observable;
import services.StatusMapper;
import services.SystemExtensionsService;
import u2.g0_2;
import app.view.m0_2;
import app.view.v0_2;
import z4.z;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.TreeMap;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.NoWhenBranchMatchedException;

import com.telvafen.core.CoreRecoverableError;
import com.telvafen.myphone.proto.MyExtensionInfo;
import com.telvafen.myphone.proto.OptConnectParticipant;
import com.telvafen.myphone.proto.RequestJoinCallParticipantsToConference;
import com.telvafen.myphone.proto.RequestJoinCallParticipantsToConferenceKt;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.contacts.ContactListData;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.dialer.CallActionErrorHandler;
import com.telvafen.sipphone.dialer.DefaultConferenceAction;
import com.telvafen.sipphone.dialer.DialerCallMapper;
import com.telvafen.sipphone.dialer.DialerFragment;
import com.telvafen.sipphone.dialer.DialerManagerImpl;
import com.telvafen.sipphone.dialer.DialerPresenter;
import com.telvafen.sipphone.dialer.KeypadFragmentViewModel;
import com.telvafen.sipphone.dialer.ManageExistingAction;
import com.telvafen.sipphone.dialer.PrefKeyPredicate;
import com.telvafen.sipphone.dialer.PrepareConferenceData;
import com.telvafen.sipphone.dialer.keypad.KeypadState$Action;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationState;
import com.telvafen.sipphone.forwarding.destcontrol.ForwardDestinationType;
import com.telvafen.sipphone.forwarding.destcontrol.FwdMode;
import com.telvafen.sipphone.forwarding.destcontrol.SelectExtensionFragment;

/**
 * Each method reads `primary` and `secondary` through a hard cast. Calling a method meant for a
 * different role throws ClassCastException instead of failing quietly.
 */
public final class TaskDispatcher implements z, com.bumptech.glide.load.ResourceEncoder, io.reactivex.rxjava3.functions.Function, Preference.OnPreferenceChangeListener, io.reactivex.rxjava3.core.SingleObserver, io.reactivex.rxjava3.core.CompletableObserver {

    // Selects which of the combined behaviours this instance carries out.
    public final int kind;
    /**
     * Not final, unlike `secondary`, so it can be reassigned after construction. What it holds
     * depends on which constructor ran.
     */
    public Object primary;
    /**
     * The second collaborator for the current role. Several roles forward observer events or
     * delegate work to it.
     */
    public final Object secondary;
    /** The view binding (kind 10): its root and list, under the names its screen reads. */
    public Object first, second;

    /**
     * Stores only the two views. The ViewGroup argument is not kept, and `first` and `second` stay
     * null with this constructor.
     */
    public TaskDispatcher(ViewGroup viewGroup, View view, View view2, int kind) {
        this.kind = kind;
        this.primary = view;
        this.secondary = view2;
    }

    /**
     * General-purpose constructor for roles selected by `kind`. It mirrors both objects into
     * `first` and `second`, so code reading the binding names sees the same instances.
     */
    public TaskDispatcher(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.first = primary;
        this.second = secondary;
    }

    /**
     * Fixes the kind at 28 and keeps the profile registry in `primary` and the forwarding-profile
     * service in `secondary`.
     */
    public TaskDispatcher(ProfileRegistry profileRegistry, CallDependencies fwProfileService) {
        this.kind = 28;
        le.h_2.e(profileRegistry, "profileRegistry");
        le.h_2.e(fwProfileService, "fwProfileService");
        this.primary = profileRegistry;
        this.secondary = fwProfileService;
    }

    /**
     * Kind 0. The DialerActionConsumer in `secondary` is built over the same database as
     * `primary`. `savePreference` relies on that: its insert runs inside the transaction it opens
     * on `primary`.
     */
    public TaskDispatcher(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 0;
        this.primary = workDatabase_Impl;
        this.secondary = new DialerActionConsumer(workDatabase_Impl, 1);
    }

    /**
     * Builds one of three layouts from the kind alone. Kind 6 gets a parameter table, kind 15 gets
     * a concurrent map plus a ReferenceQueue, and every other kind gets an e0_2/k5.j pair seeded
     * with an initial state.
     */
    public TaskDispatcher(int kind) {
        this.kind = kind;
        if (kind != 6) {
            if (kind != 15) {
                this.primary = new e0_2();
                this.secondary = new k5.j();
                // Must run after both fields are assigned, because addRequestListener casts
                // `primary` and `secondary`. It passes the constant z.s0 through the same path as
                // any later state.
                addRequestListener(z.s0);
                return;
            } else {
                this.primary = new ConcurrentHashMap();
                this.secondary = new ReferenceQueue();
                return;
            }
        }
        // Kind 6 starts with OLD as the stored value in `primary` and an empty outer map, which
        // `putParameter` fills lazily.
        a7.a_2 defaultStyle = a7.a_2.OLD;
        this.secondary = new HashMap();
        this.primary = defaultStyle;
    }

    /**
     * Kind 1. The output array has exactly one slot per caption format in the list, so index i of
     * the array pairs with index i of the list in `initCaptionTracks`.
     */
    public TaskDispatcher(List list) {
        this.kind = 1;
        this.primary = list;
        this.secondary = new g0_2[list.size()];
    }

    /**
     * The order is swapped relative to the parameters: the click handler goes in `primary` and the
     * delegate in `secondary`. `finishActionMode` and `prepareActionMode` read them that way.
     */
    public TaskDispatcher(j0_2 delegate, ClickHandler clickHandler) {
        this.kind = 4;
        this.secondary = delegate;
        this.primary = clickHandler;
    }

    /**
     * Passes completion straight on to `secondary`, viewed as a CompletableObserver. No per-kind
     * handling happens here.
     */
    @Override
    public void onComplete() {
        ((io.reactivex.rxjava3.core.CompletableObserver) this.secondary).onComplete();
    }

    /**
     * Dispatches on `kind`. Any kind without its own case falls into the default branch, which
     * treats the input as a Throwable. Each case casts `obj` to the type its upstream emits.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            // For each keypad action, watches the view model's input state with repeated equal
            // states suppressed. switchMap starts a fresh inner stream per distinct state and
            // drops the previous one, so only the latest input drives results.
            case 5: {
                KeypadState$Action keypadState$Action = (KeypadState$Action) obj;
                KeypadVmImpl keypadVmImpl = (KeypadVmImpl) this.primary;
                io.reactivex.rxjava3.subjects.BehaviorSubject behaviorSubject = keypadVmImpl.inputState;
                x7.e_2 scheduler = bd.f_2.a;
                behaviorSubject.getClass();
                x7.e_2 scheduler2 = bd.f_2.h;
                Observable observable = new ObservableDistinctUntilChanged(behaviorSubject, scheduler, scheduler2);
                Hilt_App hilt_App = (Hilt_App) this.secondary;
                return observable.switchMap(new ContactListHolder(keypadState$Action, keypadVmImpl, hilt_App, 9));
            }
            // Builds the list of forwarding modes offered for a destination. IDX_DEFAULT comes
            // first, but only for the two internal destination types. IDX_MY_MOBILE is added when
            // the input is true. The five fixed modes always follow. For AvailableNoAnswerInternal
            // with input false, the result is DEFAULT then the five fixed modes: six entries.
            case 7: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                boolean defaultAllowed = this.primary == ForwardDestinationType.AvailableNoAnswerInternal || this.primary == ForwardDestinationType.AvailableBusyOrUnregisteredInternal;
                ((ForwardDestinationServiceHolder) this.secondary).getClass();
                ArrayList arrayList = new ArrayList();
                if (defaultAllowed) {
                    arrayList.add(FwdMode.IDX_DEFAULT);
                }
                if (booleanValue) {
                    arrayList.add(FwdMode.IDX_MY_MOBILE);
                }
                arrayList.addAll((Collection) yd.n_2.G(new FwdMode[]{FwdMode.IDX_MY_VOICE_MAIL, FwdMode.IDX_EXTENSION, FwdMode.IDX_EXTERNAL_NUMBER, FwdMode.IDX_SYSTEM_EXTENSION, FwdMode.IDX_SEND_BUSY}));
                return arrayList;
            }
            // When the input is true, returns a Single over the system extension list filtered by
            // the query in `secondary`. When it is false, returns a Single that immediately emits
            // the progress placeholder.
            case 8: {
                io.reactivex.rxjava3.core.Single result;
                if (((Boolean) obj).booleanValue()) {
                    SelectExtensionFragment selectExtensionFragment = (SelectExtensionFragment) this.primary;
                    SystemExtensionsService repository = selectExtensionFragment.repository;
                    if (repository != null) {
                        SystemExtensionsService service = (SystemExtensionsService) repository;
                        Observable mapped = CommonUtils.createPollingSource(service.myPhoneController).map(new StatusMapper(service, 1));
                        x7.e_2 scheduler3 = bd.f_2.a;
                        x7.e_2 scheduler4 = bd.f_2.h;
                        ObservableDistinctUntilChanged distinct = new ObservableDistinctUntilChanged(mapped, scheduler3, scheduler4);
                        // Takes element 0 with no default value. If the distinct stream completes
                        // without emitting, the Single fails instead of emitting a fallback.
                        ObservableElementAtSingle first = new ObservableElementAtSingle(distinct, 0L, null);
                        String query = (String) this.secondary;
                        SwitchDelegate switchDelegate = new SwitchDelegate(selectExtensionFragment, 8, query);
                        result = new jd.g_2(first, switchDelegate, 0);
                    } else {
                        // With no repository set, this path ends in a thrown exception rather than
                        // returning a Single.
                        le.h_2.j("sysExtService");
                        throw null;
                    }
                } else {
                    result = io.reactivex.rxjava3.core.Single.just(ContactListData.progressData);
                }
                return result;
            }
            // An emergency number takes precedence. If one is present, the emergency number is
            // dialled. If not, the typed input and name saved in the KeypadState in `secondary`
            // are dialled. Both branches return a completable of the same kind, built from a
            // runnable task.
            case 16: {
                Optional emergencyInfo = (Optional) obj;
                le.h_2.e(emergencyInfo, "emergencyInfo");
                boolean isPresent = emergencyInfo.isPresent();
                DialerFragment dialerFragment = (DialerFragment) this.primary;
                if (isPresent) {
                    String emergencyNumber = ((EmergencyInfo) emergencyInfo.get()).number;
                    dialerFragment.getClass();
                    com.telvafen.sipphone.dialer.DialerActionRunnable dialerActionRunnable = new com.telvafen.sipphone.dialer.DialerActionRunnable(emergencyNumber, dialerFragment);
                    return new ed.f_2(3, dialerActionRunnable);
                } else {
                    KeypadState keypadState = (KeypadState) this.secondary;
                    String input = keypadState.input;
                    String name = keypadState.name;
                    dialerFragment.getClass();
                    com.telvafen.sipphone.dialer.DialerBackgroundTask dialerBackgroundTask = new com.telvafen.sipphone.dialer.DialerBackgroundTask(dialerFragment, input, name, 0);
                    return new ed.f_2(3, dialerBackgroundTask);
                }
            }
            // Prepares conference data from four values: own extension, current call, call state
            // and an optional scheduled conference. Candidate numbers come from `primary`, minus
            // own number and the other party's number.
            case 17: {
                Quadruple quadruple = (Quadruple) obj;
                le.h_2.e(quadruple, "<name for destructuring parameter 0>");
                MyExtensionInfo myExtensionInfo = (MyExtensionInfo) quadruple.first;
                CallData callData = (CallData) quadruple.second;
                CallState2 callState2 = (CallState2) quadruple.third;
                Optional conference = (Optional) quadruple.fourth;
                String number = myExtensionInfo.getNumber();
                String otherNumber = callData.number;
                ArrayList numbers = (ArrayList) this.primary;
                ArrayList arrayList2 = new ArrayList();
                // An entry is kept only when both comparison calls return false, one against own
                // number and one against the other party's number.
                for (Object item : numbers) {
                    if (!le.h_2.a((String) item, number) && !le.h_2.a((String) item, otherNumber)) {
                        arrayList2.add(item);
                    }
                }
                // With a scheduled conference, computes two flags: whether own number and the
                // other party's number appear among its participants with a finished status. Each
                // loop stops at the first participant that satisfies both checks.
                if (conference.isPresent()) {
                    boolean ownNumberJoined = false;
                    for (Object item : (Iterable) ((ScheduledConference) conference.get()).participants) {
                        ConferenceParticipant2 participant = (ConferenceParticipant2) item;
                        // Both conditions must hold. For example, a participant whose number
                        // equals own number but whose status is not finished leaves
                        // ownNumberJoined false.
                        if (participant.number.equals(number) && WorkUtils.isFinished(participant.status)) {
                            ownNumberJoined = true;
                            break;
                        }
                    }
                    boolean otherNumberJoined = false;
                    for (Object item : (Iterable) ((ScheduledConference) conference.get()).participants) {
                        ConferenceParticipant2 participant = (ConferenceParticipant2) item;
                        if (participant.number.equals(otherNumber) && WorkUtils.isFinished(participant.status)) {
                            otherNumberJoined = true;
                            break;
                        }
                    }
                    // The conference id selects which calls the mapper picks out of the first
                    // call-state snapshot. The mapper is then loaded with the call state, both
                    // flags and the filtered numbers, so its result carries all of them.
                    int conferenceId = ((ScheduledConference) conference.get()).id;
                    ObservableRefCount calls = ((CallManager) ((DialerManagerImpl) this.secondary).telephony).storage.callStateSource;
                    ObservableElementAtSingle firstCalls = ValueUtils.wrapObservable(calls, calls);
                    DialerCallMapper dialerCallMapper = new DialerCallMapper(conferenceId, 0);
                    io.reactivex.rxjava3.core.Single mapped = new jd.g_2(firstCalls, dialerCallMapper, 0);
                    c2_2 dataMapper = new c2_2(0);
                    dataMapper.c = callState2;
                    dataMapper.a = ownNumberJoined;
                    dataMapper.b = otherNumberJoined;
                    dataMapper.d = arrayList2;
                    return mapped.map(dataMapper);
                }
                // Without a conference, emits the data at once with an empty conference and both
                // flags false. The filtered numbers are still included.
                Optional empty = Optional.empty();
                le.h_2.d(empty, "empty(...)");
                return io.reactivex.rxjava3.core.Single.just(new PrepareConferenceData(callState2, empty, false, false, arrayList2));
            }
            // Starts a transfer to the destination held in `secondary` when a call is present.
            // With no call it returns ed.j.b and writes no log entry.
            case 18: {
                Optional call = (Optional) obj;
                le.h_2.e(call, "call");
                io.reactivex.rxjava3.core.Completable completable;
                if (call.isPresent()) {
                    Logger logger = ((DialerManagerImpl) this.primary).log;
                    String tag = DialerManagerImpl.TAG;
                    LogLevel logLevel = LogLevel.Info;
                    // The message is logged only when the logger's configured level is at or
                    // before Info in enum order, which is what `compareTo <= 0` checks.
                    int compareTo = logger.level.compareTo(logLevel);
                    String destination = (String) this.secondary;
                    if (compareTo <= 0) {
                        String message = "transferring to ".concat(destination);
                        logger.compositeSink.log(logLevel, tag, message);
                    }
                    CallConnection callConnection = (CallConnection) ((Call2) call.get());
                    callConnection.getClass();
                    TaskSupplier taskSupplier = new TaskSupplier(callConnection, 3, destination);
                    completable = new ed.f_2(1, taskSupplier);
                } else {
                    completable = ed.j.b;
                }
                return completable;
            }
            // Chooses the conference action. Missing info gives the default action. An existing
            // conference gives ManageExistingAction only when the user has access, and the default
            // otherwise. A plain call combines the call's states with the presenter's updates, so
            // the action is recomputed whenever either changes.
            case 19: {
                Optional confInfoOpt = (Optional) obj;
                le.h_2.e(confInfoOpt, "confInfoOpt");
                ConferenceInfo conferenceInfo = (ConferenceInfo) (confInfoOpt.isPresent() ? confInfoOpt.get() : null);
                Object action = DefaultConferenceAction.INSTANCE;
                Observable observable;
                if (conferenceInfo == null) {
                    observable = Observable.just(action);
                } else if (conferenceInfo.isConference) {
                    if (conferenceInfo.hasAccess) {
                        int conferenceId = conferenceInfo.conferenceId;
                        action = new ManageExistingAction(conferenceId);
                    }
                    observable = Observable.just(action);
                } else {
                    Call2 call2 = (Call2) this.primary;
                    CallConnection callConnection = (CallConnection) call2;
                    DialerPresenter dialerPresenter = (DialerPresenter) this.secondary;
                    l0_2 updates = dialerPresenter.updates;
                    ObservableRefCount callStates = callConnection.callStates;
                    le.h_2.e(callStates, "source1");
                    le.h_2.e(updates, "source2");
                    // combineLatest emits only after both sources have produced at least one
                    // value, then on every later change from either.
                    observable = Observable.combineLatest(callStates, updates, pd.a_2.c).map(new SwitchDelegate(dialerPresenter, 19, call2));
                }
                return observable;
            }
            // Decides whether a divert or transfer went ahead, as a Boolean. A true flag in the
            // pair short-circuits to FALSE.
            case 20: {
                kotlin.Pair pair = (kotlin.Pair) obj;
                le.h_2.e(pair, "<name for destructuring parameter 0>");
                boolean booleanValue2 = ((Boolean) pair.getFirst()).booleanValue();
                CallState2 callState = (CallState2) pair.getSecond();
                io.reactivex.rxjava3.core.Single result;
                if (booleanValue2) {
                    result = io.reactivex.rxjava3.core.Single.just(Boolean.FALSE);
                } else {
                    Call2 call2 = (Call2) this.primary;
                    String destination = (String) this.secondary;
                    // The state decides the action. A ringing call is diverted at once, inside
                    // `apply`, before anyone subscribes. Any state other than holding or held
                    // reports TRUE with no action.
                    if (callState == CallState2.RINGING) {
                        ((CallConnection) call2).divert(destination);
                        result = io.reactivex.rxjava3.core.Single.just(Boolean.TRUE);
                    } else if (callState != CallState2.HOLDING && callState != CallState2.HELD) {
                        result = io.reactivex.rxjava3.core.Single.just(Boolean.TRUE);
                    } else {
                        CallConnection callConnection2 = (CallConnection) call2;
                        le.h_2.e(destination, "destination");
                        TaskSupplier taskSupplier2 = new TaskSupplier(callConnection2, 3, destination);
                        // For a held call, the transfer emits TRUE when it completes. Any error
                        // becomes FALSE after passing through the error handler, so the Single
                        // never fails downstream. For example, a failed transfer on a HELD call
                        // yields FALSE.
                        io.reactivex.rxjava3.core.Single toSingle = new ed.f_2(1, taskSupplier2).toSingleDefault(Boolean.TRUE);
                        CallActionErrorHandler callActionErrorHandler = CallActionErrorHandler.DEFAULT;
                        result = new jd.d_2(toSingle, callActionErrorHandler, 1).onErrorReturnItem(Boolean.FALSE);
                    }
                }
                return result;
            }
            // Rebuilds the search stream on each trigger. The digits stream is prefixed with an
            // empty string, so a first empty query emits before any key is pressed. It is merged
            // with the query flow, repeated values are dropped, and switchMap keeps only the
            // latest query.
            case 21: {
                le.h_2.e((kotlin.Unit) obj, "it");
                KeypadFragmentViewModel keypadFragmentViewModel = (KeypadFragmentViewModel) this.primary;
                io.reactivex.rxjava3.core.Observable digitsStream = keypadFragmentViewModel.digitsStream;
                digitsStream.getClass();
                Observable withInitial = Observable.concat(Observable.just(""), digitsStream);
                hd.i queryFlow = keypadFragmentViewModel.queryFlow;
                // A null query flow throws NullPointerException with the message "other is null"
                // before any stream is built.
                Objects.requireNonNull(queryFlow, "other is null");
                Observable merged = Observable.merge(queryFlow, withInitial);
                x7.e_2 scheduler5 = bd.f_2.a;
                x7.e_2 scheduler6 = bd.f_2.h;
                Observable observable2 = new ObservableDistinctUntilChanged(merged, scheduler5, scheduler6);
                Hilt_App hilt_App2 = (Hilt_App) this.secondary;
                return observable2.switchMap(new SwitchDelegate(keypadFragmentViewModel, 21, hilt_App2));
            }
            case 23: {
                // Once the server is connected: the call's quality, polled while the call is up,
                // paired with the monitoring state in secondary.
                CallConnection callConnection3 = (CallConnection) this.primary;
                // switchMap restarts the inner stream on each status change and discards the one
                // started by the previous status.
                Observable quality = callConnection3.callStatusChanges().switchMap(new ConferenceHandler(callConnection3, 13));
                return Observable.combineLatest(quality, (Observable) this.secondary, pd.a_2.c);
            }
            // Joins call participants to a conference. Optional.get throws NoSuchElementException
            // if the connection is absent, so upstream must emit a present value.
            case 24: {
                Optional localConnection = (Optional) obj;
                le.h_2.e(localConnection, "lc");
                ConferenceCallManager conferenceCallManager = ((CallConnection) this.primary).callManager;
                Object value = localConnection.get();
                le.h_2.d(value, "get(...)");
                LocConnection locConnection = (LocConnection) value;
                conferenceCallManager.getClass();
                ConferenceSide conferenceSide = (ConferenceSide) this.secondary;
                Party party = locConnection.other;
                io.reactivex.rxjava3.core.Completable result;
                // If the other party is already a conference, no request is sent and ed.j.b is
                // returned.
                if (party.type == ContactKind.Conference) {
                    result = ed.j.b;
                } else {
                    RequestJoinCallParticipantsToConference.Builder builder = RequestJoinCallParticipantsToConference.newBuilder();
                    le.h_2.d(builder, "newBuilder(...)");
                    RequestJoinCallParticipantsToConferenceKt.Dsl dsl = new RequestJoinCallParticipantsToConferenceKt.Dsl(builder);
                    // The mapping depends on ConferenceSide's declaration order: ordinal 0 is
                    // THIS_CONNECTION, 1 is OTHER_CONNECTION, 2 is BOTH_CONNECTIONS. Any other
                    // ordinal throws NoWhenBranchMatchedException, so reordering or adding
                    // constants changes or breaks this.
                    int ordinal = conferenceSide.ordinal();
                    OptConnectParticipant optConnectParticipant;
                    if (ordinal == 0) {
                        optConnectParticipant = OptConnectParticipant.THIS_CONNECTION;
                    } else if (ordinal == 1) {
                        optConnectParticipant = OptConnectParticipant.OTHER_CONNECTION;
                    } else {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        optConnectParticipant = OptConnectParticipant.BOTH_CONNECTIONS;
                    }
                    dsl.setParticipant(optConnectParticipant);
                    // The local connection's id is sent as the conference id in the request.
                    dsl.setIdConference(locConnection.id);
                    RequestJoinCallParticipantsToConference build = dsl.build();
                    io.reactivex.rxjava3.core.Single request = conferenceCallManager.mfController.sendRequest(build);
                    result = new ed.f_2(5, request);
                }
                return result;
            }
            // Resolves a contact and conference number for the number in `secondary`. With no
            // contact, the contact list is searched by number. A conference contact is resolved
            // through the system extensions state. Any other contact is paired with an empty
            // conference number.
            case 25: {
                Optional contactOpt = (Optional) obj;
                le.h_2.e(contactOpt, "contactOpt");
                boolean isPresent2 = contactOpt.isPresent();
                CallConnection callConnection4 = (CallConnection) this.primary;
                String number = (String) this.secondary;
                if (!isPresent2) {
                    return callConnection4.contactListHelper.lookupByNumber(number).map(new PrefKeyPredicate(5, number, false));
                } else if (((ImmutableContact) contactOpt.get()).getNumberType() == ContactKind.Conference) {
                    return callConnection4.systemExtensionsService.observeState().map(new SwitchDelegate(number, 25, contactOpt));
                } else {
                    return io.reactivex.rxjava3.core.Single.just(new ContactAndConfNumber(number, contactOpt, ""));
                }
            }
            // Error handler for placing a call. A CoreRecoverableError logs a warning, then
            // retries the call with the same CallData and passes the result through the controller
            // event handler. Any other error is re-emitted unchanged through Single.error.
            default: {
                Throwable th = (Throwable) obj;
                le.h_2.e(th, "it");
                io.reactivex.rxjava3.core.Single result;
                if (th instanceof CoreRecoverableError) {
                    CallManager callManager = (CallManager) this.primary;
                    Logger logger2 = callManager.log;
                    String logTag = CallManager.logTag;
                    LogLevel logLevel2 = LogLevel.Warning;
                    if (logger2.level.compareTo(logLevel2) <= 0) {
                        String message = ExceptionFormatter.formatError(th, "retry to make a call, to recover after error", false);
                        logger2.compositeSink.log(logLevel2, logTag, message);
                    }
                    CallData callData3 = (CallData) this.secondary;
                    TaskSupplier taskSupplier3 = new TaskSupplier(callManager, 5, callData3);
                    y0_2 retry = new y0_2(2, taskSupplier3);
                    ControllerEventHandler controllerEventHandler = new ControllerEventHandler(callManager, 4);
                    result = new jd.d_2(retry, controllerEventHandler, 1);
                } else {
                    result = io.reactivex.rxjava3.core.Single.error(th);
                }
                return result;
            }
        }
    }

    /**
     * Both branches store the disposable in the AtomicReference in `primary`. DisposableHelper.set
     * disposes any disposable it replaces, and if the reference is already disposed, it disposes
     * the new one instead.
     */
    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
        switch (this.kind) {
            case 27:
                io.reactivex.rxjava3.internal.disposables.DisposableHelper.set((AtomicReference) this.primary, disposable);
                return;
            default:
                io.reactivex.rxjava3.internal.disposables.DisposableHelper.set((AtomicReference) this.primary, disposable);
                return;
        }
    }

    /**
     * Records a style for a parameter name inside the per-component map for "VCALENDAR", creating
     * that map on first use. Setting the same name again overwrites the earlier style.
     */
    public void putParameter(String str, a7.a_2 style) {
        String upperCase = "VCALENDAR".toUpperCase();
        Map map = (Map) ((HashMap) this.secondary).get(upperCase);
        if (map == null) {
            map = new HashMap();
            ((HashMap) this.secondary).put(upperCase, map);
        }
        map.put(str, style);
    }

    /**
     * Creates one caption output per format in `primary`, at the matching index of the array in
     * `secondary`. Each pass advances the id generator before asking for the output.
     */
    public void initCaptionTracks(u2.p_2 extractorOutput, a4.j0_2 idGenerator) {
        for (int i = 0; i < ((g0_2[]) this.secondary).length; i++) {
            idGenerator.a();
            idGenerator.b();
            g0_2 output = extractorOutput.r(idGenerator.d, 3);
            androidx.media3.common.b_2 format = (androidx.media3.common.b_2) ((List) this.primary).get(i);
            String mimeType = format.m;
            // The format's MIME type is checked against the two closed-caption types, CEA-608 and
            // CEA-708, before anything is built from it.
            z1.b_2.d("Invalid closed caption MIME type provided: " + mimeType, "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType));
            String formatId = format.a;
            // A format without its own id falls back to the generator's current id. For that, the
            // generator is advanced once more.
            if (formatId == null) {
                idGenerator.b();
                formatId = idGenerator.e;
            }
            // The declared format is not passed on as is. A new format is built from its id,
            // sample MIME type and the listed fields, and the output receives that format.
            w1.l_2 builder = new w1.l_2();
            builder.a = formatId;
            builder.l = w1.x_2.k(mimeType);
            builder.e = format.e;
            builder.d = format.d;
            builder.E = format.F;
            builder.o = format.p;
            output.d(new androidx.media3.common.b_2(builder));
            ((g0_2[]) this.secondary)[i] = output;
        }
    }

    /**
     * Returns the stored long for the key. It returns null both when no row matches and when the
     * row's long_value is NULL, so callers cannot tell the two cases apart.
     */
    public Long getLongPreference(String str) {
        TreeMap treeMap = androidx.room.RoomSQLiteQuery.queryPool;
        androidx.room.RoomSQLiteQuery obtainQuery = WorkUtils.obtainQuery(1, "SELECT long_value FROM Preference where `key`=?");
        // Room binding indexes start at 1, so index 1 fills the single `?` in the query.
        obtainQuery.bindString(1, str);
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.primary;
        workDatabase_Impl.assertNotSuspendingTransaction();
        Cursor cursor = ExceptionFormatter.query(workDatabase_Impl, obtainQuery, false);
        try {
            Long value = null;
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    value = Long.valueOf(cursor.getLong(0));
                }
            }
            return value;
        } finally {
            cursor.close();
            obtainQuery.release();
        }
    }

    /**
     * Unwraps the BitmapDrawable into its Bitmap, wraps it as a BitmapResource backed by the pool
     * in `primary`, and lets the BitmapEncoder in `secondary` write it. Its success flag is
     * returned unchanged.
     */
    @Override
    public boolean encode(Object obj, File file, com.bumptech.glide.load.Options options) {
        com.bumptech.glide.load.engine.Resource resource = (com.bumptech.glide.load.engine.Resource) obj;
        return ((com.bumptech.glide.load.resource.bitmap.BitmapEncoder) this.secondary).encode(new com.bumptech.glide.load.resource.bitmap.BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), (com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool) this.primary), file, options);
    }

    /**
     * Inserts the preference inside a transaction. The transaction is marked successful only after
     * the insert returns, so an exception ends it without committing. endTransaction in finally
     * runs on both paths.
     */
    public void savePreference(androidx.work.impl.model.Preference viewTargetBase) {
        WorkDatabase_Impl workDatabase_Impl = (WorkDatabase_Impl) this.primary;
        workDatabase_Impl.assertNotSuspendingTransaction();
        workDatabase_Impl.beginTransaction();
        try {
            ((DialerActionConsumer) this.secondary).insert(viewTargetBase);
            workDatabase_Impl.setTransactionSuccessful();
        } finally {
            workDatabase_Impl.endTransaction();
        }
    }

    /**
     * Every state is first handed to the `primary` object's h. Then a y_2 state is passed whole to
     * j on `secondary`, a w_2 state passes its field `a` to k, and any other state type reaches
     * only `primary`.
     */
    public void addRequestListener(z4.OperationState state) {
        ((e0_2) this.primary).h(state);
        boolean succeeded = state instanceof z4.y_2;
        k5.j future = (k5.j) this.secondary;
        if (succeeded) {
            future.j((z4.y_2) state);
        } else if (state instanceof z4.w_2) {
            future.k(((z4.w_2) state).a);
        }
    }

    /**
     * Tears down an action mode. The wrapped callback's onDestroyActionMode runs first, before the
     * delegate's view state is reset. Then any pending runnable x is removed from the decor view,
     * and the view in v gets a new animation toward 0.0f. The previous animation stored in y is
     * stopped before that, and the new one is stored in y so a later call can stop it.
     */
    public void finishActionMode(l.a_2 actionMode) {
        ClickHandler clickHandler = (ClickHandler) this.primary;
        l.e_2 wrapper = clickHandler.getActionModeWrapper(actionMode);
        ((ActionMode.Callback) clickHandler.callback).onDestroyActionMode(wrapper);
        j0_2 delegate = (j0_2) this.secondary;
        if (delegate.w != null) {
            delegate.l.getDecorView().removeCallbacks(delegate.x);
        }
        if (delegate.v != null) {
            v0_2 fadeAnimation = delegate.y;
            if (fadeAnimation != null) {
                fadeAnimation.b();
            }
            v0_2 animate = m0_2.a(delegate.v);
            animate.a(0.0f);
            delegate.y = animate;
            animate.d(new androidx.appcompat.app.w_2(2, this));
        }
        // Clears the stored action mode, then runs x0.z.c on view A and the delegate's I, in that
        // order.
        delegate.u = null;
        ViewGroup viewGroup = delegate.A;
        WeakHashMap weakHashMap = m0_2.a;
        x0.z.c(viewGroup);
        delegate.I();
    }

    /**
     * Glide treats resources written by this encoder as transformed output.
     */
    @Override
    public com.bumptech.glide.load.EncodeStrategy getEncodeStrategy(com.bumptech.glide.load.Options options) {
        return com.bumptech.glide.load.EncodeStrategy.TRANSFORMED;
    }

    /**
     * Caches one wrapper Menu per platform menu in `menus`, so repeated prepare calls on the same
     * menu reuse the same wrapper. The callback's result decides the return value.
     */
    public boolean prepareActionMode(l.a_2 actionMode, m.i menu) {
        ViewGroup viewGroup = ((j0_2) this.secondary).A;
        WeakHashMap weakHashMap = m0_2.a;
        x0.z.c(viewGroup);
        ClickHandler clickHandler = (ClickHandler) this.primary;
        l.e_2 wrapper = clickHandler.getActionModeWrapper(actionMode);
        b0.k_2 menus = (b0.k_2) clickHandler.menus;
        Menu wrappedMenu = (Menu) menus.getOrDefault(menu, null);
        if (wrappedMenu == null) {
            wrappedMenu = new m.v_2((Context) clickHandler.context, menu);
            menus.put(menu, wrappedMenu);
        }
        return ((ActionMode.Callback) clickHandler.callback).onPrepareActionMode(wrapper, wrappedMenu);
    }

    /**
     * Applies one edited preference to the forwarding-profile draft and publishes a fresh
     * AwayFwProfile snapshot. Keys mapping to 1 through 5 set, in order, custom name, status
     * message, internal voicemail, external voicemail and accept-push. For example, a
     * status-message key maps to 2, so the string is stored and a new profile is emitted.
     */
    @Override
    public boolean onPreferenceChange(Preference preference, Object serializable) {
        le.h_2.e(preference, "preference");
        le.h_2.e(serializable, "newValue");
        ProfilePreferenceKey key = ProfileFunctions.findByAlias(preference.getKey());
        // An unknown alias gives -1. That index, like any index outside 1 through 5, returns true
        // without touching the draft or emitting anything.
        int keyIndex = key == null ? -1 : LineStateMapping.$SwitchMap$app$forwarding$ProfilePreferenceKey[key.ordinal()];
        FwProfileDraft fwProfileDraft = (FwProfileDraft) this.primary;
        if (keyIndex != 1) {
            if (keyIndex != 2) {
                if (keyIndex != 3) {
                    if (keyIndex == 4) {
                        fwProfileDraft.externalsVMail = (Boolean) serializable;
                    } else if (keyIndex == 5) {
                        fwProfileDraft.acceptPush = (Boolean) serializable;
                    } else {
                        return true;
                    }
                } else {
                    fwProfileDraft.internalsVMail = (Boolean) serializable;
                }
            } else {
                fwProfileDraft.statusMessage = (String) serializable;
            }
        } else {
            fwProfileDraft.customName = (String) serializable;
        }
        String customName = fwProfileDraft.customName;
        String statusMessage = fwProfileDraft.statusMessage;
        ForwardDestinationState forwardDestinationState = fwProfileDraft.internalsForwardTo;
        boolean internalsVMail = fwProfileDraft.internalsVMail;
        ForwardDestinationState forwardDestinationState2 = fwProfileDraft.externalsForwardTo;
        boolean externalsVMail = fwProfileDraft.externalsVMail;
        boolean acceptPush = fwProfileDraft.acceptPush;
        // The snapshot copies every draft field, so the listener receives the full profile with
        // the single change applied.
        AwayFwProfile awayFwProfile = new AwayFwProfile(fwProfileDraft.id, fwProfileDraft.name, fwProfileDraft.type, customName, statusMessage, forwardDestinationState, internalsVMail, forwardDestinationState2, externalsVMail, acceptPush);
        ((FwProfileLambda) this.secondary).invoke(awayFwProfile);
        // Returning false tells the Preference not to store the new value itself; the profile
        // listener owns the update.
        return false;
    }

    /**
     * Kind 27 forwards errors to `secondary` as a SingleObserver. Every other kind forwards to it
     * as a CompletableObserver.
     */
    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 27:
                ((io.reactivex.rxjava3.core.SingleObserver) this.secondary).onError(th);
                return;
            default:
                ((io.reactivex.rxjava3.core.CompletableObserver) this.secondary).onError(th);
                return;
        }
    }

    /**
     * Passes the value straight on to `secondary`, viewed as a SingleObserver, for any kind.
     */
    @Override
    public void onSuccess(Object obj) {
        ((io.reactivex.rxjava3.core.SingleObserver) this.secondary).onSuccess(obj);
    }
}
