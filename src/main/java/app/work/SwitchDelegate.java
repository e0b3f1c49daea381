/*
 * One class serves many unrelated roles, chosen by the constructor used and recorded in kind.
 * first and second hold that role's two collaborators untyped, and the instance methods cast them
 * to the types they expect, so each method needs an instance built for its own role. apply
 * switches on kind to build RxJava streams and results for extension search, audio routing, dialer
 * actions, conference, transfer and call admission, and groups; kinds without a case fall to a
 * default branch that merges completables. The other methods cover a timestamp search over pack
 * start codes and its reused buffer (kind 1), caption track setup and parsing (kind 2), view
 * position checks through one reused flags object (kind 5), dependency table queries against the
 * work database (kind 0), and stop requests scheduled on a task executor (kind 3).
 */
package app.work;

import app.dispatch.a0_2;
import a4.j0_2;
import app.dispatch.z;

import a6.c0_2;

import actions.SwitchAction;

import android.database.Cursor;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.q0_2;
import androidx.recyclerview.widget.x1_2;
import androidx.recyclerview.widget.y1_2;
import androidx.work.impl.WorkDatabase_Impl;

import app.forwarding.destination.SearchResultMapper;

import app.calls.Call2;
import app.calls.CallManager;
import app.calls.ConferenceHandler;
import app.calls.CallSettings;
import app.calls.CallState2;
import app.calls.CallState3;
import app.calls.CallFunctions;
import app.call.ResultConverter;
import com.telvafen.sipphone.dialer.AudioRouteMapper;
import app.calls.ContactAndConfNumber;
import app.calls.EmergencyInfo;
import app.calls.CallConnection;

import com.telvafen.myphone.proto.Groups;
import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dialer.CallErrorHandler;
import com.telvafen.sipphone.dialer.ConferenceConsumer;
import com.telvafen.sipphone.dialer.DialerAction;
import com.telvafen.sipphone.dialer.DialerFragment;
import com.telvafen.sipphone.dialer.DialerManagerImpl;
import com.telvafen.sipphone.dialer.DialerMappers;
import com.telvafen.sipphone.dialer.AudioRouteDialogViewModel;
import com.telvafen.sipphone.dialer.DialerPresenter;
import com.telvafen.sipphone.dialer.DialerStateMapper;
import com.telvafen.sipphone.dialer.DialerViewState;
import com.telvafen.sipphone.dialer.KeypadFragmentViewModel;
import com.telvafen.sipphone.dialer.DefaultConferenceAction;
import com.telvafen.sipphone.dialer.MergeToPrivateAction;
import com.telvafen.sipphone.dialer.NoConferenceAction;
import com.telvafen.sipphone.dialer.CallAction;
import com.telvafen.sipphone.dialer.PhoneNumberUtils;
import com.telvafen.sipphone.dialer.keypad.ExtensionStatus;
import com.telvafen.sipphone.forwarding.destcontrol.SelectExtensionFragment;

import app.core2.LogLevel;
import app.core2.Profile;

import tasks.CallTask;
import app.forwarding.ForwardingChainSupplier;

import app.dispatch2.y_2;

import app.session.MyPhoneConnection;

import app.myphone.GroupsRepository;

import handlers.StateConsumer;

import app.work.b_2;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import id.l0_2;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;
import id.y0_2;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSearchResult;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

import app.imaging.AmbKeyValueResult;

import app.push.AccountConfig;

import app.call.CallData;
import app.call.ActiveCall;
import app.call.ActiveCall;
import app.call.PhoneCore;
import app.calls.CallConnection;

import services.SystemExtensionsService;

import u2.g0_2;

import yd.b0_2;

public final class SwitchDelegate implements u2.h_2, io.reactivex.rxjava3.functions.Function {
    /**
     * Selects the role: the dedicated constructors fix it at 0, 1, 2, 3 or 5, apply has its own
     * branch for 8 and for 16 to 27, and every other value goes to apply's default branch.
     */
    public final int kind;
    /**
     * The role's two collaborators, for example the work database and a b_2 for kind 0, or the
     * timestamp adjuster and a z1.m_2 for kind 1.
     */
    public Object first;
    public Object second;
    /** The view binding kind (11): the start button and the contact list. */
    public Object owner, delegate, contacts;

    /**
     * Leaves first and second null, so any method that dereferences them fails until they are
     * assigned.
     */
    public SwitchDelegate(int kind) {
        this.kind = kind;
    }

    /**
     * The two views go into first and second, and also into the extra fields: owner repeats first,
     * while delegate and contacts both repeat second; group is not stored.
     */
    public SwitchDelegate(ViewGroup group, View first, View second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.owner = first;
        this.delegate = second;
        this.contacts = second;
    }

