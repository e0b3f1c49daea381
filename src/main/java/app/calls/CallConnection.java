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
import app.adapters.ArrayFunctionAdapter;
import app.call.ActiveCall;
import app.call.CallContainer;
import app.call.CallData;
import app.call.CallDirection;
import app.call.DisconnectReason;
import app.callnotification.AppState;
import app.config.AccountSettings;
import app.consumers.ValueConsumer;
import app.contacts.ContactListHelper;
import app.core.TaskCallable;
import app.core.UnitValue;
import app.core2.LogLevel;
import app.core2.Profile;
import app.core2.ProfileFunctions;
import app.core2.ValueUtils;
import app.datetime.CallTimestamp;
import app.dispatch2.DeferredCompletable;
import app.dispatch2.MappedEventSource;
import app.flow.FlowableCompanion;
import app.flow.Source;
import app.flows.CallOperation;
import app.flows.OperatorObservable;
import app.functions.CompletionAction;
import app.functions.RxFunctions;
import app.imaging.BackgroundRestrictionChecker;
import app.imaging.FeatureFlag;
import app.imaging.FeatureRegistry;
import app.lambdas.RxFunction;
import app.log.LogWriter;
import app.push.AccountConfig;
import app.push.ConferenceCallManager;
import app.push.ConferenceService;
import app.push.ConferenceSide;
import app.push.ManagerMapper;
import app.push.PushRegistry;
import app.rx.DisposableBag;
import app.rx.RxExtensions;
import app.sequences.MappedSequence;
import app.signals.TerminalState;
import app.singles.ReadOnlySingle;
import app.singles.SuccessHookSingle;
import app.streams.DistinctObservable;
import app.streams.FilteredObservable;
import app.streams.FirstElementSingle;
import app.streams.MappedObservable;
import app.streams.PeekObservable;
import app.streams.ReplayObservable;
import app.streams.SharedObservable;
import app.strings.StringUtils;
import app.subjects.EventSubject;
import app.subjects.SingleValueSubject;
import app.subjects.ValueSubject;
import app.text2.TextSearch;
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

public final class CallConnection implements Call2 {

    public static final String TAG = StringUtils.concat(CallManager.logTag, ".CallConnection");

    public static final CallAttributes NO_ATTRIBUTES = new CallAttributes(false, false, false, false, false, false, false, false, false);

    public static final long FIVE_SECONDS;
    public static final long EIGHT_SECONDS;

    public final CallData initialData;
    public final CallSettings callSettings;
    public final MultiLambda actions;
    public final boolean skipGsmCheck;
    public final Hilt_App context;
    public final ConferenceCallManager callManager;
    public final ProfileRegistry profileRegistry;
    public final PushRegistry lcService;
    public final GsmPhoneStateNotifier gsmNotifier;
    public final ContactListHelper contactListHelper;
    public final SystemExtensionsService systemExtensionsService;
    public final NumberSanitizer numberSanitizer;
    public final SchedulerProvider schedulers;
    public final ConferenceService conferenceService;
    public final IMyPhoneController myPhoneController;
    public final CallStateSource qualityMonitoringService;
    public final Logger log;
    public final Asserts asserts;
    public final DisposableBag disposables;
    public final CallState2 initialState;
    public final ValueSubject stateSubject;
    public final ValueSubject transferTarget;
    public final SharedObservable transferTargetStream;
    public final DistinctObservable transferTargetChanges;
    public final SingleValueSubject callSubject;
    public final ReadOnlySingle callSingle;
    public final ValueSubject muteSubject;
    public final SharedObservable stateStream;
    public final CallTimestamp createdAt;
    public final SharedObservable stateHistory;
    public final SharedObservable replacesStream;
    public final SharedObservable replacedCallStream;
    public CallState2 currentState;
    public String cameraName;
    public final EventSubject monitoringRequests;
    public final EventSubject refreshRequests;
    public final DistinctObservable callFlag;
    public final SharedObservable attributesStream;
    public final SharedObservable replacedCallDetails;
    public final SharedObservable profileViewStream;
    public final SharedObservable conferenceStream;
    public final SharedObservable uiStateStream;
    public final SharedObservable qualityStream;

