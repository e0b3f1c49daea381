/*
 * Models one call as a set of RxJava streams plus commands that act on the engine-side call. Call
 * state lives in a BehaviorSubject that starts at RINGING for incoming calls and DIALING
 * otherwise. The ActiveCall arrives once through setCall and completes a SingleSubject that many
 * derived streams flat-map over, so until then those streams emit their seeded defaults. The
 * constructor wires state, replaces and transfer links, attributes, profile view, conference and
 * quality streams, replayed and ref-counted, and keeps several connected through disposables.
 * Commands such as setActive, setOnHold, setMute, divert and setDisconnected act on the attached
 * CallContainer when one exists and move state through overrideState, which stops accepting
 * updates after DISCONNECTED.
 */
package app.calls;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.sipphone.SchedulerProvider;
import com.telvafen.util.asserts.Asserts;
import com.telvafen.vce.Call;
import com.telvafen.vce.CallSelfListener;
import com.telvafen.vce.CallState;
import com.telvafen.vce.SipDialogIdentifier;

import app.actions.MultiLambda;
import app.dispatch.SwitchingDelegate;
import app.call.ActiveCall;
import app.call.CallContainer;
import app.call.CallData;
import app.call.CallDirection;
import app.call.DisconnectReason;
import app.callnotification.AppState;
import app.session.MyPhoneConnection;
import io.reactivex.rxjava3.functions.Consumer;
import app.contacts.ContactListHelper;
import app.core.TaskCallable;
import kotlin.Unit;
import app.core2.LogLevel;
import app.core2.Profile;
import app.core2.ProfileFunctions;
import app.core2.ValueUtils;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import app.dispatch2.DeferredCompletable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import app.imaging.BackgroundRestrictionChecker;
import app.imaging.FeatureFlag;
import app.imaging.FeatureRegistry;
import x7.e_2;
import app.logging.LogWriter;
import app.push.AccountConfig;
import app.push.ConferenceCallManager;
import app.push.ConferenceService;
import app.push.ConferenceSide;
import app.push.ManagerMapper;
import app.push.PushRegistry;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.rx.RxExtensions;
import io.reactivex.rxjava3.internal.operators.single.SingleHide;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import app.strings.StringUtils;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.SingleSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import kotlin.text.StringsKt;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import app.time.Duration2;
import kotlin.time.DurationUnit;
import app.work.SwitchDelegate;
import app.work.TaskDispatcher;
import services.SystemExtensionsService;

import io.reactivex.rxjava3.core.Observable;

import java.time.Clock;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * Implements Call2. The engine call can be attached at most once, and state updates end once
 * DISCONNECTED is pushed. Many public fields are aliases of one another, so writing to one subject
 * shows up under several names.
 */
public final class CallConnection implements Call2 {

    /**
     * Log tag for this class, built from CallManager's tag with a ".CallConnection" suffix.
     */
    public static final String TAG = StringUtils.concat(CallManager.logTag, ".CallConnection");

    /**
     * All nine flags are false. The attributes stream emits this first, before its six combined
     * sources have produced a value.
     */
    public static final CallAttributes NO_ATTRIBUTES = new CallAttributes(false, false, false, false, false, false, false, false, false);

    /**
     * Set in the static block from the number 5 and DurationUnit.SECONDS. P_TIMEOUT holds the same
     * value.
     */
    public static final long FIVE_SECONDS;
    /**
     * Set in the static block from the number 8 and DurationUnit.SECONDS. H_TIMEOUT holds the same
     * value.
     */
    public static final long EIGHT_SECONDS;

    /**
     * Call data given at construction. It fixes the direction, id, profile guid, replaces header
     * and dialog identifier used below. callData, info, details and callInfo refer to this same
     * object.
     */
    public final CallData initialData;
    public final CallSettings callSettings;
    public final MultiLambda actions;
    public final boolean skipGsmCheck;
    public final Hilt_App context;
    public final ConferenceCallManager callManager;
    public final ProfileRegistry profileRegistry;
    /**
     * Same object as lineController.
     */
    public final PushRegistry lcService;
    public final GsmPhoneStateNotifier gsmNotifier;
    public final ContactListHelper contactListHelper;
    public final SystemExtensionsService systemExtensionsService;
    public final NumberSanitizer numberSanitizer;
    public final SchedulerProvider schedulers;
    public final ConferenceService conferenceService;
    public final IMyPhoneController myPhoneController;
    /**
     * Same object as callStateSource. Its statusEvents feed the quality stream.
     */
    public final CallStateSource qualityMonitoringService;
    public final Logger log;
    public final Logger logger;
    /**
     * Alias of initialData, as are info, details and callInfo.
     */
    public final CallData callData;
    public final CallData info;
    public final PublishSubject captureDevices;
    /**
     * Same subject as refreshRequests and captureDevices. Pushing here re-runs the contact and
     * conference lookup in the profile view stream.
     */
    public final PublishSubject callerNameRefresh;
    /**
     * Same subject as transferTarget, not a separate replaces source.
     */
    public final BehaviorSubject replacesSubject;
    public final Asserts asserts;
    public final CompositeDisposable disposables;
    /**
     * RINGING when initialData.direction is Incoming, DIALING for any other direction.
     */
    public final CallState2 initialState;
    /**
     * Source of the call state. overrideState is the only method here that pushes to it, and it
     * completes the subject on DISCONNECTED.
     */
    public final BehaviorSubject stateSubject;
    /**
     * Optional holding the other Call2 chosen for attended transfer. It starts empty, and
     * setAttTransferCall replaces it, including with empty when passed null.
     */
    public final BehaviorSubject transferTarget;
    public final ObservableRefCount transferTargetStream;
    public final ObservableDistinctUntilChanged transferTargetChanges;
    /**
     * Completes once with the ActiveCall given to setCall. getCall reads its value, and the
     * flat-maps built on it stay silent until then.
     */
    public final SingleSubject callSubject;
    /**
     * Read-only view of callSubject, so subscribers cannot push a call into it. callRelay is the
     * same object.
     */
    public final SingleHide callSingle;
    /**
     * Mute flag, starting at false. setMute pushes every requested value, whether or not a call is
     * attached.
     */
    public final BehaviorSubject muteSubject;
    /**
     * Replay of the combined state and call updates. A late subscriber gets the latest combined
     * value at once.
     */
    public final ObservableRefCount stateStream;
    /**
     * UTC instant at construction. startTime is the same object.
     */
    public final kotlinx.datetime.Instant createdAt;
    /**
     * Running scan over stateStream with CallPredicates.TRACK_PREVIOUS. Its first value is the
     * empty seed. callActive is the same stream.
     */
    public final ObservableRefCount stateHistory;
    public final ObservableRefCount replacesStream;
    public final ObservableRefCount replacedCallStream;
    /**
     * Starts equal to initialState. setActive reads it to decide whether the GSM-call check
     * applies.
     */
    public CallState2 currentState;
    /**
     * Starts as "Front camera".
     */
    public String cameraName;
    /**
     * Requests that drive the monitoring state. It starts as ConnectionFeature.NotStarted and is
     * combined with the quality service's status events.
     */
    public final PublishSubject monitoringRequests;
    public final PublishSubject refreshRequests;
    /**
     * False first, then the distinct values of the call's CALL_FLAG stream once a call is
     * attached. canDivert replays this.
     */
    public final ObservableDistinctUntilChanged callFlag;
    /**
     * Distinct attributes built from six sources, starting with NO_ATTRIBUTES. activeStream is the
     * same stream.
     */
    public final ObservableRefCount attributesStream;
    public final ObservableRefCount replacedCallDetails;
    public final ObservableRefCount profileViewStream;
    public final ObservableRefCount conferenceStream;
    public final ObservableRefCount uiStateStream;
    public final ObservableRefCount qualityStream;
    public final ObservableRefCount activeStream;
    public final ObservableRefCount callActive;
    public final BehaviorSubject muteState;
    public final ObservableRefCount rejectStream;
    public final ObservableRefCount canHold;
    public final ObservableRefCount canDivert;
    public final ObservableRefCount heldStream;
    public final kotlinx.datetime.Instant startTime;
    public final CallData callInfo;
    public static final long P_TIMEOUT;
    public static final long H_TIMEOUT;
    public final SingleHide callRelay;
    public final PushRegistry lineController;
    public final Hilt_App appContext;
    /**
     * Same stream as replacesStream.
     */
    public final ObservableRefCount ringingStream;
    public final ObservableRefCount enabledStream;
    public final ObservableRefCount callStates;
    public final ObservableRefCount conferenceInfo;
    public final CallData details;
    public final CallStateSource callStateSource;

