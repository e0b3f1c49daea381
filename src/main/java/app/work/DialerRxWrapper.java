/*
 * Bundles many unrelated callbacks into one final class whose int kind, fixed at construction,
 * decides how owner and payload are read and which branch of apply or toString runs. Each
 * constructor puts its arguments into owner and payload, and sometimes content or third, in the
 * layout that one group of methods expects. The one-argument and three-argument apply methods map
 * upstream values into contacts, Rx sources or list items. onSubscribe, onComplete and onError
 * forward to a downstream CompletableObserver held in owner, and consume parses a table section
 * into a ProgramTable. The WorkGenerationalId methods use owner as a lock and payload as a
 * LinkedHashMap, so callers must pair each constructor with the methods that read its layout.
 */
package app.work;

import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.q0_2;
import androidx.core.view.WindowInsetsCompat;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.Preference.OnPreferenceClickListener;
import androidx.preference.PreferenceGroupAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase_Impl;

import app.actions.CallListItem;
import app.binding.Dispatcher;
import app.bitmap.BitmapCallback;
import app.bits.BitReader;
import app.bits.StringUtils;
import app.call.CallData;
import app.calls.AudioDeviceManager;
import app.calls.AudioRouter;
import app.calls.Call2;
import app.calls.CallConnection;
import app.calls.CallState2;
import app.calls.CallStateSource;
import app.calls.DeviceCallMapper;
import app.calls.DeviceStateHolder;
import app.calls.DispatchRunnable;
import app.calls.EmergencyNumbersService;
import app.calls.ServerInfo;
import app.connection.AudioDevice;
import app.core.TaskCallable;
import app.core2.ActionDispatcher;
import app.core2.AppLog;
import app.core2.DestinationInfo;
import app.core2.LogLevel;
import app.core2.Mappers;
import app.core2.ValueUtils;
import app.decode.CursorBuffer;
import app.decode.DecodeCallbacks;
import app.dispatch.PmtReader;
import app.dispatch.ChatItemHolder;
import app.dispatch.PayloadReader;
import app.dispatch.ProgramTable;
import app.dispatch.SwitchingDelegate;
import app.dispatch.TrackSink;
import app.dispatch2.DeferredCompletable;
import app.dispatch2.FlatMapSingle;
import io.reactivex.rxjava3.disposables.Disposable;
import app.ixtaren.ContactKind;
import app.errors.ErrorHolder;
import app.forwarding.destination.DisplayContact;
import app.forwarding.destination.ForwardDestinationService;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.functions.Function;
import androidx.core.graphics.Insets;
import app.listeners.Listener;
import app.output.SampleBuffer;
import app.parsing.ExtractorInput;
import app.parsing.ParsableBytes;
import app.pools.SchedulerPool;
import app.push.Conference;
import app.push.ConferenceCategory;
import app.push.ConferenceService;
import app.push.LocConnection;
import app.push.Party;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.CompletableObserver;
import sources.FlowableCompanion;
import io.reactivex.rxjava3.core.ObservableSource;
import app.scheduler.ValueHolder;
import app.schedulers.AppSchedulers;
import app.session.ServerVersionStatus;
import app.singles.ChainedSingle;
import singles.MappedSingle;
import app.operators.CompletableWrapper;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import operators.ObservableWrapper;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import observables.ZipStream;
import app.util.CommonUtils;
import androidx.core.view.OnApplyWindowInsetsListener;

import com.google.android.material.bottomsheet.SheetInsetsState;
import com.google.android.material.internal.x_2;
import com.google.android.material.internal.z;
import com.telvafen.myphone.proto.RequestCallReport;
import com.telvafen.myphone.proto.RequestCallReportKt;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.ContactsGroup;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.dialer.AttTransferAction;
import com.telvafen.sipphone.dialer.CallErrorHandler;
import com.telvafen.sipphone.dialer.ConferenceConsumer;
import com.telvafen.sipphone.dialer.ConferenceStateMapper;
import com.telvafen.sipphone.dialer.DialerBackgroundTask;
import com.telvafen.sipphone.dialer.DialerCallMapper;
import com.telvafen.sipphone.dialer.DialerFragment;
import com.telvafen.sipphone.dialer.DialerManagerImpl;
import com.telvafen.sipphone.dialer.DialerPresenter;
import com.telvafen.sipphone.dialer.DialerViewState;
import com.telvafen.sipphone.dialer.DialerCallback2;
import com.telvafen.sipphone.dialer.KeypadFragmentViewModel;
import com.telvafen.sipphone.dialer.SuccessState;
import com.telvafen.sipphone.hms.R;
import com.telvafen.util.LocalizedException;
import com.telvafen.widget.UserImageData;

import dispatch.KeypadState;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.exceptions.CompositeException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import objectpool.ObjectPool;
import objectpool.Pool;