    static {
        int zero = Duration2.ZERO;
        DurationUnit seconds = DurationUnit.SECONDS;
        FIVE_SECONDS = com.bumptech.glide.d_2.O(5, seconds);
        EIGHT_SECONDS = com.bumptech.glide.d_2.O(8, seconds);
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
        this.callManager = mgr;
        this.profileRegistry = profileRegistry;
        this.lcService = lcService;
        this.gsmNotifier = gsmNotifier;
        this.contactListHelper = contactListHelper;
        this.systemExtensionsService = systemExtensionsService;
        this.numberSanitizer = numberSanitizer;
        this.schedulers = schedulers;
        this.conferenceService = conferenceService;
        this.myPhoneController = myPhoneController;
        this.qualityMonitoringService = qualityMonitoringService;
        this.log = log;
        this.asserts = asserts;
        this.disposables = new DisposableBag(1);
        CallDirection incoming = CallDirection.Incoming;
        this.initialState = initialData.direction == incoming ? CallState2.RINGING : CallState2.DIALING;
        this.stateSubject = ValueSubject.createDefault(this.initialState);
        this.transferTarget = ValueSubject.createDefault(Optional.empty());
        CallFunctions transferKey = CallFunctions.TRANSFER_KEY;
        RxFunction equality = RxFunctions.EQUALS;
        ReplayObservable transferReplay = new DistinctObservable(this.transferTarget, transferKey, equality, 0)
                .t(new ConferenceHandler(this, 6)).F();
        this.transferTargetStream = new SharedObservable(transferReplay);
        MappedObservable transferPresence = this.transferTargetStream.A(CallPredicates.IS_PRESENT);
        RxFunction identity = RxFunctions.IDENTITY;
        this.transferTargetChanges = new DistinctObservable(transferPresence, identity, equality, 0);
        this.callSubject = new SingleValueSubject();
        this.callSingle = new ReadOnlySingle(this.callSubject);
        this.muteSubject = ValueSubject.createDefault(Boolean.FALSE);
        Observable callUpdates = this.callSingle.f(CallFunctions.CALL_UPDATES).A(CallFunctions.TO_OPTIONAL)
                .I(Optional.empty());
        CallEventLogger updateLogger = new CallEventLogger(this, 10);
        ValueConsumer emptyConsumer = RxFunctions.EMPTY_CONSUMER;
        CompletionAction emptyAction = RxFunctions.EMPTY_ACTION;
        Observable stateWithUpdates = Observable.j(this.stateSubject,
                new PeekObservable(callUpdates, updateLogger, emptyConsumer, emptyAction), CallFunctions.COMBINE_STATE);
        DistinctObservable distinctState = new DistinctObservable(stateWithUpdates, identity, equality, 0);
        CallEventLogger stateLogger = new CallEventLogger(this, 8);
        PeekObservable loggedState = new PeekObservable(distinctState, stateLogger, emptyConsumer, emptyAction);
        CallAction onStateComplete = new CallAction(this, 1);
        ReplayObservable stateReplay = new PeekObservable(loggedState, emptyConsumer, emptyConsumer, onStateComplete)
                .s(new CallEventLogger(this, 9)).F();
        this.stateStream = new SharedObservable(stateReplay);
        Instant instant = Clock.systemUTC().instant();
        this.createdAt = new CallTimestamp(instant);
        ReplayObservable historyReplay = this.stateStream.G(Optional.empty(), CallPredicates.TRACK_PREVIOUS).F();
        this.stateHistory = new SharedObservable(historyReplay);
        Observable callReplaces = this.callSubject.f(CallPredicates.REPLACES_EVENTS);
        Optional optional;
        if (this.initialData.replacedCall == null) {
            String replaces = this.initialData.replaces;
            if (replaces != null && replaces.length() > 0) {
                // Replaces header: call id, then from-tag and to-tag parameters
                String header = this.initialData.replaces;
                int separator = TextSearch.indexOf(header, ';', 0, false, 6);
                SipDialogIdentifier identifier;
                if (separator < 0) {
                    identifier = null;
                } else {
                    String callId = header.substring(0, separator);
                    String params = header.substring(separator + 1);
                    MappedSequence parts = TextSearch.splitToSequence(params, new char[]{});
                    Object fromTag = "";
                    Object toTag = "";
                    for (Iterator iterator = parts.source.iterator(); iterator.hasNext();) {
                        Object part = iterator.next();
                        List pair = TextSearch.split((String) parts.transform.apply(part), new char[]{}, 2, 2);
                        if (pair.size() == 2) {
                            String key = (String) pair.get(0);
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
                    identifier = new SipDialogIdentifier(callId, from, to);
                }
                if (identifier != null) {
                    optional = Optional.of(identifier);
                } else {
                    Logger logger = this.log;
                    LogLevel warning = LogLevel.Warning;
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
        MappedObservable replacesUpdates = callReplaces.A(CallFunctions.WRAP_OPTIONAL);
        Observable replacesSource = Observable.m(Observable.just(optional), replacesUpdates);
        Observable replacedCalls = new DistinctObservable(replacesSource, identity, equality, 0)
                .M(new ConferenceHandler(this, 2)).I(Optional.empty());
        DistinctObservable distinctReplaced = new DistinctObservable(replacedCalls, identity, equality, 0);
        CallEventLogger replacesLogger = new CallEventLogger(this, 2);
        ReplayObservable replacesReplay = new PeekObservable(distinctReplaced, replacesLogger, emptyConsumer,
                emptyAction).F();
        this.replacesStream = new SharedObservable(replacesReplay);
        Observable replacedCallSource = this.replacesStream.M(new ConferenceHandler(this, 12));
        DistinctObservable distinctReplacedCall = new DistinctObservable(replacedCallSource, identity, equality, 0);
        CallEventLogger replacedCallLogger = new CallEventLogger(this, 11);
        ReplayObservable replacedCallReplay = new PeekObservable(distinctReplacedCall, replacedCallLogger,
                emptyConsumer, emptyAction).F();
        this.replacedCallStream = new SharedObservable(replacedCallReplay);
        this.currentState = this.initialState;
        this.cameraName = "Front camera";
        this.monitoringRequests = new EventSubject();
        this.refreshRequests = new EventSubject();
        Observable callFlagUpdates = this.callSingle.f(CallPredicates.CALL_FLAG);
        Boolean no = Boolean.FALSE;
        Observable callFlagSource = Observable.m(Observable.just(no), callFlagUpdates);
        this.callFlag = new DistinctObservable(callFlagSource, identity, equality, 0);
        Observable filteredFlagUpdates = this.callSingle.h(CallFunctions.FILTER_FLAG).r();
        Observable filteredFlagSource = Observable.m(Observable.just(no), filteredFlagUpdates);
        Observable flagStreamUpdates = this.callSingle.f(CallFunctions.FLAG_STREAM);
        Observable flagStreamSource = Observable.m(Observable.just(no), flagStreamUpdates);
        DistinctObservable distinctFlagStream = new DistinctObservable(flagStreamSource, identity, equality, 0);
        SharedObservable states = this.stateStream;
        ConferenceCallManager manager = this.callManager;
        Observable managerUpdates = RxExtensions.observe(manager.profileSource).M(new ManagerMapper(manager, 3));
        DistinctObservable distinctManagerUpdates = new DistinctObservable(managerUpdates, identity, equality, 0);
        Observable managerSource = Observable.m(Observable.just(no), distinctManagerUpdates);
        DistinctObservable distinctManagerSource = new DistinctObservable(managerSource, identity, equality, 0);
        DistinctObservable transferChanges = this.transferTargetChanges;
        Observable transferSource = Observable.m(Observable.just(no), transferChanges);
        DistinctObservable distinctTransferSource = new DistinctObservable(transferSource, identity, equality, 0);
        ConferenceHandler attributesBuilder = new ConferenceHandler(this, 7);
        Objects.requireNonNull(states, "source3 is null");
        Observable attributesSource = Observable.k(new Source[]{filteredFlagSource, distinctFlagStream, states,
                this.replacesStream, distinctManagerSource, distinctTransferSource},
                new ArrayFunctionAdapter(22, attributesBuilder), FlowableCompanion.bufferSize).I(NO_ATTRIBUTES);
        DistinctObservable distinctAttributes = new DistinctObservable(attributesSource, identity, equality, 0);
        CallEventLogger attributesLogger = new CallEventLogger(this, 6);
        ReplayObservable attributesReplay = new PeekObservable(distinctAttributes, attributesLogger, emptyConsumer,
                emptyAction).F();
        this.attributesStream = new SharedObservable(attributesReplay);
        OperatorObservable replacedDetails = com.bumptech.glide.d_2.B(this.replacesStream, DialogFunctions.TO_DETAILS);
        DistinctObservable distinctDetails = new DistinctObservable(replacedDetails, identity, equality, 0);
        CallEventLogger detailsLogger = new CallEventLogger(this, 12);
        ReplayObservable detailsReplay = new PeekObservable(distinctDetails, detailsLogger, emptyConsumer,
                emptyAction).F();
        this.replacedCallDetails = new SharedObservable(detailsReplay);
        ProfileFunctions activeProfile = ProfileFunctions.ACTIVE;
        MappedObservable profileUpdates = this.profileRegistry.profiles.A(activeProfile);
        DistinctObservable distinctProfiles = new DistinctObservable(profileUpdates, identity, equality, 0);
        ReplayObservable profileReplay = new FirstElementSingle(distinctProfiles).f(new ConferenceHandler(this, 15))
                .F();
        Observable profileStream = new SharedObservable(profileReplay);
        Observable refreshedViews = Observable.m(Observable.z(UnitValue.INSTANCE), this.refreshRequests)
                .M(new SwitchDelegate(profileStream, 23, this)).I(VideoInfo.EMPTY);
        FilteredObservable profileValues = profileStream.A(CallFunctions.PROFILE_VALUE).t(CallFunctions.NON_EMPTY);
        DistinctObservable distinctProfileValues = new DistinctObservable(profileValues, identity, equality, 0);
        ConferenceHandler profileValueMapper = new ConferenceHandler(this, 4);
        Observable profileViews = Observable.i(profileStream, refreshedViews,
                new OperatorObservable(distinctProfileValues, profileValueMapper, 3).I(Optional.empty()),
                new ConferenceHandler(this, 5));
        DistinctObservable distinctProfileViews = new DistinctObservable(profileViews, identity, equality, 0);
        CallEventLogger profileViewLogger = new CallEventLogger(this, 5);
        ReplayObservable profileViewReplay = new PeekObservable(distinctProfileViews, profileViewLogger,
                emptyConsumer, emptyAction).F();
        this.profileViewStream = new SharedObservable(profileViewReplay);
        AccountSettings settings = this.callManager.profileSource.current();
        AccountConfig config;
        boolean enabled;
        if (settings != null && (config = settings.config) != null) {
            enabled = config.enabled;
        } else {
            enabled = true;
        }
        MappedObservable conferenceSource = enabled
                ? this.replacesStream.A(CallPredicates.REPLACES_TO_CONFERENCE)
                : Observable.j(this.callManager.conferenceUpdates, this.profileViewStream,
                        CallPredicates.COMBINE_CONFERENCE).A(CallPredicates.CONFERENCE_FLAG);
        ReplayObservable conferenceReplay = new DistinctObservable(conferenceSource, identity, equality, 0).F();
        this.conferenceStream = new SharedObservable(conferenceReplay);
        Observable uiStates = Observable.j(this.conferenceStream, this.attributesStream, CallFunctions.COMBINE_UI);
        DistinctObservable distinctUiStates = new DistinctObservable(uiStates, identity, equality, 0);
        CallEventLogger uiStateLogger = new CallEventLogger(this, 0);
        ReplayObservable uiStateReplay = new PeekObservable(distinctUiStates, uiStateLogger, emptyConsumer,
                emptyAction).F();
        this.uiStateStream = new SharedObservable(uiStateReplay);
        RxExtensions.addTo(this.disposables, this.replacedCallDetails.J());
        RxExtensions.addTo(this.disposables, this.replacedCallStream.J());
        RxExtensions.addTo(this.disposables, this.uiStateStream.J());
        ValueSubject mute = this.muteSubject;
        RxExtensions.addTo(this.disposables, Observable.h(this.stateStream, this.profileViewStream,
                this.attributesStream, new DistinctObservable(mute, identity, equality, 0),
                new ConferenceHandler(this, 0)).J());
        RxExtensions.addTo(this.disposables, this.stateHistory.J());
        Observable transferTargets = com.bumptech.glide.d_2.T(this.transferTargetStream);
        CallEventLogger transferLogger = new CallEventLogger(this, 1);
        ValueConsumer errorConsumer = RxFunctions.ERROR_CONSUMER;
        RxExtensions.addTo(this.disposables, transferTargets.K(transferLogger, errorConsumer, emptyAction));
        MappedEventSource monitoringStates = com.bumptech.glide.d_2.r(this.monitoringRequests,
                new MultiLambda(7, this));
        Observable monitoringSource = Observable.m(Observable.z(StartState.NotStarted), monitoringStates);
        DistinctObservable distinctMonitoring = new DistinctObservable(monitoringSource, identity, equality, 0);
        Observable qualitySource = Observable.j(this.qualityMonitoringService.mediaState, distinctMonitoring,
                CallPredicates.COMBINE_QUALITY);
        MappedObservable connection = RxExtensions.observeConnection(this.myPhoneController);
        ReplayObservable qualityReplay = new FirstElementSingle(connection)
                .f(new TaskDispatcher(this, 23, qualitySource)).F();
        this.qualityStream = new SharedObservable(qualityReplay);
        RxExtensions.addTo(this.disposables, this.qualityStream.J());
        SingleValueSubject call = this.callSubject;
        ConferenceHandler onCall = new ConferenceHandler(this, 1);
        RxExtensions.addTo(this.disposables, new SuccessHookSingle(call, onCall, 0).l(emptyConsumer, errorConsumer));
    }

    public final DeferredCompletable createCallFlow(ConferenceSide conferenceSide, ArrayList thirdParty) {
        TaskCallable task = new TaskCallable(conferenceSide, this, thirdParty, 4);
        return new DeferredCompletable(1, task);
    }

    public final void divert(String number) {
        String accountId = initialData.accountId;
        Profile profile = profileRegistry.getProfile(accountId);
        if (profile != null) {
            String destination = profile.formatNumber(number, false);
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
            overrideState(CallState2.DISCONNECTED);
        }
    }

    public final ActiveCall getCall() {
        SingleValueSubject subject = this.callSubject;
        return (ActiveCall) (subject.observers.get() == SingleValueSubject.TERMINATED ? subject.value : null);
    }

    public final void overrideState(CallState2 state) {
        LogLevel debug = LogLevel.Debug;
        Logger logger = log;
        if (logger.minLevel.compareTo(debug) <= 0) {
            String message = "overrideState state=" + state;
            logger.writer.write(debug, TAG, message);
        }
        ValueSubject subject = stateSubject;
        if (subject.state.get() != TerminalState.COMPLETE) {
            subject.onNext(state);
            if (state == CallState2.DISCONNECTED) {
                subject.onComplete();
            }
        }
    }

    public final DistinctObservable callStatusChanges() {
        CallPredicates mapper = CallPredicates.CALL_STATUS;
        Observable statusUpdates = callSingle.f(mapper);
        Observable statusSource = Observable.m(Observable.just(Boolean.FALSE), statusUpdates);
        RxFunction identity = RxFunctions.IDENTITY;
        return new DistinctObservable(statusSource, identity, RxFunctions.EQUALS, 0);
    }

    public final void selectCaptureDevice(String guid) {
        LogLevel debug = LogLevel.Debug;
        Logger logger = log;
        if (logger.minLevel.compareTo(debug) <= 0) {
            String message = "selectCaptureDevice ".concat(guid);
            logger.writer.write(debug, TAG, message);
        }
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
            if (isPickup && container.call == null) {
                Hilt_App appContext = container.context;
                FeatureRegistry features = container.features;
                boolean restricted = BackgroundRestrictionChecker.isBackgroundRestricted(features, appContext);
                pickupNow: {
                    if (features.isFeatureSupported(FeatureFlag.FgsTypeBackgroundLimitations)) {
                        if (restricted) {
                            AppState appState = (AppState) container.appStateObserver.state.getValue();
                            if ((appState == null ? AppState.BACKGROUND : appState) != AppState.BACKGROUND) {
                                break pickupNow;
                            }
                        }
                        if (callLog.minLevel.compareTo(info) <= 0) {
                            callWriter.write(info, callTag, "Postponing the pickup");
                        }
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
                    if (callState != CallState.HELD && callState != CallState.HOLD) {
                        if (callState == CallState.RINGING) {
                            Call ringingCall = container.call;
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

    public final void setAttTransferCall(PhoneConnection connection) {
        if (connection == null ? false : !(connection instanceof CallConnection)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (Objects.equals(connection != null ? ((CallConnection) connection).initialData.id : null, initialData.id)) {
            LogLevel warning = LogLevel.Warning;
            Logger logger = log;
            int compareTo = logger.minLevel.compareTo(warning);
            String tag = TAG;
            if (compareTo <= 0) {
                logger.writer.write(warning, tag, "setAttTransferCall - attempt to merge a call with itself");
            }
            if (connection != this) {
                asserts.fail(tag, "Same id, different instances?!");
            }
            return;
        }
        transferTarget.onNext(Optional.ofNullable(connection));
    }

    public final void setCall(ActiveCall call) {
        ActiveCall existing = getCall();
        String tag = TAG;
        if (existing != null) {
            asserts.fail(tag, "Try to override the existing call");
            DisconnectReason reason = DisconnectReason.INTERNAL;
            ((CallContainer) call).terminate(reason);
            return;
        }
        LogLevel info = LogLevel.Info;
        Logger logger = log;
        if (logger.minLevel.compareTo(info) <= 0) {
            String message = ValueUtils.concat("setCall ", ((CallContainer) call).callData.id);
            logger.writer.write(info, tag, message);
        }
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
        if (call != null) {
            DisconnectReason reason = DisconnectReason.DROPPED;
            ((CallContainer) call).terminate(reason);
        }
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
            if (vceCall != null) {
                vceCall.muteMicrophone(mute);
            } else {
                container.microphoneMuted = mute;
            }
        }
        Boolean muted = mute;
        muteSubject.onNext(muted);
    }

    public final void setOnHold() {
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
            UnitValue result;
            if (vceCall != null) {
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
                result = UnitValue.INSTANCE;
            } else {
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

    public final CallOperation callOperation() {
        CallPredicates mapper = CallPredicates.CALL_OPERATION;
        return (CallOperation) callSingle.f(mapper);
    }
}