    static {
        // Holds Duration2.ZERO; not used by the statements that follow.
        int zero = Duration2.ZERO;
        DurationUnit seconds = DurationUnit.SECONDS;
        FIVE_SECONDS = com.bumptech.glide.d_2.O(5, seconds);
        EIGHT_SECONDS = com.bumptech.glide.d_2.O(8, seconds);
        // The pending timeout reuses the five-second value.
        P_TIMEOUT = FIVE_SECONDS;
        // The H timeout reuses the eight-second value.
        H_TIMEOUT = EIGHT_SECONDS;
    }

    public CallConnection(CallData initialData, CallSettings callSettings, MultiLambda actions, boolean skipGsmCheck,
            Hilt_App context, ConferenceCallManager mgr, ProfileRegistry profileRegistry, PushRegistry lcService,
            GsmPhoneStateNotifier gsmNotifier, ContactListHelper contactListHelper,
            SystemExtensionsService systemExtensionsService, NumberSanitizer numberSanitizer,
            SchedulerProvider schedulers, ConferenceService conferenceService, IMyPhoneController myPhoneController,
            CallStateSource qualityMonitoringService, Logger log, Asserts asserts) {
        this.initialData = initialData;
        this.callSettings = callSettings;
        this.actions = actions;
        this.skipGsmCheck = skipGsmCheck;
        this.context = context;
        // appContext and context refer to the same object. Likewise lineController and lcService,
        // callStateSource and qualityMonitoringService, and logger and log.
        this.appContext = context;
        this.callManager = mgr;
        this.profileRegistry = profileRegistry;
        this.lcService = lcService;
        this.lineController = lcService;
        this.gsmNotifier = gsmNotifier;
        this.contactListHelper = contactListHelper;
        this.systemExtensionsService = systemExtensionsService;
        this.numberSanitizer = numberSanitizer;
        this.schedulers = schedulers;
        this.conferenceService = conferenceService;
        this.myPhoneController = myPhoneController;
        this.qualityMonitoringService = qualityMonitoringService;
        this.callStateSource = qualityMonitoringService;
        this.log = log;
        this.logger = log;
        this.callData = initialData;
        this.info = initialData;
        this.details = initialData;
        this.asserts = asserts;
        // Holds the constructor's long-lived subscriptions. Disposing it cuts every stream that is
        // kept connected below.
        this.disposables = new CompositeDisposable();
        CallDirection incoming = CallDirection.Incoming;
        this.initialState = initialData.direction == incoming ? CallState2.RINGING : CallState2.DIALING;
        this.stateSubject = BehaviorSubject.createDefault(this.initialState);
        this.transferTarget = BehaviorSubject.createDefault(Optional.empty());
        // replacesSubject is the transferTarget subject itself, so both names see the same pushes.
        this.replacesSubject = this.transferTarget;
        CallFunctions transferKey = CallFunctions.serviceNumber;
        BiPredicate equality = ObjectHelper.equalsPredicate();
        // Drops repeats by the CallFunctions.serviceNumber key and filters with ConferenceHandler
        // case 6. replay(1) plus ref-counting means the upstream is connected only while someone
        // subscribes, and a new subscriber gets the latest target.
        ConnectableObservable transferReplay = new ObservableDistinctUntilChanged(this.transferTarget, transferKey, equality)
                .filter(new ConferenceHandler(this, 6)).replay(1);
        this.transferTargetStream = new ObservableRefCount(transferReplay);
        // Reduces the transfer target to whether it is present. The distinct wrapper below then
        // emits only when presence flips, for example empty → present → present gives false, true.
        Observable transferPresence = this.transferTargetStream.map(CallPredicates.IS_PRESENT);
        Function identity = Functions.identity();
        this.transferTargetChanges = new ObservableDistinctUntilChanged(transferPresence, identity, equality);
        this.callSubject = SingleSubject.create();
        this.callSingle = new SingleHide(this.callSubject);
        this.callRelay = this.callSingle;
        this.muteSubject = BehaviorSubject.createDefault(Boolean.FALSE);
        // Starts with an empty Optional so the combineLatest below can emit the initial state
        // before any call is attached. Without it, state would stay silent until setCall.
        Observable callUpdates = this.callSingle.flatMapObservable(CallFunctions.createStateFlow).map(CallFunctions.wrapDefault)
                .startWithItem(Optional.empty());
        CallEventLogger updateLogger = new CallEventLogger(this, 10);
        Consumer emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;
        // Each state update is paired with the latest call update through CallFunctions.wrapState.
        // callUpdates values are logged by CallEventLogger case 10 as they pass.
        Observable stateWithUpdates = Observable.combineLatest(this.stateSubject,
                new ObservableDoOnEach(callUpdates, updateLogger, emptyConsumer, emptyAction, Functions.EMPTY_ACTION), CallFunctions.wrapState);
        ObservableDistinctUntilChanged distinctState = new ObservableDistinctUntilChanged(stateWithUpdates, identity, equality);
        CallEventLogger stateLogger = new CallEventLogger(this, 8);
        // Logs each distinct combined state with CallEventLogger case 8.
        ObservableDoOnEach loggedState = new ObservableDoOnEach(distinctState, stateLogger, emptyConsumer, emptyAction, Functions.EMPTY_ACTION);
        CallAction onStateComplete = new CallAction(this, 1);
        // The third ObservableDoOnEach argument is the completion action, so CallAction case 1
        // runs when the state stream completes. Errors are logged by CallEventLogger case 9 before
        // the replay.
        ConnectableObservable stateReplay = new ObservableDoOnEach(loggedState, emptyConsumer, emptyConsumer, onStateComplete, Functions.EMPTY_ACTION)
                .doOnError(new CallEventLogger(this, 9)).replay(1);
        this.stateStream = new ObservableRefCount(stateReplay);
        Instant instant = Clock.systemUTC().instant();
        this.createdAt = new kotlinx.datetime.Instant(instant);
        // scan emits its seed first, so stateHistory's first value is Optional.empty() even before
        // any state is seen.
        ConnectableObservable historyReplay = this.stateStream.scan(Optional.empty(), CallPredicates.TRACK_PREVIOUS).replay(1);
        this.stateHistory = new ObservableRefCount(historyReplay);
        // Replaces events come from the attached call. Nothing arrives on this branch before
        // setCall.
        Observable callReplaces = this.callSubject.flatMapObservable(CallPredicates.REPLACES_EVENTS);
        Optional optional;
        // A dialog identifier already present in the call data means the replaces header is not
        // parsed. The initial replaces value is then empty.
        if (this.initialData.sipDialogIdentifier == null) {
            String replaces = this.initialData.replaces;
            if (replaces != null && replaces.length() > 0) {
                // Replaces header: call id, then from-tag and to-tag parameters
                String header = this.initialData.replaces;
                // A header with no ';' cannot carry tags. It gives a null identifier and the
                // warning below.
                int separator = header.indexOf(';');
                SipDialogIdentifier identifier;
                if (separator < 0) {
                    identifier = null;
                } else {
                    String callId = header.substring(0, separator);
                    String params = header.substring(separator + 1);
                    // Split with no limit, so every ';'-separated parameter is examined. Unknown
                    // keys are ignored.
                    List parts = StringsKt.split(params, new char[]{';'}, false, 0);
                    // A tag missing from the header keeps this empty default rather than causing a
                    // failure.
                    Object fromTag = "";
                    Object toTag = "";
                    for (Iterator iterator = parts.iterator(); iterator.hasNext();) {
                        Object part = iterator.next();
                        // Each part is trimmed, then split into at most two pieces. For
                        // "from-tag=a=b", the key is "from-tag" and the value is "a=b". A part
                        // with no '=' gives one piece and is skipped.
                        List pair = StringsKt.split(StringsKt.trim((String) part).toString(), new char[]{'='}, false, 2);
                        if (pair.size() == 2) {
                            String key = (String) pair.get(0);
                            // If a key repeats, the last occurrence wins, since each match
                            // overwrites the earlier value.
                            if (Objects.equals(key, "from-tag")) {
                                fromTag = pair.get(1);
                                continue;
                            }
                            if (Objects.equals(key, "to-tag")) {
                                toTag = pair.get(1);
                            }
                        }
                    }
                    String from = (String) fromTag;
                    String to = (String) toTag;
                    // Example: "abc;from-tag=1;to-tag=2" gives call id "abc", from tag "1" and to
                    // tag "2".
                    identifier = new SipDialogIdentifier(callId, from, to);
                }
                if (identifier != null) {
                    optional = Optional.of(identifier);
                } else {
                    Logger logger = this.log;
                    LogLevel warning = LogLevel.Warning;
                    // Logging follows one pattern throughout: the message is built and written
                    // only when the logger's minimum level is at or below the level of the
                    // message.
                    if (logger.minLevel.compareTo(warning) <= 0) {
                        String message = ValueUtils.concatThreeStrings("failed to parse replaces \"",
                                this.initialData.replaces, "\"");
                        logger.writer.write(warning, TAG, message);
                    }
                    optional = Optional.empty();
                }
            } else {
                optional = Optional.empty();
            }
        } else {
            optional = Optional.empty();
        }
        Observable replacesUpdates = callReplaces.map(CallFunctions.optionalOf);
        // The parsed header value comes first, then the call's replaces events wrapped as
        // Optionals. Distinct filtering then drops a call event that repeats the parsed value.
        Observable replacesSource = Observable.concat(Observable.just(optional), replacesUpdates);
        // switchMap through ConferenceHandler case 2 drops the previous inner stream whenever the
        // replaces value changes. The empty start gives subscribers a value at once.
        Observable replacedCalls = new ObservableDistinctUntilChanged(replacesSource, identity, equality)
                .switchMap(new ConferenceHandler(this, 2)).startWithItem(Optional.empty());
        ObservableDistinctUntilChanged distinctReplaced = new ObservableDistinctUntilChanged(replacedCalls, identity, equality);
        CallEventLogger replacesLogger = new CallEventLogger(this, 2);
        ConnectableObservable replacesReplay = new ObservableDoOnEach(distinctReplaced, replacesLogger, emptyConsumer,
                emptyAction, Functions.EMPTY_ACTION).replay(1);
        this.replacesStream = new ObservableRefCount(replacesReplay);
        this.ringingStream = this.replacesStream;
        // Derived per replaces value through ConferenceHandler case 12. switchMap discards the
        // lookup for an older value once a newer one arrives.
        Observable replacedCallSource = this.replacesStream.switchMap(new ConferenceHandler(this, 12));
        ObservableDistinctUntilChanged distinctReplacedCall = new ObservableDistinctUntilChanged(replacedCallSource, identity, equality);
        CallEventLogger replacedCallLogger = new CallEventLogger(this, 11);
        ConnectableObservable replacedCallReplay = new ObservableDoOnEach(distinctReplacedCall, replacedCallLogger,
                emptyConsumer, emptyAction, Functions.EMPTY_ACTION).replay(1);
        // Replayed and made distinct. canHold and conferenceInfo are the same stream.
        this.replacedCallStream = new ObservableRefCount(replacedCallReplay);
        this.currentState = this.initialState;
        this.cameraName = "Front camera";
        this.monitoringRequests = PublishSubject.create();
        this.refreshRequests = PublishSubject.create();
        // captureDevices and callerNameRefresh both alias refreshRequests.
        this.captureDevices = this.refreshRequests;
        this.callerNameRefresh = this.refreshRequests;
        Observable callFlagUpdates = this.callSingle.flatMapObservable(CallPredicates.CALL_FLAG);
        Boolean no = Boolean.FALSE;
        Observable callFlagSource = Observable.concat(Observable.just(no), callFlagUpdates);
        this.callFlag = new ObservableDistinctUntilChanged(callFlagSource, identity, equality);
        // False, then true once a call is attached. CallFunctions.alwaysTrue maps the single call
        // to one value, so this emits at most those two items.
        Observable filteredFlagUpdates = this.callSingle.map(CallFunctions.alwaysTrue).toObservable();
        Observable filteredFlagSource = Observable.concat(Observable.just(no), filteredFlagUpdates);
        Observable flagStreamUpdates = this.callSingle.flatMapObservable(CallPredicates.ConnectionWrap);
        Observable flagStreamSource = Observable.concat(Observable.just(no), flagStreamUpdates);
        ObservableDistinctUntilChanged distinctFlagStream = new ObservableDistinctUntilChanged(flagStreamSource, identity, equality);
        ObservableRefCount states = this.stateStream;
        ConferenceCallManager manager = this.callManager;
        // Follows the conference manager's current profile source, switching to the stream that
        // ManagerMapper case 3 gives for the newest value.
        Observable managerUpdates = RxExtensions.observe(manager.profileSource).switchMap(new ManagerMapper(manager, 3));
        ObservableDistinctUntilChanged distinctManagerUpdates = new ObservableDistinctUntilChanged(managerUpdates, identity, equality);
        // Prefixed with false so combineLatest does not wait for the manager before it emits.
        Observable managerSource = Observable.concat(Observable.just(no), distinctManagerUpdates);
        ObservableDistinctUntilChanged distinctManagerSource = new ObservableDistinctUntilChanged(managerSource, identity, equality);
        ObservableDistinctUntilChanged transferChanges = this.transferTargetChanges;
        // Transfer presence, defaulting to false before the first transfer value.
        Observable transferSource = Observable.concat(Observable.just(no), transferChanges);
        ObservableDistinctUntilChanged distinctTransferSource = new ObservableDistinctUntilChanged(transferSource, identity, equality);
        ConferenceHandler attributesBuilder = new ConferenceHandler(this, 7);
        Objects.requireNonNull(states, "source3 is null");
        // All six sources emit at once after subscription. stateStream is seeded, replacesStream
        // starts empty, and the others are prefixed with false. ConferenceHandler case 7 builds
        // the attributes through SwitchingDelegate case 22.
        Observable attributesSource = Observable.combineLatestArray(new ObservableSource[]{filteredFlagSource, distinctFlagStream, states,
                this.replacesStream, distinctManagerSource, distinctTransferSource},
                new SwitchingDelegate(22, attributesBuilder), Flowable.bufferSize()).startWithItem(NO_ATTRIBUTES);
        ObservableDistinctUntilChanged distinctAttributes = new ObservableDistinctUntilChanged(attributesSource, identity, equality);
        CallEventLogger attributesLogger = new CallEventLogger(this, 6);
        ConnectableObservable attributesReplay = new ObservableDoOnEach(distinctAttributes, attributesLogger, emptyConsumer,
                emptyAction, Functions.EMPTY_ACTION).replay(1);
        this.attributesStream = new ObservableRefCount(attributesReplay);
        // Built from replacesStream with CallMapper.IS_RECORDING, made distinct, logged by
        // CallEventLogger case 12, then replayed.
        Observable replacedDetails = com.bumptech.glide.d_2.B(this.replacesStream, CallMapper.IS_RECORDING);
        ObservableDistinctUntilChanged distinctDetails = new ObservableDistinctUntilChanged(replacedDetails, identity, equality);
        CallEventLogger detailsLogger = new CallEventLogger(this, 12);
        ConnectableObservable detailsReplay = new ObservableDoOnEach(distinctDetails, detailsLogger, emptyConsumer,
                emptyAction, Functions.EMPTY_ACTION).replay(1);
        this.replacedCallDetails = new ObservableRefCount(detailsReplay);
        ProfileFunctions activeProfile = ProfileFunctions.profileOrDefault;
        Observable profileUpdates = this.profileRegistry.currentProfile.map(activeProfile);
        ObservableDistinctUntilChanged distinctProfiles = new ObservableDistinctUntilChanged(profileUpdates, identity, equality);
        // Takes just the first distinct profile, mapped through ProfileFunctions.profileOrDefault.
        // Later profile changes do not reach this stream, and with no default an empty source ends
        // in an error. ConferenceHandler case 15 then expands it.
        ConnectableObservable profileReplay = new ObservableElementAtSingle(distinctProfiles, 0L, null).flatMapObservable(new ConferenceHandler(this, 15))
                .replay(1);
        Observable profileStream = new ObservableRefCount(profileReplay);
        // A Unit up front triggers one lookup at subscription. Each refreshRequests push re-runs
        // it, and switchMap cancels the previous lookup. ContactAndConfNumber.EMPTY gives
        // subscribers a value while the first lookup runs.
        Observable refreshedViews = Observable.concat(Observable.just(Unit.INSTANCE), this.refreshRequests)
                .switchMap(new SwitchDelegate(profileStream, 23, this)).startWithItem(ContactAndConfNumber.EMPTY);
        // Service codes from the profile stream, keeping only non-empty text and dropping repeats.
        // Each new code is resolved through ConferenceHandler case 4, and the empty start lets the
        // combine below emit without one.
        Observable profileValues = profileStream.map(CallFunctions.serviceCode).filter(CallFunctions.nonEmptyText);
        ObservableDistinctUntilChanged distinctProfileValues = new ObservableDistinctUntilChanged(profileValues, identity, equality);
        ConferenceHandler profileValueMapper = new ConferenceHandler(this, 4);
        // Profile, contact lookup and resolved service code are merged by ConferenceHandler case 5
        // into the profile view. It emits only once the profile stream has produced a value.
        Observable profileViews = Observable.combineLatest(profileStream, refreshedViews,
                distinctProfileValues.switchMapSingle(profileValueMapper).startWithItem(Optional.empty()),
                new ConferenceHandler(this, 5));
        ObservableDistinctUntilChanged distinctProfileViews = new ObservableDistinctUntilChanged(profileViews, identity, equality);
        CallEventLogger profileViewLogger = new CallEventLogger(this, 5);
        ConnectableObservable profileViewReplay = new ObservableDoOnEach(distinctProfileViews, profileViewLogger,
                emptyConsumer, emptyAction, Functions.EMPTY_ACTION).replay(1);
        // rejectStream is the same stream.
        this.profileViewStream = new ObservableRefCount(profileViewReplay);
        MyPhoneConnection settings = this.callManager.mfController.getConnection();
        AccountConfig config;
        boolean enabled;
        // enabled comes from the account config of the controller's current connection. With no
        // connection or no config it defaults to true.
        if (settings != null && (config = settings.accountConfig) != null) {
            enabled = config.enabled;
        } else {
            enabled = true;
        }
        // Chosen once at construction. When enabled, conference state follows the replaces stream.
        // Otherwise it combines the manager's connectionStore with the profile view. A later
        // config change does not switch the source.
        Observable conferenceSource = enabled
                ? this.replacesStream.map(CallPredicates.REPLACES_TO_CONFERENCE)
                : Observable.combineLatest(this.callManager.connectionStore, this.profileViewStream,
                        CallPredicates.COMBINE_CONFERENCE).map(CallPredicates.CONFERENCE_FLAG);
        ConnectableObservable conferenceReplay = new ObservableDistinctUntilChanged(conferenceSource, identity, equality).replay(1);
        // enabledStream is the same stream.
        this.conferenceStream = new ObservableRefCount(conferenceReplay);
        // Combines conference state with attributes through CallFunctions.isConference, made
        // distinct and logged by CallEventLogger case 0.
        Observable uiStates = Observable.combineLatest(this.conferenceStream, this.attributesStream, CallFunctions.isConference);
        ObservableDistinctUntilChanged distinctUiStates = new ObservableDistinctUntilChanged(uiStates, identity, equality);
        CallEventLogger uiStateLogger = new CallEventLogger(this, 0);
        ConnectableObservable uiStateReplay = new ObservableDoOnEach(distinctUiStates, uiStateLogger, emptyConsumer,
                emptyAction, Functions.EMPTY_ACTION).replay(1);
        this.uiStateStream = new ObservableRefCount(uiStateReplay);
        // These subscriptions keep the ref-counted replays connected from construction on. Their
        // latest values are cached and their side effects run even with no outside subscriber.
        DisposableKt.plusAssign(this.disposables, this.replacedCallDetails.subscribe());
        DisposableKt.plusAssign(this.disposables, this.replacedCallStream.subscribe());
        DisposableKt.plusAssign(this.disposables, this.uiStateStream.subscribe());
        BehaviorSubject mute = this.muteSubject;
        // State, profile view, attributes and distinct mute changes are combined for
        // ConferenceHandler case 0. The subscriber ignores the result, so the handler's work is
        // the point.
        DisposableKt.plusAssign(this.disposables, Observable.combineLatest(this.stateStream, this.profileViewStream,
                this.attributesStream, new ObservableDistinctUntilChanged(mute, identity, equality),
                new ConferenceHandler(this, 0)).subscribe());
        DisposableKt.plusAssign(this.disposables, this.stateHistory.subscribe());
        Observable transferTargets = com.bumptech.glide.d_2.T(this.transferTargetStream);
        CallEventLogger transferLogger = new CallEventLogger(this, 1);
        Consumer errorConsumer = Functions.ON_ERROR_MISSING;
        // Transfer target values go to CallEventLogger case 1. Errors go to RxJava's missing-error
        // consumer, which reports them to the global error handler.
        DisposableKt.plusAssign(this.disposables, transferTargets.subscribe(transferLogger, errorConsumer, emptyAction));
        Observable monitoringStates = com.bumptech.glide.d_2.r(this.monitoringRequests,
                new MultiLambda(7, this));
        // Monitoring state starts as NotStarted and is made distinct, so repeated requests that
        // leave it unchanged are not re-emitted.
        Observable monitoringSource = Observable.concat(Observable.just(ConnectionFeature.NotStarted), monitoringStates);
        ObservableDistinctUntilChanged distinctMonitoring = new ObservableDistinctUntilChanged(monitoringSource, identity, equality);
        Observable qualitySource = Observable.combineLatest(this.qualityMonitoringService.statusEvents, distinctMonitoring,
                CallPredicates.COMBINE_QUALITY);
        Observable connection = RxExtensions.observeConnection(this.myPhoneController);
        // Waits for the first connection value from the controller, then hands it with the quality
        // source to TaskDispatcher case 23. Later connection values are not followed.
        ConnectableObservable qualityReplay = new ObservableElementAtSingle(connection, 0L, null)
                .flatMapObservable(new TaskDispatcher(this, 23, qualitySource)).replay(1);
        this.qualityStream = new ObservableRefCount(qualityReplay);
        DisposableKt.plusAssign(this.disposables, this.qualityStream.subscribe());
        SingleSubject call = this.callSubject;
        ConferenceHandler onCall = new ConferenceHandler(this, 1);
        // Runs ConferenceHandler case 1 once, when the call arrives through setCall. The success
        // value is ignored, and errors go to the missing-error consumer.
        DisposableKt.plusAssign(this.disposables, new SingleFlatMap(call, onCall).subscribe(emptyConsumer, errorConsumer));
        this.activeStream = this.attributesStream;
        this.callActive = this.stateHistory;
        this.muteState = this.muteSubject;
        this.rejectStream = this.profileViewStream;
        this.canHold = this.replacedCallStream;
        // Replays callFlag so a new subscriber gets its latest value.
        this.canDivert = new ObservableRefCount(this.callFlag.replay(1));
        // callStatusChanges reads callSingle, so this line must stay after callSingle is assigned.
        this.heldStream = new ObservableRefCount(callStatusChanges().replay(1));
        this.startTime = this.createdAt;
        this.callInfo = this.initialData;
        this.enabledStream = this.conferenceStream;
        // Replayed mapping of each state through CallPredicates.EndedState.
        this.callStates = new ObservableRefCount(this.stateStream.map(CallPredicates.EndedState).replay(1));
        this.conferenceInfo = this.replacedCallStream;
    }