    public SwitchDelegate(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 0: the dependency queries read the database from first; second is a b_2 built over the
     * same database with 0.
     */
    public SwitchDelegate(WorkDatabase_Impl workDatabase) {
        this.kind = 0;
        this.first = workDatabase;
        this.second = new b_2(workDatabase, 0);
    }

    /**
     * Kind 2: second starts as an array of nulls with one slot per format, filled by
     * initCaptionTracks; an empty format list gives an empty array and no caption tracks.
     */
    public SwitchDelegate(List formats) {
        this.kind = 2;
        this.first = formats;
        this.second = new g0_2[formats.size()];
    }

    /**
     * Kind 3: both arguments go through le.h_2.e with their names before being stored; enqueueWork
     * takes the processor from first and the executor from second.
     */
    public SwitchDelegate(androidx.work.impl.Processor processor, TaskExecutor workTaskExecutor) {
        this.kind = 3;
        le.h_2.e(processor, "processor");
        le.h_2.e(workTaskExecutor, "workTaskExecutor");
        this.first = processor;
        this.second = workTaskExecutor;
    }

    /**
     * Kind 1: searchForTimestamp adjusts clock values with first and peeks bytes into the z1.m_2
     * in second, which is kept and reused across searches and also used by onSeekFinished.
     */
    public SwitchDelegate(com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster) {
        this.kind = 1;
        this.first = timestampAdjuster;
        this.second = new z1.m_2();
    }

    /**
     * Kind 5: the x1_2 in second is created once and shared by every position check, each of which
     * overwrites its fields before calling a(); its a field starts at 0.
     */
    public SwitchDelegate(y1_2 callback) {
        this.kind = 5;
        this.first = callback;
        final x1_2 flags = new x1_2();
        flags.a = 0;
        this.second = flags;
    }

    /**
     * Decodes through the platform ImageDecoder, with Glide's DefaultOnHeaderDecodedListener
     * applying the requested width, height and options; any drawable that is not an
     * AnimatedImageDrawable, such as a still image, is rejected with an IOException instead of
     * being wrapped.
     */
    public static c0_2 decodeAnimatedImage(final ImageDecoder.Source source, final int width, final int height, final com.bumptech.glide.load.Options options) throws IOException {
        final Drawable drawable = ImageDecoder.decodeDrawable(source, new com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener(width, height, options));
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
        }
        return new c0_2(2, (AnimatedImageDrawable) drawable);
    }