/**
 * Shared callback object; {@code kind} selects which of the behaviours below applies.
 */
public final class DialerRxWrapper implements PayloadReader, DecodeCallbacks, OnPreferenceClickListener, Function, OnApplyWindowInsetsListener, Function3, CompletableObserver {
    /**
     * Selector read by apply and toString; the typed constructors fix it at 0, 1, 6, 10, 19, 24 or
     * 29, while the general constructors take it from the caller.
     */
    public final int kind;
    /**
     * Primary reference whose type depends on kind, such as the downstream observer, a lock
     * object, a scratch BitReader or a dialer manager; clear() sets it to null.
     */
    public Object owner;
    /**
     * Secondary reference; for the work-tracking methods it is the LinkedHashMap guarded by owner,
     * and for asUnmodifiableMap it caches the read-only copy once built.
     */
    public Object payload;
    /** The view bindings: the licence text (kind 9), the group separator (kind 10). */
    public Object content, third;

    /**
     * General constructor: the second argument is the kind, and the second object is stored both
     * as payload and as content.
     */
    public DialerRxWrapper(Object obj, int i2, Object obj2) {
        this.kind = i2;
        this.owner = obj;
        this.payload = obj2;
        this.content = obj2;
    }

    /**
     * Kind 1 table reader: owner is a BitReader over a 4-byte array that consume refills for every
     * entry, so one buffer serves all entries.
     */
    public DialerRxWrapper(ProgramTable programTable) {
        this.kind = 1;
        this.owner = new BitReader(4, new byte[4]);
        this.payload = programTable;
    }

    /**
     * Kind 0 keeps the work database in owner and a DialerActionConsumer built from the same
     * database, with tag 3, in payload.
     */
    public DialerRxWrapper(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 0;
        this.owner = workDatabase_Impl;
        this.payload = new DialerActionConsumer(workDatabase_Impl, 3);
    }

    /**
     * Kind 10 keeps the RecyclerView in owner and the view in both payload and third.
     */
    public DialerRxWrapper(ContactsGroup group, RecyclerView recyclerView, View view) {
        this.kind = 10;
        this.owner = recyclerView;
        this.payload = view;
        this.third = view;
    }

    /**
     * Kind-only constructor: kind 5 gets an empty HashMap in owner for asUnmodifiableMap to copy,
     * kind 26 stores nothing, and every other kind gets a fresh lock Object in owner and an empty
     * LinkedHashMap in payload, the layout the WorkGenerationalId methods synchronise on.
     */
    public DialerRxWrapper(int i2) {
        this.kind = i2;
        switch (i2) {
            case 5:
                this.owner = new HashMap();
                return;
            default:
                this.owner = new Object();
                this.payload = new LinkedHashMap();
                return;
            case 26:
                return;
        }
    }

    /**
     * Kind 6 starts with an empty list in owner and a second list in payload that already holds
     * the given listener.
     */
    public DialerRxWrapper(Listener listener) {
        this.kind = 6;
        this.owner = new ArrayList();
        ArrayList arrayList = new ArrayList();
        this.payload = arrayList;
        arrayList.add(listener);
    }

    /**
     * The first object goes to payload and the second to owner, the reverse of the three-argument
     * general constructor.
     */
    public DialerRxWrapper(Object obj, Object obj2, boolean z2, int i2) {
        this.kind = i2;
        this.payload = obj;
        this.owner = obj2;
    }