    public final ActiveCall getCoreCall() {
        // Same as getCall: null until setCall has run.
        return getCall();
    }

    /**
     * Delegates to setCall. A second attachment is rejected there.
     */
    public final void attach(ActiveCall call) {
        setCall(call);
    }

    /**
     * Same stream as observeStatus and observeVideoState.
     */
    public final Observable audioState() {
        return observeStatus();
    }

    public final Observable observeVideoState() {
        return observeStatus();
    }

    public final Observable observeStatus() {
        // Emits nothing until a call is attached, then follows that call's videoState. The
        // attached ActiveCall must be a CallContainer.
        return this.callSingle.flatMapObservable(call -> ((CallContainer) call).videoState);
    }

    /** The call's video status, as the video screen reads it. */
    public final hd.a_2 statusObservable() {
        // Built over the call as a Maybe, so nothing is produced while no call is attached.
        return new hd.a_2(this.callSingle.toMaybe(), 1, (io.reactivex.rxjava3.functions.Function) call -> ((CallContainer) call).videoState);
    }

    /** The call's states, each change once. */
    public final ObservableDistinctUntilChanged observeState() {
        // Each call creates a new distinct wrapper over the shared replayed stateStream. The
        // upstream graph is not rebuilt.
        return new ObservableDistinctUntilChanged(this.stateStream, Functions.identity(), io.reactivex.rxjava3.internal.functions.ObjectHelper.equalsPredicate());
    }