    /**
     * Scans one window of input from its current position for pack headers, adjusts each clock
     * value through the adjuster in first and tells the binary search how the target relates to
     * the window. Bytes are only peeked, so the read position stays where it was. It returns at
     * the first timestamp past the target or less than 100000 below it, and otherwise once fewer
     * than 4 bytes remain per buffer.a().
     */
    @Override
    public TimestampSearchResult searchForTimestamp(final ExtractorInput input, final long targetTimestamp) throws IOException {
        final long position = input.getPosition();
        // The window is capped at 20000 bytes: with 5000 bytes left before the end of input, only
        // those 5000 are peeked. buffer.C receives that size before peekFully fills buffer.a from
        // offset 0.
        final int bytesToSearch = (int) Math.min(20000L, input.getLength() - position);
        final z1.m_2 buffer = (z1.m_2) this.second;
        buffer.C(bytesToSearch);
        input.peekFully(buffer.a, 0, bytesToSearch);
        int endOfLastPacket = -1;
        int startOfLastPacket = -1;
        // -9223372036854775807L marks that no in-range timestamp has been recorded yet; any a0_2.c
        // result equal to it is ignored below.
        long lastTimestampInRange = -9223372036854775807L;
        while (buffer.a() >= 4) {
            // 442 is the pack start code
            if (z.a(buffer.b, buffer.a) != 442) {
                buffer.G(1);
                continue;
            }
            buffer.G(4);
            final long scrValue = a0_2.c(buffer);
            if (scrValue != -9223372036854775807L) {
                final long timestamp = ((com.google.android.exoplayer2.util.TimestampAdjuster) this.first).adjustTsTimestamp(scrValue);
                // Past the target: with nothing recorded earlier in this window, the window starts
                // too late, and the overestimated result carries this timestamp and the window
                // start. Otherwise the target falls between the last recorded pack and this one,
                // so that earlier pack's start is returned.
                if (timestamp > targetTimestamp) {
                    return lastTimestampInRange == -9223372036854775807L ? TimestampSearchResult.overestimatedResult(timestamp, position)
                            : TimestampSearchResult.targetFoundResult(position + startOfLastPacket);
                }
                // A timestamp less than 100000 below the target counts as a hit. Example: target
                // 500000 and timestamp 450000 give 550000 > 500000, so the search ends at this
                // pack; timestamp 300000 gives 400000, so it is recorded as the last in range and
                // scanning goes on.
                if (100000L + timestamp > targetTimestamp) {
                    final long packetStart = position + buffer.b;
                    return TimestampSearchResult.targetFoundResult(packetStart);
                }
                // Remembers this pack as the latest one below the target, for the found result
                // taken if a later pack overshoots.
                startOfLastPacket = buffer.b;
                lastTimestampInRange = timestamp;
            }
            // limit is read once from buffer.c, and each branch below that finds too few bytes
            // according to buffer.a() passes it to F.
            final int limit = buffer.c;
            // skip the rest of the current pack
            skipPack: {
                if (buffer.a() < 10) {
                    buffer.F(limit);
                } else {
                    buffer.G(9);
                    // Only the low three bits of t()'s value are kept, so stuffingLength is
                    // between 0 and 7.
                    final int stuffingLength = buffer.t() & 7;
                    if (buffer.a() < stuffingLength) {
                        buffer.F(limit);
                    } else {
                        buffer.G(stuffingLength);
                        if (buffer.a() >= 4) {
                            // 443 is the system header start code
                            if (z.a(buffer.b, buffer.a) == 443) {
                                buffer.G(4);
                                final int systemHeaderLength = buffer.z();
                                if (buffer.a() < systemHeaderLength) {
                                    buffer.F(limit);
                                    break skipPack;
                                }
                                buffer.G(systemHeaderLength);
                            }
                            while (buffer.a() >= 4) {
                                final int startCode = z.a(buffer.b, buffer.a);
                                // stop at the next pack, the end code or anything that is not a PES start code
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                buffer.G(4);
                                if (buffer.a() < 2) {
                                    buffer.F(limit);
                                    break;
                                }
                                // The value passed to F is buffer.b plus packetLength but never
                                // above buffer.c: with b=100, length 50 and c=120 it is 120.
                                final int packetLength = buffer.z();
                                buffer.F(Math.min(buffer.c, buffer.b + packetLength));
                            }
                        } else {
                            buffer.F(limit);
                        }
                    }
                }
            }
            // Recorded after every pack whether or not it carried a usable timestamp, so the
            // underestimated result points just after the last pack examined.
            endOfLastPacket = buffer.b;
        }
        // Window exhausted: a recorded timestamp means the target lies beyond everything here, so
        // the search resumes after the last pack with that timestamp; with no usable timestamp the
        // window yields NO_TIMESTAMP_IN_RANGE_RESULT.
        return lastTimestampInRange != -9223372036854775807L
                ? TimestampSearchResult.underestimatedResult(lastTimestampInRange, position + endOfLastPacket)
                : TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
    }