    /**
     * Maps one upstream value by kind; most branches leave their result in contact for the shared
     * return at the end, while kinds 21, 22 and the default return directly.
     */
    @Override
    public Object apply(Object obj) {
        Object contact;
        switch (this.kind) {
            // Kind 7 turns an optional contact into a DisplayContact: a present contact supplies
            // number, name, number type and the extension and mobile flags, and an empty one falls
            // back to the extension string in payload.
            case 7:
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "contact");
                if (optional.isPresent()) {
                    Object value = optional.get();
                    Intrinsics.checkNotNullExpressionValue(value, "get(...)");
                    ImmutableContact immutableContact = (ImmutableContact) value;
                    contact = new DisplayContact(immutableContact.getMainNumber(), immutableContact.getDisplayName(), immutableContact.getNumberType(), immutableContact.isMyExtension(), immutableContact.isMyMobile());
                    break;
                }
                // Empty lookup: the message is written only when the global level allows Debug,
                // through the configured logger when one exists and otherwise through
                // StringUtils.printLog at level 3.
                String tag = ForwardDestinationService.tag;
                LogLevel debugLevel = LogLevel.Debug;
                String extension = (String) this.payload;
                // compareTo is at most zero when the configured level does not come after Debug in
                // the LogLevel order; the logger's own level is then checked the same way.
                if (AppLog.level.compareTo(debugLevel) <= 0) {
                    Logger appLogger = AppLog.logger;
                    if (appLogger != null) {
                        if (appLogger.level.compareTo(debugLevel) <= 0) {
                            String message = ValueUtils.concat3("failed to resolve extension '", extension, "'");
                            appLogger.sink.log(debugLevel, tag, message);
                        }
                    } else {
                        StringUtils.printLog("failed to resolve extension '", extension, "'", 3, tag);
                    }
                }
                // The fallback uses the raw extension as number, an empty name, type Extension and
                // both flags false, so the stream still emits a value instead of an error.
                contact = new DisplayContact(extension, "", ContactKind.Extension, false, false);
                break;
            // Kind 12: a true input checks the typed number with the emergency-number service and
            // flat-maps the result into a HashtagHandler built with the fragment and keypad state;
            // false runs a DialerBackgroundTask on the keypad input and name as a deferred
            // completable.
            case 12:
                KeypadState keypadState = (KeypadState) this.payload;
                DialerFragment dialerFragment = (DialerFragment) this.owner;
                if (((Boolean) obj).booleanValue()) {
                    DialerCallback2 dialerPresenter = dialerFragment.getDialerPresenter();
                    String input = keypadState.input;
                    DialerPresenter dialerPresenter2 = (DialerPresenter) dialerPresenter;
                    Intrinsics.checkNotNullParameter(input, "number");
                    EmergencyNumbersService emergencyNumbersService = (EmergencyNumbersService) dialerPresenter2.emergencyNumbersService;
                    EmergencyNumberCheck taskCallable = new EmergencyNumberCheck(emergencyNumbersService, input);
                    CompletableWrapper isEmergency = new CompletableWrapper(2, taskCallable);
                    HashtagHandler hashtagHandler = new HashtagHandler(dialerFragment, 16, keypadState);
                    contact = new FlatMapSingle(isEmergency, 5, hashtagHandler);
                } else {
                    String input2 = keypadState.input;
                    String name = keypadState.name;
                    DialerBackgroundTask backgroundTask = new DialerBackgroundTask(dialerFragment, input2, name, 0);
                    contact = new DeferredCompletable(3, backgroundTask);
                }
                break;
            // Kind 13 builds the voicemail chain: a TaskSupplier for the number and the payload
            // string, chained with a CallErrorHandler, then flat-mapped with a q0_2 instance, with
            // a ConferenceConsumer attached through doOnError.
            case 13:
                String voicemailNumber = (String) obj;
                Intrinsics.checkNotNullParameter(voicemailNumber, "voicemailNumber");
                DialerManagerImpl dialerManagerImpl = (DialerManagerImpl) this.owner;
                TaskSupplier taskSupplier = new TaskSupplier(dialerManagerImpl, voicemailNumber, (String) this.payload, 1);
                CompletableWrapper completableWrapper = new CompletableWrapper(2, taskSupplier);
                CallErrorHandler callErrorHandler = new CallErrorHandler(dialerManagerImpl, voicemailNumber, 0);
                ChainedSingle chainedSingle = new ChainedSingle(completableWrapper, callErrorHandler, 1);
                q0_2 completionHandler = new q0_2(dialerManagerImpl, false, 2);
                contact = new FlatMapSingle(chainedSingle, 5, completionHandler).doOnError(new ConferenceConsumer(dialerManagerImpl, 1));
                break;
            // Kind 14 feeds the connection's state stream and canHold stream into a ZipStream with
            // a SwitchingDelegate combiner, and maps each combined value through
            // ConferenceStateMapper for this call.
            case 14:
                Call2 call2 = (Call2) this.owner;
                CallConnection callConnection = (CallConnection) call2;
                ObservableRefCount stateStream = callConnection.stateStream;
                Intrinsics.checkNotNullParameter(stateStream, "source1");
                ObservableRefCount canHold = callConnection.canHold;
                Intrinsics.checkNotNullParameter(canHold, "source2");
                SwitchingDelegate zipper = new SwitchingDelegate(18, SchedulerPool.INSTANCE);
                int bufferSize = FlowableCompanion.BUFFER_SIZE;
                ObservableSource[] sources = {stateStream, canHold};
                AppSchedulers.verifyPositive(bufferSize, "bufferSize");
                ZipStream zipStream = new ZipStream(sources, null, zipper, bufferSize, 1);
                Single zipped = new ObservableWrapper(zipStream);
                DialerManagerImpl dialerManagerImpl2 = (DialerManagerImpl) this.payload;
                Single conferenceState = zipped.map(new ConferenceStateMapper(dialerManagerImpl2, call2, 0));
                contact = new DeferredCompletable(5, conferenceState);
                break;
            // Kind 15 needs a current call; with none it throws a LocalizedException carrying the
            // localized call-failed text, so the mapping fails and downstream receives an error
            // rather than a value.
            case 15:
                Optional optional2 = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional2, "currentCallOpt");
                Call2 call22 = (Call2) (optional2.isPresent() ? optional2.get() : null);
                DialerManagerImpl dialerManagerImpl3 = (DialerManagerImpl) this.owner;
                if (call22 == null) {
                    String string = dialerManagerImpl3.context.getString(R.string.status_call_failed);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    throw new LocalizedException(string, "Original call failed", null);
                }
                Observable statusEvents = CommonUtils.observeStatusEvents(dialerManagerImpl3.myPhoneController);
                CallConnection currentConnection = (CallConnection) call22;
                ConferenceService conferenceService = dialerManagerImpl3.conferenceService;
                DialerCallMapper callMapper = new DialerCallMapper(-1, 15);
                // publish with ObservableRefCount shares one subscription to the mapped conference
                // stream among its subscribers, connecting when the first arrives and
                // disconnecting when all have left.
                ConnectableObservable conferenceUpdates = conferenceService.conferences.map(callMapper).publish();
                ObservableRefCount conferenceInfo = new ObservableRefCount(conferenceUpdates);
                ObservableRefCount currentState = currentConnection.stateStream;
                // Status events, rejections, the current state and conference info go through
                // d_2.i; the result is handled by a TaskDispatcher with the call list from
                // payload, then flat-mapped into a CallEntry for the same call and list.
                Observable combineLatest = com.bumptech.glide.d_2.i(statusEvents, currentConnection.rejectStream, currentState, conferenceInfo);
                ObservableWrapper combinedWrapper = new ObservableWrapper(combineLatest);
                ArrayList calls = (ArrayList) this.payload;
                TaskDispatcher callsHandler = new TaskDispatcher(calls, 17, dialerManagerImpl3);
                jd.g_2 mappedSingle = new jd.g_2(combinedWrapper, callsHandler, 0);
                CallEntry callEntry = new CallEntry(dialerManagerImpl3, call22, calls, 26);
                contact = new FlatMapSingle(mappedSingle, 5, callEntry);
                break;
            // Kind 17: a true input gives false with no side effect; otherwise an
            // AttTransferAction for the phone in payload is pushed into the dialer manager's
            // callSubject and true is returned, so the result tells whether that action was
            // emitted.
            case 17:
                if (((Boolean) obj).booleanValue()) {
                    contact = Boolean.FALSE;
                } else {
                    DialerManagerImpl dialerManager = (DialerManagerImpl) ((DialerPresenter) this.owner).dialerManager;
                    String phone = (String) this.payload;
                    Intrinsics.checkNotNullParameter(phone, "phone");
                    AttTransferAction attTransferAction = new AttTransferAction(phone);
                    dialerManager.callSubject.onNext(attTransferAction);
                    contact = Boolean.TRUE;
                }
                break;
            // Kind 18 follows kind 12 for the keypad view model: true runs the emergency check and
            // maps its result through Dispatcher with the view state, while false succeeds at once
            // with a SuccessState of input and name.
            case 18:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                DialerViewState dialerViewState = (DialerViewState) this.payload;
                if (booleanValue2) {
                    DialerPresenter dialerPresenter3 = ((KeypadFragmentViewModel) this.owner).dialerPresenter;
                    String input3 = dialerViewState.input;
                    DialerPresenter dialerPresenter4 = (DialerPresenter) dialerPresenter3;
                    Intrinsics.checkNotNullParameter(input3, "number");
                    EmergencyNumbersService emergencyNumbersService2 = (EmergencyNumbersService) dialerPresenter4.emergencyNumbersService;
                    EmergencyNumberCheck taskCallable2 = new EmergencyNumberCheck(emergencyNumbersService2, input3);
                    contact = new CompletableWrapper(2, taskCallable2).map(new Dispatcher(10, dialerViewState));
                } else {
                    contact = Single.just(new SuccessState(dialerViewState.input, dialerViewState.name));
                }
                break;
            // Kind 20: true flat-maps the router's device list through a DeviceCallMapper for the
            // device in payload; false hands the device to the AudioDeviceManager through a
            // DispatchRunnable wrapped as a deferred completable.
            case 20:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                AudioDevice audioDevice = (AudioDevice) this.payload;
                AudioRouter audioRouter = (AudioRouter) this.owner;
                if (booleanValue3) {
                    DeviceStateHolder deviceStateHolder = audioRouter.deviceStateHolder;
                    Intrinsics.checkNotNullParameter(audioDevice, "device");
                    Observable devices = deviceStateHolder.devices;
                    ObservableWrapper observableWrapper = new ObservableWrapper(devices);
                    DeviceCallMapper deviceCallMapper = new DeviceCallMapper(audioDevice, 1);
                    contact = new FlatMapSingle(observableWrapper, 5, deviceCallMapper);
                } else {
                    AudioDeviceManager audioDeviceManager = audioRouter.audioDeviceManager;
                    Intrinsics.checkNotNullParameter(audioDevice, "device");
                    DispatchRunnable dispatchRunnable = new DispatchRunnable(audioDeviceManager, 0, audioDevice);
                    contact = new DeferredCompletable(3, dispatchRunnable);
                }
                break;
            // Kind 21 sends a RequestCallReport built with the Kotlin DSL, placing the connection
            // id from payload in the report type field; payload must hold a present Optional, or
            // get() throws NoSuchElementException.
            case 21:
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                CallStateSource callStateSource = ((CallConnection) this.owner).callStateSource;
                int connectionId = ((LocConnection) ((Optional) this.payload).get()).id;
                RequestCallReport.Builder newBuilder = RequestCallReport.newBuilder();
                Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
                RequestCallReportKt.Dsl dsl = new RequestCallReportKt.Dsl(newBuilder);
                dsl.setReportType(connectionId);
                RequestCallReport report = dsl.build();
                CompletableWrapper reportRequest = callStateSource.myPhoneController.sendRequest(report);
                return new DeferredCompletable(5, reportRequest);
            // Kind 22 uses its input only for the null check and asks the call manager to add the
            // participant list from payload.
            case 22:
                Intrinsics.checkNotNullParameter(obj, "it");
                return ((CallConnection) this.owner).callManager.addParticipants((ArrayList) this.payload);
            // Kind 23 merges CallData with an optional LocConnection into a ServerInfo; with no
            // connection the data passes through unchanged, with no conference and the string in
            // owner as third value.
            case 23:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                CallData callData = (CallData) pair.getFirst();
                Optional connectionOpt = (Optional) pair.getSecond();
                Intrinsics.checkNotNull(connectionOpt);
                LocConnection locConnection = (LocConnection) connectionOpt.orElse(null);
                if (locConnection == null) {
                    Intrinsics.checkNotNull(callData);
                    contact = new ServerInfo(callData, null, (String) this.owner);
                    break;
                } else {
                    Party party = locConnection.other;
                    String number = party.number;
                    // A conference of category NotAConference is treated as absent, so only real
                    // conferences reach the ServerInfo.
                    Conference conference = (Conference) locConnection.conf.orElse(null);
                    if (conference != null && conference.category == ConferenceCategory.NotAConference) {
                        conference = null;
                    }
                    // Three cases follow: a different number replaces number, name, number type
                    // and image; the same number with isDifferentNumber true for the party's name
                    // and number takes the name and type; otherwise only the number type is
                    // copied.
                    boolean sameNumber = number.equals(callData.number);
                    String partyName = party.name;
                    ContactKind partyType = party.type;
                    CallConnection owningConnection = (CallConnection) this.payload;
                    Logger logger = owningConnection.logger;
                    LogLevel verbose = LogLevel.Verbose;
                    CallData updatedCallData;
                    if (!sameNumber) {
                        if (logger.level.compareTo(verbose) <= 0) {
                            String message = StringUtils.appendAndBuild(new StringBuilder("number change from LocalConnection: ")
                                    .append(partyType).append(" [").append(number).append("] \""), partyName, "\"");
                            logger.sink.log(verbose, CallConnection.TAG, message);
                        }
                        Optional numberTypeOpt = Optional.of(partyType);
                        UserImageData userImageData = UserImageData.AnonymousPerson;
                        Intrinsics.checkNotNull(numberTypeOpt);
                        // Only this branch also sets the image to AnonymousPerson; the other two
                        // pass null for it.
                        updatedCallData = CallData.copy(callData, number, partyName, userImageData, null, null, false, numberTypeOpt, null, 7139);
                    } else if (CommonUtils.isDifferentNumber(owningConnection.numberSanitizer, partyName, number)) {
                        if (logger.level.compareTo(verbose) <= 0) {
                            String message = StringUtils.appendAndBuild(new StringBuilder("took name from LocalConnection: ")
                                    .append(partyType).append(" [").append(number).append("] \""), partyName, "\"");
                            logger.sink.log(verbose, CallConnection.TAG, message);
                        }
                        Optional numberTypeOpt = Optional.of(partyType);
                        Intrinsics.checkNotNullExpressionValue(numberTypeOpt, "of(...)");
                        updatedCallData = CallData.copy(callData, null, partyName, null, null, null, false, numberTypeOpt, null, 7159);
                    } else {
                        if (logger.level.compareTo(verbose) <= 0) {
                            logger.sink.log(verbose, CallConnection.TAG, "took numberType from LocalConnection: " + partyType);
                        }
                        Optional numberTypeOpt = Optional.of(partyType);
                        Intrinsics.checkNotNullExpressionValue(numberTypeOpt, "of(...)");
                        updatedCallData = CallData.copy(callData, null, null, null, null, null, false, numberTypeOpt, null, 7167);
                    }
                    // Conference details are only logged here; they reach the caller through the
                    // ServerInfo below, whose third value is the owning party's number rather than
                    // the string in owner.
                    if (conference != null) {
                        Logger conferenceLogger = owningConnection.logger;
                        if (conferenceLogger.level.compareTo(verbose) <= 0) {
                            conferenceLogger.sink.log(verbose, CallConnection.TAG, "got conference info: " + conference);
                        }
                    }
                    contact = new ServerInfo(updatedCallData, conference, locConnection.owner.number);
                    break;
                }
            // Any other kind maps the stream in owner to states, keeps only the first with
            // take(1), and flat-maps it with an ActionDispatcher over the ServerVersionStatus in
            // payload; the incoming value is only null-checked.
            default:
                Intrinsics.checkNotNullParameter((DestinationInfo) obj, "it");
                Mappers destinationToState = Mappers.DESTINATION_TO_STATE;
                return ((Observable) this.owner).map(destinationToState).take(1L).flatMap(new ActionDispatcher(0, (ServerVersionStatus) this.payload));
        }
        return contact;
    }

    /**
     * Runs the handler of the FlatMapSingle in payload with null, then completes downstream; if
     * the handler throws, fatal errors are rethrown and others go to onError, so downstream gets
     * the error or the completion, not both.
     */
    @Override
    public void onComplete() {
        CompletableObserver observer = (CompletableObserver) this.owner;
        try {
            ((Consumer) ((FlatMapSingle) this.payload).handler).accept(null);
        } catch (Throwable th) {
            CrashReporter.throwIfFatal(th);
            observer.onError(th);
            return;
        }
        observer.onComplete();
    }

    /**
     * Passes the disposable straight to the downstream observer, so disposing downstream reaches
     * the upstream source.
     */
    @Override
    public void onSubscribe(Disposable disposable) {
        ((CompletableObserver) this.owner).onSubscribe(disposable);
    }

    /**
     * Empty: consume works from the BitReader and ProgramTable stored at construction.
     */
    @Override
    public void init(ExtractorInput extractorInput, SampleBuffer sampleBuffer, TrackSink trackSink) {
    }

    /**
     * Reads a table section and registers a reader for every newly seen PID.
     */
    @Override
    public void consume(ParsableBytes parsableBytes) {
        // The first byte must be 0 and the second must have its top bit set, e.g. 0x00 then 0xB0,
        // since 0xB0 & 0x80 = 0x80; any other section leaves the table untouched.
        if (parsableBytes.readUnsignedByte() == 0 && (parsableBytes.readUnsignedByte() & 0x80) != 0) {
            // Skips the next six bytes, which the entry loop does not read.
            parsableBytes.skipBytes(6);
            // Each entry is 4 bytes, so integer division gives the count and a trailing partial
            // entry is dropped, e.g. 14 bytes left gives 3 entries.
            int entryCount = parsableBytes.bytesLeft() / 4;
            for (int i2 = 0; i2 < entryCount; i2++) {
                BitReader bitReader = (BitReader) this.owner;
                // Copies one entry into the shared 4-byte array and rewinds, so the bit reads
                // below start at the entry's first bit.
                parsableBytes.readBytes(bitReader.bytes, 0, 4);
                bitReader.setPosition(0);
                // Entry layout: 16-bit number, 3 skipped bits, then 13 bits, 32 bits in all; e.g.
                // bytes 00 01 E1 00 give number 1, skip 111 and read 0x100, i.e. PID 256.
                int programNumber = bitReader.readBits(16);
                bitReader.skipBits(3);
                // Number 0 still consumes its 13 bits so the reader stays aligned, but never
                // registers a reader.
                if (programNumber == 0) {
                    bitReader.skipBits(13);
                } else {
                    int pid = bitReader.readBits(13);
                    ProgramTable programTable = (ProgramTable) this.payload;
                    // A PID already present keeps its reader; only new PIDs get a PmtReader and
                    // raise entryCount, so repeated sections add no duplicates.
                    if (programTable.streams.get(pid) == null) {
                        programTable.streams.put(pid, new ChatItemHolder(new PmtReader(programTable, pid)));
                        programTable.entryCount++;
                    }
                }
            }
            ProgramTable programTable2 = (ProgramTable) this.payload;
            // After the loop, key 0 is dropped from streams whatever the entries held.
            programTable2.streams.remove(0);
        }
    }

    @Override
    public void onDecodeComplete(Bitmap bitmap, BitmapCallback bitmapCallback) {
        // Acts only when the ErrorHolder in payload recorded an IOException: a bitmap decoded
        // anyway is delivered first, then the exception is rethrown unchecked; with no error
        // nothing happens.
        IOException iOException = ((ErrorHolder) this.payload).error;
        if (iOException != null) {
            if (bitmap != null) {
                bitmapCallback.deliver(bitmap);
            }
            throw sneakyThrow(iOException);
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        ((PreferenceGroup) this.owner).setInitialExpandedChildrenCount(Integer.MAX_VALUE);
        PreferenceGroupAdapter preferenceScrollHolder = (PreferenceGroupAdapter) this.payload;
        preferenceScrollHolder.onPreferenceHierarchyChange(preference);
        return true;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        boolean marginsChanged;
        // The a, b and c values from payload are bases added to the current insets on each call,
        // so padding does not grow across repeated inset dispatches.
        z initialPadding = (z) this.payload;
        int rightBase = initialPadding.a;
        q0_2 configHolder = (q0_2) this.owner;
        Insets systemBarInsets = windowInsetsCompat.getInsets(7);
        Insets gestureInsets = windowInsetsCompat.getInsets(32);
        int insetTop = systemBarInsets.top;
        SheetInsetsState bottomSheetBehavior = (SheetInsetsState) configHolder.c;
        // The top inset is stored on the SheetInsetsState from configHolder.c on every call,
        // whichever flags are set.
        bottomSheetBehavior.w = insetTop;
        boolean isRtl = x_2.g(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        // Flag o recomputes bottom padding from base c plus the window bottom inset, also saved in
        // v; e.g. c = 16 and a bottom inset of 48 give 64.
        if (bottomSheetBehavior.o) {
            bottomSheetBehavior.v = windowInsetsCompat.getSystemWindowInsetBottom();
            paddingBottom = initialPadding.c + bottomSheetBehavior.v;
        }
        boolean layoutChanged = true;
        if (bottomSheetBehavior.p) {
            // Left uses base b when x_2.g is true and base a otherwise, and right the reverse;
            // e.g. a = 8, b = 12, left inset 24 and g false give left padding 32 and right base
            // 12.
            paddingLeft = (isRtl ? initialPadding.b : initialPadding.a) + systemBarInsets.left;
        }
        if (bottomSheetBehavior.q) {
            if (!isRtl) {
                rightBase = initialPadding.b;
            }
            paddingRight = rightBase + systemBarInsets.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // Margins under flags s, t and u are written only when they differ from the insets, and
        // setLayoutParams runs only if one changed, avoiding a layout request on every dispatch.
        if (bottomSheetBehavior.s && marginLayoutParams.leftMargin != systemBarInsets.left) {
            marginLayoutParams.leftMargin = systemBarInsets.left;
            marginsChanged = true;
        } else {
            marginsChanged = false;
        }
        if (bottomSheetBehavior.t && marginLayoutParams.rightMargin != systemBarInsets.right) {
            marginLayoutParams.rightMargin = systemBarInsets.right;
            marginsChanged = true;
        }
        // layoutChanged starts true and stays true only when the top margin is updated here;
        // otherwise it falls back to whether left or right changed.
        if (!bottomSheetBehavior.u || marginLayoutParams.topMargin == systemBarInsets.top) {
            layoutChanged = marginsChanged;
        } else {
            marginLayoutParams.topMargin = systemBarInsets.top;
        }
        if (layoutChanged) {
            view.setLayoutParams(marginLayoutParams);
        }
        // Top padding keeps its current value; only left, right and bottom are replaced.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        // configHolder.b gates storing the bottom value of the second inset set, type 32, in m.
        if (configHolder.b) {
            bottomSheetBehavior.m = gestureInsets.bottom;
        }
        // M() runs only when o or configHolder.b is set, the two flags under which v or m were
        // just written here.
        if (bottomSheetBehavior.o || configHolder.b) {
            bottomSheetBehavior.M();
        }
        // The insets are returned as received, not consumed here.
        return windowInsetsCompat;
    }

    /**
     * Builds a CallListItem for the call in owner from info, a flag and state; the fourth argument
     * is true only when payload equals this call's uuid, a null payload comparing unequal to a
     * non-null uuid, and the call's start time is carried along.
     */
    @Override
    public Object apply(Object obj, Object obj2, Object obj3) {
        CallData callData = (CallData) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        CallState2 callState2 = (CallState2) obj3;
        Intrinsics.checkNotNullParameter(callData, "info");
        Intrinsics.checkNotNullParameter(callState2, "state");
        CallConnection call = (CallConnection) this.owner;
        String uuid = call.callInfo.uuid;
        return new CallListItem(callData, uuid, callState2, Intrinsics.areEqual((String) this.payload, uuid), booleanValue, call.startTime);
    }

    /**
     * Drops both references; kind, content and third are left as they are.
     */
    public void clear() {
        this.owner = null;
        this.payload = null;
    }

    /**
     * Reads the map under the owner lock, which contains, remove, removeByWorkSpecId and tokenFor
     * all take, so each sees the map between whole updates.
     */
    public boolean contains(WorkGenerationalId workGenerationalId) {
        boolean containsKey;
        synchronized (this.owner) {
            containsKey = ((LinkedHashMap) this.payload).containsKey(workGenerationalId);
        }
        return containsKey;
    }

    @Override
    public void onObtainBounds() {
        // Under the buffer's own monitor sets markLimit to the full buffer length, so other code
        // synchronising on the same buffer sees the new limit.
        CursorBuffer cursorBuffer = (CursorBuffer) this.owner;
        synchronized (cursorBuffer) {
            cursorBuffer.markLimit = cursorBuffer.buffer.length;
        }
    }

    /**
     * Builds the read-only copy on first call and returns the cached one afterwards, so later
     * changes to the HashMap in owner do not show; synchronising on this stops two first calls
     * from each building a copy.
     */
    public synchronized Map asUnmodifiableMap() {
        if (((Map) this.payload) == null) {
            this.payload = Collections.unmodifiableMap(new HashMap((HashMap) this.owner));
        }
        return (Map) this.payload;
    }

    /**
     * Returns the removed holder, or null when the id was not tracked.
     */
    public ValueHolder remove(WorkGenerationalId workGenerationalId) {
        ValueHolder valueHolder;
        synchronized (this.owner) {
            valueHolder = (ValueHolder) ((LinkedHashMap) this.payload).remove(workGenerationalId);
        }
        return valueHolder;
    }

    /**
     * Matches are gathered into a separate map before removal, since removing from map while
     * iterating its entrySet would throw ConcurrentModificationException; the removed holders
     * return in insertion order, and an unknown id gives an empty list.
     */
    public List removeByWorkSpecId(String workSpecId) {
        List list;
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        synchronized (this.owner) {
            LinkedHashMap map = (LinkedHashMap) this.payload;
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // Only workSpecId is compared, so every generation of the same spec matches.
                if (Intrinsics.areEqual(((WorkGenerationalId) entry.getKey()).workSpecId, workSpecId)) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            for (WorkGenerationalId workGenerationalId : (Set<WorkGenerationalId>) linkedHashMap.keySet()) {
                ((LinkedHashMap) this.payload).remove(workGenerationalId);
            }
            list = CollectionsKt.toList((Iterable) linkedHashMap.values());
        }
        return list;
    }

    /**
     * Get-or-create under the lock: the first call for an id stores a new ValueHolder, and later
     * calls return that same instance until remove or removeByWorkSpecId drops it.
     */
    public ValueHolder tokenFor(WorkGenerationalId workGenerationalId) {
        ValueHolder valueHolder;
        synchronized (this.owner) {
            LinkedHashMap map = (LinkedHashMap) this.payload;
            Object obj = map.get(workGenerationalId);
            if (obj == null) {
                obj = new ValueHolder(workGenerationalId);
                map.put(workGenerationalId, obj);
            }
            valueHolder = (ValueHolder) obj;
        }
        return valueHolder;
    }

    @Override
    public void onError(Throwable th) {
        // The handler in payload sees the error first; if it throws too, fatal errors are rethrown
        // and others are joined with the original in a CompositeException, so downstream still
        // receives both.
        try {
            ((Consumer) ((FlatMapSingle) this.payload).handler).accept(th);
        } catch (Throwable th2) {
            CrashReporter.throwIfFatal(th2);
            th = new CompositeException(th, th2);
        }
        ((CompletableObserver) this.owner).onError(th);
    }

    @Override
    public String toString() {
        // Kind 19 prints the first nine slots of the pool in owner inside brackets, followed by
        // owner itself; with a null owner the brackets stay empty and "null" follows, and other
        // kinds use Object.toString.
        switch (this.kind) {
            case 19:
                StringBuilder sb2 = new StringBuilder("[ ");
                ObjectPool objectPool = (ObjectPool) this.owner;
                if (objectPool != null) {
                    for (int i2 = 0; i2 < 9; i2++) {
                        sb2.append(((ObjectPool) this.owner).pool[i2]);
                        sb2.append(" ");
                    }
                }
                sb2.append("] ");
                sb2.append((Object) ((ObjectPool) this.owner));
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 24 keeps the CryptoInfo in owner and a fresh Pattern with 0 encrypted and 0 skipped
     * blocks in payload.
     */
    public DialerRxWrapper(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 24;
        this.owner = cryptoInfo;
        this.payload = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Kind 19 keeps the pool in payload.
     */
    public DialerRxWrapper(Pool pool) {
        this.kind = 19;
        this.payload = pool;
    }

    /**
     * Kind 29 stores the logger in owner and the prefix in payload; a null for either makes the
     * Kotlin check throw at construction.
     */
    public DialerRxWrapper(Logger logger, String str) {
        this.kind = 29;
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(str, "prefix");
        this.owner = logger;
        this.payload = str;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object propagates as is;
        // the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