    public final ObservableRefCount heldStream() {
        // Replayed hold status, false until the attached call reports otherwise.
        return this.heldStream;
    }

    public final DeferredCompletable createCallFlow(ConferenceSide conferenceSide, ArrayList thirdParty) {
        // Packages the conference side, this connection and the third-party list into TaskCallable
        // case 4, wrapped as DeferredCompletable case 1.
        TaskCallable task = new TaskCallable(conferenceSide, this, thirdParty, 4);
        return new DeferredCompletable(1, task);
    }

    public final void divert(String number) {
        // The profile is looked up by the guid from the initial call data. If no profile is found,
        // nothing happens: no divert and no state change.
        String accountId = initialData.profileGuid;
        Profile profile = profileRegistry.getProfile(accountId);
        if (profile != null) {
            // Builds the destination from the dialled number with the profile, passing false.
            String destination = profile.buildSipUri(number, false);
            LogLevel debug = LogLevel.Debug;
            Logger logger = log;
            if (logger.minLevel.compareTo(debug) <= 0) {
                String message = "divert destination=" + destination + ", hasCall=" + (getCall() != null);
                logger.writer.write(debug, TAG, message);
            }
            ActiveCall call = getCall();
            if (call != null) {
                ((CallContainer) call).divert(destination);
            }
            // State is forced to DISCONNECTED even when no call was attached to divert. This
            // completes the state subject.
            overrideState(CallState2.DISCONNECTED);
        }
    }