    /**
     * Maps one emitted value o to a result whose type depends on kind. Most branches return
     * streams, Singles or Completables whose work starts on subscription, but some act at once:
     * kind 18 writes the profile and kind 26 may stop a call while apply runs.
     */
    @Override
    public Object apply(final Object o) {
        switch (this.kind) {
            // Kind 8: first is the extension picker fragment and second the search text. The
            // default types in o and the query go to the repository's getExtensions, and each
            // emission is mapped by a SearchResultMapper holding the same query.
            case 8: {
                final Set set = (Set) o;
                le.h_2.e(set, "defaultTypes");
                final SystemExtensionsService service = ((SelectExtensionFragment) this.first).repository;
                // A repository that was never assigned reaches le.h_2.j with its name and then
                // throw null, so the branch ends in an exception and no query runs.
                if (service == null) {
                    le.h_2.j("sysExtService");
                    throw null;
                }
                final SystemExtensionsService serviceImpl = service;
                final String query = (String) this.second;
                return serviceImpl.getExtensions(set, query).map(new SearchResultMapper(query));
            }
            // Kind 16: o must be a non-null Boolean, checked only through getClass, and its value
            // is otherwise unused; first is the audio route dialog model and second the call
            // manager.
            case 16: {
                ((Boolean) o).getClass();
                final AudioRouteDialogViewModel model = (AudioRouteDialogViewModel) this.first;
                final ObservableDistinctUntilChanged activeCalls = model.audioRouter.routeUpdates;
                final Observable events = ((CallManager) this.second).calls.map(ResultConverter.NOT_EMPTY);
                final x7.e_2 identity = bd.f_2.a;
                final ObservableDistinctUntilChanged distinctEvents = new ObservableDistinctUntilChanged(events, identity, bd.f_2.h);
                le.h_2.e(activeCalls, "source1");
                final io.reactivex.rxjava3.subjects.BehaviorSubject inputSubject = model.selectedRouteSubject;
                le.h_2.e(inputSubject, "source2");
                // combineLatest emits only after the route updates, the selected-route subject and
                // the deduplicated call-list signal have each emitted once, and then on every
                // change of any of them; the BehaviorSubject replays its latest value to a new
                // subscriber. pd.a_2.d combines the three values, and an AudioRouteMapper built
                // with the model and 2 maps the result.
                return Observable.combineLatest(activeCalls, inputSubject, distinctEvents, pd.a_2.d).map(new AudioRouteMapper(model, 2));
            }
            // Kind 17: first holds an Optional current call and second the dialer fragment; o is
            // the call id the dialog was opened for.
            case 17: {
                final String s = (String) o;
                le.h_2.e(s, "dialogCallId");
                final Optional optional = (Optional) this.first;
                final Call2 call = (Call2) (optional.isPresent() ? optional.get() : null);
                String currentCallId = "";
                if (call != null) {
                    final String callId = ((CallConnection) call).info.callId;
                    if (callId != null) {
                        currentCallId = callId;
                    }
                }
                final io.reactivex.rxjava3.core.Completable completable;
                // A missing call, or a call with a null id, leaves currentCallId empty. For
                // example, current id c1 against dialog id c2 yields a Completable wrapping
                // DialerAction(0, fragment), while equal ids yield ed.j.b.
                if (!currentCallId.equals(s)) {
                    final DialerFragment fragment = (DialerFragment) this.second;
                    fragment.getClass();
                    final DialerAction action = new DialerAction(0, fragment);
                    completable = new ed.f_2(3, action);
                } else {
                    completable = ed.j.b;
                }
                return completable;
            }
            // Kind 18: first is the chosen CallAction and second the dialer manager; o is the
            // profile.
            case 18: {
                final Profile profile = (Profile) o;
                le.h_2.e(profile, "profile");
                final CallAction item = (CallAction) this.first;
                final String number = PhoneNumberUtils.sanitize(item.number);
                // The sanitized number is written to the profile when apply runs, before the
                // returned chain is subscribed, so it stays set even if the call later fails.
                profile.pendingValue = number;
                final DialerManagerImpl dialerManagerImpl = (DialerManagerImpl) this.second;
                dialerManagerImpl.getClass();
                final CallTask callable = new CallTask(dialerManagerImpl, number, item.name, 1);
                final y0_2 single = new y0_2(2, callable);
                final CallErrorHandler errorHandler = new CallErrorHandler(dialerManagerImpl, number, 0);
                final jd.d_2 withErrorHandler = new jd.d_2(single, errorHandler, 1);
                final q0_2 consumer = new q0_2(dialerManagerImpl, false, 2);
                // The CallTask with the item's name goes into y0_2, is paired with a
                // CallErrorHandler for the same number and is then wrapped with the q0_2 consumer;
                // an error that still reaches the outer chain is also passed to a
                // ConferenceConsumer of the manager, and doOnError lets it propagate.
                return new ed.b_2(withErrorHandler, 5, consumer).doOnError(new ConferenceConsumer(dialerManagerImpl, 1));
            }
            // Kind 19: o pairs an active flag with an availability flag; first is the dialer
            // presenter and second the call.
            case 19: {
                final kotlin.Pair pair = (kotlin.Pair) o;
                le.h_2.e(pair, "<name for destructuring parameter 0>");
                final boolean active = (Boolean) pair.getFirst();
                final Boolean available = (Boolean) pair.getSecond();
                // Outcomes: inactive gives DefaultConferenceAction; active but unavailable gives
                // NoConferenceAction; active and available gives MergeToPrivateAction with the
                // call's id only when the connection and its account config exist and features is
                // true, and DefaultConferenceAction otherwise.
                Object state = DefaultConferenceAction.INSTANCE;
                if (active) {
                    le.h_2.b(available);
                    if (available) {
                        boolean mergeEnabled = false;
                        final MyPhoneConnection connection = ((DialerPresenter) this.first).myPhoneController.getConnection();
                        final AccountConfig config = connection != null ? connection.accountConfig : null;
                        if (config != null) {
                            final boolean features = config.features;
                            if (features) {
                                mergeEnabled = true;
                            }
                        }
                        if (mergeEnabled) {
                            state = new MergeToPrivateAction(((CallConnection) this.second).info.callId);
                        }
                    } else {
                        state = NoConferenceAction.INSTANCE;
                    }
                }
                return state;
            }
            // Kind 20: an empty Optional gives Single.just(false) at once.
            case 20: {
                final Optional optional = (Optional) o;
                le.h_2.e(optional, "it");
                final Call2 call = (Call2) (optional.isPresent() ? optional.get() : null);
                final io.reactivex.rxjava3.core.Single single;
                if (call == null) {
                    single = io.reactivex.rxjava3.core.Single.just(Boolean.FALSE);
                } else {
                    final ObservableDistinctUntilChanged states = ((CallConnection) call).observeState();
                    // isEmpty() emits only once the state stream completes, true if it never
                    // emitted an item; that value is then mapped by a DialerRxWrapper holding the
                    // presenter, 17 and the string in second.
                    single = states.isEmpty().map(new DialerRxWrapper((DialerPresenter) this.first, 17, (String) this.second));
                }
                return single;
            }
            // Kind 21: first is the keypad view model and second the app instance; o is the typed
            // number.
            case 21: {
                final String s = (String) o;
                le.h_2.e(s, "number");
                final DialerViewState initialState = new DialerViewState(s, "", ExtensionStatus.EMPTY);
                final KeypadFragmentViewModel keypadFragmentViewModel = (KeypadFragmentViewModel) this.first;
                final Observable lookup = keypadFragmentViewModel.contactListHelper.observeByNumber(s, true)
                        .map(new ContactListHolder(initialState, s, (Hilt_App) this.second, 27))
                        .doOnError(new StateConsumer(9, keypadFragmentViewModel))
                        .onErrorReturnItem(initialState);
                // The initial state, with an empty second field and ExtensionStatus.EMPTY, is
                // emitted ahead of any lookup result. A lookup error is first handed to
                // StateConsumer and then replaced by the initial state, so the stream completes
                // instead of failing.
                final Observable observable = Observable.concat(Observable.just(initialState), lookup);
                final x7.e_2 identity = bd.f_2.a;
                return new ObservableDistinctUntilChanged(observable, identity, bd.f_2.h);
            }
            // Kind 22: first is the groups repository, second the group id, and o the map of
            // groups already known.
            case 22: {
                final Map map = (Map) o;
                le.h_2.e(map, "currentGroups");
                final String groupId;
                // groupId is assigned inside this argument list, so it is set before the map
                // lookup on the next line reads it; the repository's stream is passed to
                // com.bumptech.glide.d_2.B with a k_2 built on that id.
                final hd.i updates = com.bumptech.glide.d_2.B(((GroupsRepository) this.first).observeGroups(),
                        new androidx.navigation.fragment.k_2(groupId = (String) this.second, 1));
                final Groups groups = (Groups) map.get(groupId);
                Object members = null;
                if (groups != null) {
                    members = groups.getMembers();
                }
                // The known members come first, and an empty string is emitted instead when the
                // group is missing from the map or has null members; concat subscribes to the
                // repository updates only after that first item.
                return Observable.concat(Observable.just(members != null ? members : ""), updates);
            }
            // Kind 23: o is only checked as a Unit and carries no data.
            case 23: {
                le.h_2.e((kotlin.Unit) o, "it");
                final CallConnection call = (CallConnection) this.second;
                final x7.e_2 equality = bd.f_2.h;
                final x7.e_2 identity = bd.f_2.a;
                final CallFunctions mapper = CallFunctions.serviceCode;
                final Observable stateChanges = (Observable) this.first;
                // Kind 23. Each refresh resolves the call's number (server info in first) to its contact and conference number.
                final Observable mapped = stateChanges.map(mapper);
                // switchMapSingle disposes the pending ConferenceHandler lookup whenever a new
                // value passes the first distinct stage, so only the latest refresh's result is
                // emitted; results then go through a second distinct stage with the same
                // selectors.
                final Observable switched = new ObservableDistinctUntilChanged(mapped, identity, equality).switchMapSingle(new ConferenceHandler(call, 3));
                return new ObservableDistinctUntilChanged(switched, identity, equality);
            }
            // Kind 24: first is the attended call, which may be null, and second the call being
            // transferred; o says whether transfer is allowed.
            case 24: {
                final boolean canTransfer = (Boolean) o;
                final CallConnection attendedCall = (CallConnection) this.first;
                Object attCoreCall = null;
                if (attendedCall != null) {
                    final String tag = CallConnection.TAG;
                    attCoreCall = attendedCall.getCoreCall();
                }
                final String tag = CallConnection.TAG;
                final CallConnection call = (CallConnection) this.second;
                final ActiveCall coreCall = call.getCoreCall();
                // The transfer Completable is built only when all three conditions hold; for
                // example canTransfer true with no attended core call logs attCoreCall=false and
                // throws.
                if (canTransfer && attCoreCall != null && coreCall != null) {
                    final SwitchAction action = new SwitchAction((ActiveCall) attCoreCall, 24, coreCall);
                    return new ed.f_2(1, action);
                }
                final String logTag = CallConnection.TAG;
                final LogLevel error = LogLevel.Error;
                final Logger logger = call.logger;
                if (logger.level.compareTo(error) <= 0) {
                    final String message = "commitAttTransfer - call not ready, canTransfer=" + canTransfer + ", attCoreCall="
                            + (attCoreCall != null) + ", coreCall=" + (coreCall != null);
                    logger.sink.log(error, logTag, message);
                }
                // The exception leaves apply itself instead of being returned as an error
                // Completable; thrown inside an RxJava operator, it reaches subscribers as an
                // error signal.
                throw new IllegalStateException("calls are not ready to transfer");
            }
            // Kind 25: combines the string in first, the Optional in second and the conference
            // number from o.
            case 25: {
                final String s = (String) o;
                le.h_2.e(s, "confNumber");
                return new ContactAndConfNumber((String) this.first, (Optional) this.second, s);
            }
            // Kind 26: first is the call manager and second the call request; the flag in o
            // decides both whether the cellular check runs and whether the one-ringing-call rule
            // applies.
            case 26: {
                final boolean booleanValue = (Boolean) o;
                final CallManager callManager = (CallManager) this.first;
                final boolean allowed;
                if (booleanValue) {
                    callManager.getClass();
                    allowed = true;
                } else {
                    // With o false, the cellular call state gates the call: getCallState 1
                    // (CALL_STATE_RINGING) and 2 (CALL_STATE_OFFHOOK) block it, while idle, any
                    // other value, or a missing TelephonyManager, which gives UNKNOWN, allow it.
                    final TelephonyManager telephonyManager = callManager.gsmNotifier.telephonyManager;
                    final CallState3 gsmState;
                    if (telephonyManager != null) {
                        final int callState = telephonyManager.getCallState();
                        if (callState == 1) {
                            gsmState = CallState3.RINGING;
                        } else if (callState == 2) {
                            gsmState = CallState3.IN_CALL;
                        } else {
                            gsmState = CallState3.IDLE;
                        }
                    } else {
                        gsmState = CallState3.UNKNOWN;
                    }
                    allowed = gsmState != CallState3.RINGING && gsmState != CallState3.IN_CALL;
                }
                final CallData request = (CallData) this.second;
                final PhoneCore sipStack = (PhoneCore) callManager.core;
                final Logger logger = callManager.logger;
                final String replaces = request.replaces;
                final String id = request.id;
                final io.reactivex.rxjava3.core.Single result;
                if (allowed) {
                    final boolean incoming = request.direction == app.call.CallDirection.Incoming;
                    final ArrayList calls = callManager.storage.activeCalls();
                    boolean hasRingingCall = false;
                    for (final Object item : calls) {
                        if (((CallConnection) item).currentState == CallState2.RINGING) {
                            hasRingingCall = true;
                            break;
                        }
                    }
                    // With o true, an incoming call while any active call is ringing is refused:
                    // its replaces id is stopped on the core at once, when apply runs, and the
                    // Single carries the error. An outgoing call, or o false, skips this rule.
                    if (incoming && booleanValue && hasRingingCall) {
                        le.h_2.b(replaces);
                        sipStack.stopCallRaw(replaces);
                        final String tag = CallManager.TAG;
                        final LogLevel warning = LogLevel.Warning;
                        if (logger.level.compareTo(warning) <= 0) {
                            final String message = "makeCallImpl - multiple incoming calls are not permitted if telecom is turned on, id="
                                    + id + ", replaces=" + replaces;
                            logger.sink.log(warning, tag, message);
                        }
                        result = io.reactivex.rxjava3.core.Single.error(new RuntimeException("only one incoming call is permitted"));
                    } else {
                        final String tag = CallManager.TAG;
                        final LogLevel verbose = LogLevel.Verbose;
                        if (logger.level.compareTo(verbose) <= 0) {
                            final String message = "makeCallImpl - everything is alright, make call, id=" + id;
                            logger.sink.log(verbose, tag, message);
                        }
                        // Allowed calls get their settings from prepareCall with the direction and
                        // o; the ForwardingChainSupplier holding the manager, request, settings
                        // and flag is wrapped in y0_2 as the result.
                        final CallSettings setup = CallManager.prepareCall(callManager, incoming, booleanValue);
                        final ForwardingChainSupplier action = new ForwardingChainSupplier(callManager, request, setup, booleanValue);
                        result = new y0_2(2, action);
                    }
                } else if (request.direction == app.call.CallDirection.Incoming) {
                    final String tag = CallManager.TAG;
                    final LogLevel warning = LogLevel.Warning;
                    if (logger.level.compareTo(warning) <= 0) {
                        final String message = "there is a gsm call, reject the incoming call, id=" + id + ", replaces=" + replaces;
                        logger.sink.log(warning, tag, message);
                    }
                    le.h_2.b(replaces);
                    sipStack.stopCallRaw(replaces);
                    result = io.reactivex.rxjava3.core.Single.error(new RuntimeException("incoming call is not permitted, there is a gsm call"));
                } else {
                    final String tag = CallManager.TAG;
                    final LogLevel warning = LogLevel.Warning;
                    if (logger.level.compareTo(warning) <= 0) {
                        final String message = "there is a gsm call, do not let outgoing calls, id=" + id;
                        logger.sink.log(warning, tag, message);
                    }
                    result = io.reactivex.rxjava3.core.Single.error(new RuntimeException("there is a gsm call"));
                }
                return result;
            }
            // Kind 27: true yields EmergencyInfo from the two strings in first and second, false
            // an empty Optional.
            case 27:
                return ((Boolean) o).booleanValue() ? Optional.of(new EmergencyInfo((String) this.first, (String) this.second)) : Optional.empty();
            // Every kind without its own case lands here, and o must be a list of
            // AmbKeyValueResult; first is a Set of items and second a function from an item to a
            // Completable.
            default: {
                final List list = (List) o;
                le.h_2.e(list, "results");
                // find the last result that carries a value
                final ListIterator iterator = list.listIterator(list.size());
                Object candidate;
                // Walking back from the end stops at the first result whose value is non-null; an
                // empty list, or one where every value is null, leaves candidate null. For [r1
                // with value x, r2 with null value] it picks r1.
                do {
                    if (!iterator.hasPrevious()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.previous();
                } while (((AmbKeyValueResult) candidate).value == null);
                final AmbKeyValueResult lastResult = (AmbKeyValueResult) candidate;
                Set items = (Set) this.first;
                if (lastResult != null) {
                    // When a result was found, items and that result's input go through b0_2.O and
                    // the returned set replaces items; with no result the set from first is used
                    // unchanged.
                    items = b0_2.O(items, lastResult.input);
                }
                final ArrayList completables = new ArrayList<>(yd.o_2.L(items, 10));
                for (final Object item : items) {
                    // Each item yields one Completable from the function in second, wrapped as an
                    // ed.f_2 with 7; all of them are then collected into one ed.f_2 with 6.
                    final io.reactivex.rxjava3.core.Completable completable = (io.reactivex.rxjava3.core.Completable) ((Function1) this.second).invoke(item);
                    completables.add(new ed.f_2(7, completable));
                }
                final ed.f_2 merged = new ed.f_2(6, completables);
                // The fallback holds the chosen result, which may be null, together with the whole
                // list; y_2 receives the merged Completable, this fallback, null and 0.
                final SwitchAction fallback = new SwitchAction(lastResult, 8, list);
                return new y_2(merged, fallback, null, 0);
            }
        }
    }

    /**
     * Hands the kind-1 buffer the array z1.t.f and its length through D; buffer.getClass() makes a
     * missing buffer fail at this point.
     */
    @Override
    public void onSeekFinished() {
        final byte[] empty = z1.t.f;
        final z1.m_2 buffer = (z1.m_2) this.second;
        buffer.getClass();
        buffer.D(empty.length, empty);
    }

    /**
     * Fewer than 9 readable bytes per buffer.a() returns before anything is read; otherwise the
     * three header values are read whether or not they match, and a mismatch drops the data.
     */
    public void parseCcData(final z1.m_2 buffer, final long pesTimeUs) {
        if (buffer.a() < 9) {
            return;
        }
        final int startCode = buffer.g();
        final int identifier = buffer.g();
        final int userDataType = buffer.t();
        // The array passed on holds nulls until initCaptionTracks has filled it.
        if (startCode == 434 && identifier == 1195456820 && userDataType == 3) {
            u2.b_2.e(pesTimeUs, buffer, (g0_2[]) this.second);
        }
    }

    /**
     * Creates one output track per format in list order, so outputs[i] belongs to the i-th format;
     * each track is obtained from output.r with the generator's d and 3 and then given a new
     * format built from the source format.
     */
    public void initCaptionTracks(final u2.p_2 output, final j0_2 idGenerator) {
        for (int i = 0; i < ((g0_2[]) this.second).length; ++i) {
            final g0_2[] outputs = (g0_2[]) this.second;
            // idGenerator.a() and b() run before d is read, and b() runs again before e is read.
            idGenerator.a();
            idGenerator.b();
            final g0_2 track = output.r(idGenerator.d, 3);
            final androidx.media3.common.b_2 format = (androidx.media3.common.b_2) ((List) this.first).get(i);
            final String sampleMimeType = format.m;
            final boolean supported = "application/cea-608".equals(sampleMimeType) || "application/cea-708".equals(sampleMimeType);
            // A MIME type other than application/cea-608 or application/cea-708 makes supported
            // false, and that flag goes to z1.b_2.d together with the message.
            z1.b_2.d("Invalid closed caption MIME type provided: " + sampleMimeType, supported);
            final w1.l_2 builder = new w1.l_2();
            idGenerator.b();
            builder.a = idGenerator.e;
            builder.l = w1.x_2.k(sampleMimeType);
            builder.e = format.e;
            builder.d = format.d;
            builder.E = format.F;
            builder.o = format.p;
            track.d(new androidx.media3.common.b_2(builder));
            outputs[i] = track;
        }
    }

    /**
     * Walks child indices from i toward n, excluding n, one step at a time in either direction:
     * i=0, n=3 visits 0, 1, 2 and i=5, n=2 visits 5, 4, 3, while i==n visits none and returns
     * null. A child for which a() is true under n2 is returned at once; children true under n3 are
     * only remembered, the last one wins, and it is returned if no n2 match came. A mode of 0 is
     * skipped.
     */
    public View findOneViewWithinBounds(int i, final int n, final int n2, final int n3) {
        final y1_2 callback = (y1_2) this.first;
        final int parentStart = callback.d();
        final int parentEnd = callback.a();
        final int step = n > i ? 1 : -1;
        View view = null;
        for (; i != n; i += step) {
            final View child = callback.c(i);
            final int childStart = callback.b(child);
            final int childEnd = callback.e(child);
            final x1_2 flags = (x1_2) this.second;
            // All four fields are rewritten for each child before a is set, so each a() call sees
            // only the current child's values.
            flags.b = parentStart;
            flags.c = parentEnd;
            flags.d = childStart;
            flags.e = childEnd;
            if (n2 != 0) {
                flags.a = n2;
                if (flags.a()) {
                    return child;
                }
            }
            if (n3 != 0) {
                flags.a = n3;
                if (flags.a()) {
                    view = child;
                }
            }
        }
        return view;
    }

    /**
     * Kind 0: lists work_spec_id for every dependency row whose prerequisite_id is s. A null s
     * binds SQL NULL, and prerequisite_id = NULL is never true, so the list is empty; null column
     * values are kept as null entries.
     */
    public ArrayList getDependentWorkSpecIds(final String s) {
        final TreeMap queryPool = androidx.room.RoomSQLiteQuery.queryPool;
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1);
        if (s == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, s);
        }
        final WorkDatabase_Impl database = (WorkDatabase_Impl) this.first;
        database.assertNotSuspendingTransaction();
        final Cursor cursor = bg.d_2.B(database, query, false);
        final ArrayList list;
        // The cursor is closed and the pooled query released in finally, so both happen even when
        // reading a row throws; the list is pre-sized from the cursor's row count.
        try {
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                list.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * True when no dependency row for s names a prerequisite whose workspec state is other than 2.
     * Example: s depends on B in state 2 and C in state 0, so COUNT(*) is 1, COUNT(*)=0 yields 0
     * and the result is false; with only B it is true. Prerequisite ids with no workspec row are
     * not counted, and a null s matches no rows, giving true.
     */
    public boolean hasNoUnfinishedPrerequisites(final String s) {
        final TreeMap queryPool = androidx.room.RoomSQLiteQuery.queryPool;
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire(
                "SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)", 1);
        if (s == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, s);
        }
        final WorkDatabase_Impl database = (WorkDatabase_Impl) this.first;
        database.assertNotSuspendingTransaction();
        final Cursor cursor = bg.d_2.B(database, query, false);
        try {
            // The single column holds 1 or 0 from COUNT(*)=0; false is also returned if the cursor
            // has no first row.
            if (cursor.moveToFirst()) {
                return cursor.getInt(0) != 0;
            }
            return false;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Uses the kind-5 callback and shared flags like findOneViewWithinBounds, but for one view and
     * the fixed mode 24579, which stays in flags.a afterwards.
     */
    public boolean isViewCompletelyVisible(final View view) {
        final y1_2 callback = (y1_2) this.first;
        final int parentStart = callback.d();
        final int parentEnd = callback.a();
        final int childStart = callback.b(view);
        final int childEnd = callback.e(view);
        final x1_2 flags = (x1_2) this.second;
        flags.b = parentStart;
        flags.c = parentEnd;
        flags.d = childStart;
        flags.e = childEnd;
        flags.a = 24579;
        return flags.a();
    }

    /**
     * Message.obtain takes a recycled Message; arg1 is always 1, and data and replyTo are attached
     * before sending through the Messenger in first. A RemoteException from send propagates to the
     * caller.
     */
    public void sendMessage(final int what, final Bundle data, final Messenger replyTo) throws RemoteException {
        final Message message = Message.obtain();
        message.what = what;
        message.arg1 = 1;
        message.setData(data);
        message.replyTo = replyTo;
        ((Messenger) this.first).send(message);
    }

    /**
     * Kind 3: schedules a StopWorkRunnable for the token on the executor's task thread and returns
     * without waiting for it; false and n pass unchanged to the runnable.
     */
    public void enqueueWork(final androidx.work.impl.StartStopToken workSpecId, final int n) {
        le.h_2.e(workSpecId, "workSpecId");
        final androidx.work.impl.utils.StopWorkRunnable runnable = new androidx.work.impl.utils.StopWorkRunnable((androidx.work.impl.Processor) this.first, workSpecId, false, n);
        ((TaskExecutor) this.second).executeOnTaskThread(runnable);
    }
}