    public final ActiveCall getCall() {
        SingleSubject subject = this.callSubject;
        // A SingleSubject without a value means setCall has not run yet, so null is returned.
        return (ActiveCall) (subject.hasValue() ? subject.getValue() : null);
    }

    public final void drop() {
        // Same as setDisconnected.
        setDisconnected();
    }

    public final void hold() {
        setOnHold();
    }

    public final void resume() {
        // Same as setActive, including its GSM-call check.
        setActive();
    }

    public final void setState(CallState2 state) {
        // Goes through overrideState, so a DISCONNECTED value also ends the state stream.
        overrideState(state);
    }

    public final ActiveCall currentCall() {
        return getCall();
    }

    public final void mergeWith(Call2 connection) {
        // Same as setAttTransferCall, with its type and same-id checks.
        setAttTransferCall(connection);
    }

    public final void overrideState(CallState2 state) {
        LogLevel debug = LogLevel.Debug;
        Logger logger = log;
        if (logger.minLevel.compareTo(debug) <= 0) {
            String message = "overrideState state=" + state;
            logger.writer.write(debug, TAG, message);
        }
        BehaviorSubject subject = stateSubject;
        // After completion, every later call is a no-op. For example, overrideState(HOLDING) after
        // DISCONNECTED changes nothing.
        if (!subject.hasComplete()) {
            subject.onNext(state);
            if (state == CallState2.DISCONNECTED) {
                // DISCONNECTED is emitted first, then the subject completes. Subscribers see the
                // final state before completion.
                subject.onComplete();
            }
        }
    }

    public final ObservableDistinctUntilChanged callStatusChanges() {
        CallPredicates mapper = CallPredicates.CALL_STATUS;
        Observable statusUpdates = callSingle.flatMapObservable(mapper);
        // Starts with false, then follows the call's CALL_STATUS values. Repeats are dropped, so
        // false, false, true gives false, true.
        Observable statusSource = Observable.concat(Observable.just(Boolean.FALSE), statusUpdates);
        Function identity = Functions.identity();
        return new ObservableDistinctUntilChanged(statusSource, identity, ObjectHelper.equalsPredicate());
    }

    public final void selectCaptureDevice(String guid) {
        LogLevel debug = LogLevel.Debug;
        Logger logger = log;
        if (logger.minLevel.compareTo(debug) <= 0) {
            String message = "selectCaptureDevice ".concat(guid);
            logger.writer.write(debug, TAG, message);
        }
        // With no attached call the request is dropped without a log. With a container that has no
        // engine call yet, only a warning is written.
        ActiveCall call = getCall();
        if (call != null) {
            CallContainer container = (CallContainer) call;
            Call vceCall = container.call;
            if (vceCall != null) {
                vceCall.selectCaptureDevice(guid);
            } else {
                LogLevel warning = LogLevel.Warning;
                Logger callLog = container.log;
                if (callLog.minLevel.compareTo(warning) <= 0) {
                    callLog.writer.write(warning, CallContainer.TAG, "selectCaptureDevice is ignored");
                }
            }
        }
    }

    public final void setActive() {
        // The decision uses currentState, not the latest value of stateSubject.
        CallState2 state = currentState;
        LogLevel verbose = LogLevel.Verbose;
        Logger logger = log;
        int compareTo = logger.minLevel.compareTo(verbose);
        LogWriter writer = logger.writer;
        CallData data = initialData;
        String tag = TAG;
        if (compareTo <= 0) {
            writer.write(verbose, tag, "setActive - id=" + data.id + ", has_call=" + (getCall() != null)
                    + ", currentState=" + state);
        }
        // Unless GSM checks are skipped, a call in HOLDING is not resumed while the GSM notifier
        // reports IN_CALL. The state is left unchanged.
        if (!skipGsmCheck && state == CallState2.HOLDING && gsmNotifier.state == CallState3.IN_CALL) {
            LogLevel info = LogLevel.Info;
            if (logger.minLevel.compareTo(info) <= 0) {
                writer.write(info, tag, "cannot unhold while the gsm call is active");
            }
            return;
        }
        ActiveCall call = getCall();
        if (call != null) {
            LogLevel debug = LogLevel.Debug;
            if (logger.minLevel.compareTo(debug) <= 0) {
                writer.write(debug, tag, "setActivation call=" + data.id);
            }
            // ACTIVATION is pushed before the engine action, so subscribers see it even if the
            // steps below only postpone or fail.
            overrideState(CallState2.ACTIVATION);
            CallContainer container = (CallContainer) call;
            boolean isPickup = container.isPickupCall();
            LogLevel info = LogLevel.Info;
            Logger callLog = container.log;
            int callCompareTo = callLog.minLevel.compareTo(info);
            String callTag = CallContainer.TAG;
            LogWriter callWriter = callLog.writer;
            if (callCompareTo <= 0) {
                callWriter.write(info, callTag, "setActive, isPickup=" + isPickup + ", pendingPickup="
                        + container.pendingPickup + "" + container.callData.id);
            }
            // A pickup call with no engine call yet is picked up or deferred. Every other case
            // acts on the existing engine call.
            if (isPickup && container.call == null) {
                Hilt_App appContext = container.context;
                FeatureRegistry features = container.featureRegistry;
                // Outcomes when the feature is supported: not restricted means postpone;
                // restricted in the foreground means pick up now; restricted in the background
                // means postpone. When the feature is unsupported, the pickup runs at once.
                boolean restricted = BackgroundRestrictionChecker.isBackgroundRestricted(features, appContext);
                pickupNow: {
                    if (features.isFeatureSupported(FeatureFlag.FgsTypeBackgroundLimitations)) {
                        if (restricted) {
                            AppState appState = (AppState) container.appStateObserver.state.getValue();
                            // An unknown app state counts as BACKGROUND, which leads to
                            // postponing.
                            if ((appState == null ? AppState.BACKGROUND : appState) != AppState.BACKGROUND) {
                                break pickupNow;
                            }
                        }
                        if (callLog.minLevel.compareTo(info) <= 0) {
                            callWriter.write(info, callTag, "Postponing the pickup");
                        }
                        // The pickup is only marked as pending here. setActive does nothing more
                        // with it.
                        container.pendingPickup = true;
                        return;
                    }
                }
                container.pickup();
            } else {
                Call vceCall = container.call;
                if (vceCall == null) {
                    LogLevel warning = LogLevel.Warning;
                    if (callLog.minLevel.compareTo(warning) <= 0) {
                        callWriter.write(warning, callTag, "setActive - it's impossible to activate call now");
                    }
                } else {
                    CallState callState = vceCall.getState();
                    // HELD or HOLD leads to retrieve, RINGING leads to answer, and any other
                    // engine state only logs a warning.
                    if (callState != CallState.HELD && callState != CallState.HOLD) {
                        if (callState == CallState.RINGING) {
                            Call ringingCall = container.call;
                            // The answer result is only logged. State is not changed here beyond
                            // the earlier ACTIVATION.
                            boolean answer = ringingCall.answer();
                            if (callLog.minLevel.compareTo(info) <= 0) {
                                callWriter.write(info, callTag, "setActive - answer, callState=" + callState
                                        + ", res=" + answer);
                            }
                        } else {
                            LogLevel warning = LogLevel.Warning;
                            if (callLog.minLevel.compareTo(warning) <= 0) {
                                callWriter.write(warning, callTag, "setActive - strange state " + callState);
                            }
                        }
                    } else {
                        Call heldCall = container.call;
                        boolean retrieve = heldCall.retrieve();
                        if (callLog.minLevel.compareTo(info) <= 0) {
                            callWriter.write(info, callTag, "setActive - retrieve, callState=" + callState
                                    + ", res=" + retrieve);
                        }
                        // After a successful retrieve, a container flagged active is cleared and
                        // its self listener is told held(). This mirrors setOnHold, which sets the
                        // flag and calls hold().
                        if (retrieve && container.active) {
                            container.active = false;
                            Call retrievedCall = container.call;
                            if (retrievedCall != null) {
                                CallSelfListener selfListener = retrievedCall.getSelfListener();
                                if (selfListener != null) {
                                    selfListener.held();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    public final void setAttTransferCall(Call2 connection) {
        // Null is allowed, and clears the target. Any other Call2 that is not a CallConnection
        // fails with IllegalArgumentException.
        if (connection == null ? false : !(connection instanceof CallConnection)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Compares call ids. With null passed and a null own id, both sides are null, so it counts
        // as a self-merge and returns without clearing.
        if (Objects.equals(connection != null ? ((CallConnection) connection).initialData.id : null, initialData.id)) {
            LogLevel warning = LogLevel.Warning;
            Logger logger = log;
            int compareTo = logger.minLevel.compareTo(warning);
            String tag = TAG;
            if (compareTo <= 0) {
                logger.writer.write(warning, tag, "setAttTransferCall - attempt to merge a call with itself");
            }
            if (connection != this) {
                // The same id on a different object is reported through asserts. In every same-id
                // case the transfer target stays unchanged.
                asserts.fail(tag, "Same id, different instances?!");
            }
            return;
        }
        // ofNullable turns null into an empty target, which the presence stream reports as false.
        transferTarget.onNext(Optional.ofNullable(connection));
    }

    public final void setCall(ActiveCall call) {
        ActiveCall existing = getCall();
        String tag = TAG;
        // Only the first call is kept. A later one triggers an assert failure and is itself
        // disconnected with INTERNAL, and the existing call stays attached.
        if (existing != null) {
            asserts.fail(tag, "Try to override the existing call");
            DisconnectReason reason = DisconnectReason.INTERNAL;
            ((CallContainer) call).setDisconnected(reason);
            return;
        }
        LogLevel info = LogLevel.Info;
        Logger logger = log;
        if (logger.minLevel.compareTo(info) <= 0) {
            String message = ValueUtils.concat("setCall ", ((CallContainer) call).callData.id);
            logger.writer.write(info, tag, message);
        }
        // Completing the single releases every flat-map waiting on the call, including
        // ConferenceHandler case 1 in the constructor.
        callSubject.onSuccess(call);
    }

    public final void setDisconnected() {
        CallEndReason cause = CallEndReason.DROPPED;
        LogLevel debug = LogLevel.Debug;
        Logger logger = log;
        if (logger.minLevel.compareTo(debug) <= 0) {
            boolean hasCall = getCall() != null;
            String message = "setDisconnected cause=" + cause + ", hasCall=" + hasCall;
            logger.writer.write(debug, TAG, message);
        }
        ActiveCall call = getCall();
        // The attached call, if any, is ended with DROPPED before the state changes.
        if (call != null) {
            DisconnectReason reason = DisconnectReason.DROPPED;
            ((CallContainer) call).setDisconnected(reason);
        }
        // Runs even without a call, so the state stream ends with DISCONNECTED in every case.
        overrideState(CallState2.DISCONNECTED);
    }

    public final void setMute(boolean mute) {
        LogLevel debug = LogLevel.Debug;
        Logger logger = log;
        if (logger.minLevel.compareTo(debug) <= 0) {
            String message = ValueUtils.concatBoolean("setMute mute=", mute);
            logger.writer.write(debug, TAG, message);
        }
        ActiveCall call = getCall();
        if (call != null) {
            CallContainer container = (CallContainer) call;
            Call vceCall = container.call;
            // With an engine call the microphone is muted directly. Otherwise the wish is stored
            // on the container's microphoneMuted field.
            if (vceCall != null) {
                vceCall.muteMicrophone(mute);
            } else {
                container.microphoneMuted = mute;
            }
        }
        Boolean muted = mute;
        // The mute subject is updated even when no call is attached. Its distinct view only reacts
        // to real changes.
        muteSubject.onNext(muted);
    }

    public final void setOnHold() {
        // Unlike setActive, this never pushes a state through overrideState. The state stream is
        // left to the call's own updates.
        LogLevel verbose = LogLevel.Verbose;
        Logger logger = log;
        int compareTo = logger.minLevel.compareTo(verbose);
        CallData data = initialData;
        String tag = TAG;
        if (compareTo <= 0) {
            String message = "setOnHold - id=" + data.id + ", has_call=" + (getCall() != null);
            logger.writer.write(verbose, tag, message);
        }
        ActiveCall call = getCall();
        if (call != null) {
            LogLevel debug = LogLevel.Debug;
            if (logger.minLevel.compareTo(debug) <= 0) {
                String message = ValueUtils.concat("setOnHold, call=", data.id);
                logger.writer.write(debug, tag, message);
            }
            CallContainer container = (CallContainer) call;
            Call vceCall = container.call;
            String callTag = CallContainer.TAG;
            Logger callLog = container.log;
            Unit result;
            if (vceCall != null) {
                // The engine state is read before hold() is called. The check below refers to the
                // state as it was before the request.
                CallState callState = vceCall.getState();
                LogLevel info = LogLevel.Info;
                int callCompareTo = callLog.minLevel.compareTo(info);
                LogWriter callWriter = callLog.writer;
                if (callCompareTo <= 0) {
                    String id = container.callData.id;
                    callWriter.write(info, callTag, "setOnHold, callState=" + callState + "" + id);
                }
                boolean hold = vceCall.hold();
                if (!hold) {
                    LogLevel warning = LogLevel.Warning;
                    if (callLog.minLevel.compareTo(warning) <= 0) {
                        callWriter.write(warning, callTag, "setOnHold failed, id=" + container.callData.id);
                    }
                }
                // Only a successful hold on a call that was already HELD sets the container's
                // active flag and calls the self listener's hold().
                if (hold && callState == CallState.HELD) {
                    container.active = true;
                    Call heldCall = container.call;
                    if (heldCall != null) {
                        CallSelfListener selfListener = heldCall.getSelfListener();
                        if (selfListener != null) {
                            selfListener.hold();
                        }
                    }
                }
                result = Unit.INSTANCE;
            } else {
                // null marks a container without an engine call, which leads to the "call is not
                // set" warning below.
                result = null;
            }
            if (result == null) {
                LogLevel warning = LogLevel.Warning;
                if (callLog.minLevel.compareTo(warning) <= 0) {
                    callLog.writer.write(warning, callTag, "setOnHold, call is not set");
                }
            }
        }
    }

    public final Observable callOperation() {
        CallPredicates mapper = CallPredicates.CALL_OPERATION;
        // Emits nothing until a call is attached, then the call's CALL_OPERATION stream.
        return callSingle.flatMapObservable(mapper);
    }
}
