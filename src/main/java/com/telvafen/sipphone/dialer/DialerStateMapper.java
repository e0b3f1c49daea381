/*
 * Supplies the many RxJava mapping functions and predicates that the dialer screen uses, each
 * instance fixed to one kind. Most kinds take an Optional of the shown call and return a fixed
 * default when it is empty. When a call is present, they combine its activeStream with another of
 * its streams and map each pair through a second instance; for example, kind 3 maps through kind 2
 * to produce HoldData. Kinds 15 to 17 take a call and build work from the first combined value.
 * Kinds 24 and 25 toggle mute and hold. test handles kinds 19 and 22 and treats every other kind
 * as a string check.
 */
package com.telvafen.sipphone.dialer;

import android.content.Context;

import com.telvafen.sipphone.hms.R;

import app.connection.AudioDevice;
import app.connection.AudioRouteState;
import app.connection.EarpieceDevice;
import app.calls.Call2;
import app.calls.CallAttributes;
import app.calls.CallConnection;
import app.calls.CallState2;
import app.calls.ConferenceInfo;
import app.conference.ScheduledConference;
import app.core2.Profile;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import dispatch.KeypadState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

public final class DialerStateMapper implements Function, Predicate {
    public static final DialerStateMapper callStateFlags;
    public static final DialerStateMapper callDefaultState;
    public static final DialerStateMapper conferenceFlags;
    public static final DialerStateMapper callEndedState;
    public static final DialerStateMapper callHoldState;
    public static final DialerStateMapper callRecordState;
    public static final DialerStateMapper callTransferState;
    public static final DialerStateMapper callConnectedState;
    public static final DialerStateMapper callRingingState;
    public static final DialerStateMapper conferenceState;
    public static final DialerStateMapper callMuteState;
    public static final DialerStateMapper callCombinedSourceOne;
    public static final DialerStateMapper callNumber;
    public static final DialerStateMapper callCombinedSourceThree;
    public static final DialerStateMapper callCombinedSourceTwo;
    public static final DialerStateMapper callSourcesCombined;
    public static final DialerStateMapper profileName;
    public static final DialerStateMapper callVideoState;
    public static final DialerStateMapper callDetails;
    public static final DialerStateMapper dtmfMethodResolver;
    public static final DialerStateMapper hasActiveConference;
    public static final DialerStateMapper negateBoolean;
    public static final DialerStateMapper nonEmptyText;
    public static final DialerStateMapper optionalPresent;
    /**
     * Selects the branch in apply and test. The static block pairs field names with kinds, for
     * example callDetails is kind 2 and callRingingState is kind 20, so a field's name is no guide
     * to what it computes.
     */
    public final int kind;
    /** The names the dialer screen uses: whether a call is shown, an inverted flag, and the mute and hold toggles of the shown call. */
    public static final DialerStateMapper LAST = new DialerStateMapper(10);
    public static final DialerStateMapper TEXT = new DialerStateMapper(13);
    public static final DialerStateMapper SECOND = new DialerStateMapper(24);
    public static final DialerStateMapper FOURTH = new DialerStateMapper(25);
    /** The shown call's id, for the transfer and new-call dialogs. */
    public static final DialerStateMapper DEFAULT = new DialerStateMapper(26);
    /** The active profile's last dialed number, for redial (kind 4). */
    public static final DialerStateMapper FIRST = new DialerStateMapper(4);
    /** Toggles recording of the shown call (through kind 17); no call, nothing to do. */
    public static final DialerStateMapper THIRD = new DialerStateMapper(27);

    static {
        DialerStateMapper dialerStateMapper = new DialerStateMapper(0);
        callNumber = dialerStateMapper;
        DialerStateMapper dialerStateMapper2 = new DialerStateMapper(1);
        conferenceState = dialerStateMapper2;
        DialerStateMapper dialerStateMapper3 = new DialerStateMapper(2);
        callDetails = dialerStateMapper3;
        DialerStateMapper dialerStateMapper4 = new DialerStateMapper(3);
        callSourcesCombined = dialerStateMapper4;
        DialerStateMapper dialerStateMapper5 = new DialerStateMapper(4);
        profileName = dialerStateMapper5;
        DialerStateMapper dialerStateMapper6 = new DialerStateMapper(5);
        callStateFlags = dialerStateMapper6;
        DialerStateMapper dialerStateMapper7 = new DialerStateMapper(6);
        callRecordState = dialerStateMapper7;
        DialerStateMapper dialerStateMapper8 = new DialerStateMapper(7);
        callVideoState = dialerStateMapper8;
        DialerStateMapper dialerStateMapper9 = new DialerStateMapper(8);
        conferenceFlags = dialerStateMapper9;
        DialerStateMapper dialerStateMapper10 = new DialerStateMapper(9);
        optionalPresent = dialerStateMapper10;
        DialerStateMapper dialerStateMapper11 = new DialerStateMapper(10);
        hasActiveConference = dialerStateMapper11;
        DialerStateMapper dialerStateMapper12 = new DialerStateMapper(11);
        dtmfMethodResolver = dialerStateMapper12;
        DialerStateMapper dialerStateMapper13 = new DialerStateMapper(12);
        negateBoolean = dialerStateMapper13;
        DialerStateMapper dialerStateMapper14 = new DialerStateMapper(13);
        nonEmptyText = dialerStateMapper14;
        DialerStateMapper dialerStateMapper15 = new DialerStateMapper(14);
        callCombinedSourceOne = dialerStateMapper15;
        DialerStateMapper dialerStateMapper16 = new DialerStateMapper(15);
        callCombinedSourceTwo = dialerStateMapper16;
        DialerStateMapper dialerStateMapper17 = new DialerStateMapper(16);
        callCombinedSourceThree = dialerStateMapper17;
        DialerStateMapper dialerStateMapper18 = new DialerStateMapper(17);
        callTransferState = dialerStateMapper18;
        DialerStateMapper dialerStateMapper19 = new DialerStateMapper(18);
        callHoldState = dialerStateMapper19;
        DialerStateMapper dialerStateMapper20 = new DialerStateMapper(19);
        callMuteState = dialerStateMapper20;
        DialerStateMapper dialerStateMapper21 = new DialerStateMapper(20);
        callRingingState = dialerStateMapper21;
        DialerStateMapper dialerStateMapper22 = new DialerStateMapper(21);
        callConnectedState = dialerStateMapper22;
        DialerStateMapper dialerStateMapper23 = new DialerStateMapper(22);
        callEndedState = dialerStateMapper23;
        DialerStateMapper dialerStateMapper24 = new DialerStateMapper(23);
        callDefaultState = dialerStateMapper24;
    }

    public DialerStateMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        Observable observable;
        Object obj2;
        // Starts true; kinds 1 and 2 clear it as needed.
        boolean flag = true;
        switch (this.kind) {
            case 0:
                return ((CallConnection) ((Call2) obj)).callData.number;
            case 1:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                CallState2 callState2 = (CallState2) pair.getFirst();
                AudioRouteState audioRouteState = (AudioRouteState) pair.getSecond();
                boolean routeSelectable = false;
                // The route picker is off while the call is on hold. Otherwise it needs more than
                // one available device and an active one: earpiece plus headset with the headset
                // active gives true, while a single device gives false.
                if (callState2 != CallState2.HOLDING) {
                    if (audioRouteState.availableDevices.size() <= 1 || audioRouteState.activeDevice == null) {
                        flag = false;
                    }
                    routeSelectable = flag;
                }
                AudioDevice audioDevice = audioRouteState.activeDevice;
                // When no active device is reported, the earpiece is used instead, so
                // AudioRouteData always carries a device.
                if (audioDevice == null) {
                    audioDevice = EarpieceDevice.INSTANCE;
                }
                return new AudioRouteData(routeSelectable, audioDevice);
            case 2:
                Pair pair22 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair22, "<name for destructuring parameter 0>");
                CallAttributes callAttributes = (CallAttributes) pair22.getFirst();
                // Here flag becomes the on-hold indicator, true only for HOLDING. It sits between
                // canSetOnHold and canRetrieve in HoldData.
                if (((CallState2) pair22.getSecond()) != CallState2.HOLDING) {
                    flag = false;
                }
                return new HoldData(callAttributes.canSetOnHold, flag, callAttributes.canRetrieve);
            case 3:
                Optional optional = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional, "it");
                // With a call, combineLatest emits once both streams have a value, and again on
                // each change of either stream; every pair is mapped by kind 2 into HoldData.
                // Without a call, a single all-false HoldData is emitted.
                if (optional.isPresent()) {
                    Object obj3 = optional.get();
                    Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                    CallConnection callConnection = (CallConnection) ((Call2) obj3);
                    io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount activeStream = callConnection.activeStream;
                    Intrinsics.checkNotNullParameter(activeStream, "source1");
                    io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount stateStream = callConnection.stateStream;
                    Intrinsics.checkNotNullParameter(stateStream, "source2");
                    observable = Observable.combineLatest(activeStream, stateStream, pd.a_2.c).map(callDetails);
                } else {
                    observable = Observable.just(new HoldData(false, false, false));
                }
                return observable;
            case 4:
                Optional optional2 = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional2, "profile");
                Profile profile = null;
                if (optional2.isPresent()) {
                    profile = (Profile) optional2.get();
                }
                Profile profile2 = profile;
                // An absent profile and a null pendingValue both give an empty string, so
                // subscribers never receive null.
                String str = profile2 == null ? null : profile2.pendingValue;
                if (str == null) {
                    return "";
                }
                return str;
            case 5:
                Pair pair23 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair23, "<name for destructuring parameter 0>");
                CallAttributes callAttributes2 = (CallAttributes) pair23.getFirst();
                // The second element of the pair is the muted flag and is unboxed here, so a null
                // value would throw.
                return new MuteData(callAttributes2.canMute, ((Boolean) pair23.getSecond()).booleanValue());
            case 6:
                Optional optional3 = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional3, "it");
                if (optional3.isPresent()) {
                    Object obj4 = optional3.get();
                    Intrinsics.checkNotNullExpressionValue(obj4, "get(...)");
                    CallConnection callConnection2 = (CallConnection) ((Call2) obj4);
                    x7.e_2 muteSelector = bd.f_2.a;
                    io.reactivex.rxjava3.subjects.BehaviorSubject muteSubject = callConnection2.muteSubject;
                    // Mute values pass through RxJava's distinct-until-changed with the given key
                    // selector and comparer, so consecutive equal values are dropped. Each pair
                    // with activeStream is then mapped by kind 5 into MuteData.
                    io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged muteUpdates = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(muteSubject, muteSelector, bd.f_2.h);
                    io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount activeStream2 = callConnection2.activeStream;
                    Intrinsics.checkNotNullParameter(activeStream2, "source1");
                    observable = Observable.combineLatest(activeStream2, muteUpdates, pd.a_2.c).map(callStateFlags);
                } else {
                    observable = Observable.just(new MuteData(false, false));
                }
                return observable;
            case 7:
                Pair pair24 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair24, "<name for destructuring parameter 0>");
                CallAttributes callAttributes3 = (CallAttributes) pair24.getFirst();
                return new RecordingData(callAttributes3.canManageRecord, ((Boolean) pair24.getSecond()).booleanValue());
            case 8:
                Optional optional4 = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional4, "it");
                if (optional4.isPresent()) {
                    Object obj5 = optional4.get();
                    Intrinsics.checkNotNullExpressionValue(obj5, "get(...)");
                    CallConnection callConnection3 = (CallConnection) ((Call2) obj5);
                    io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount activeStream3 = callConnection3.activeStream;
                    Intrinsics.checkNotNullParameter(activeStream3, "source1");
                    io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount canDivert = callConnection3.canDivert;
                    Intrinsics.checkNotNullParameter(canDivert, "source2");
                    // Pairs activeStream with the call's canDivert stream and maps each pair
                    // through kind 7. That makes canDivert's value the second flag of
                    // RecordingData.
                    observable = Observable.combineLatest(activeStream3, canDivert, pd.a_2.c).map(callVideoState);
                } else {
                    observable = Observable.just(new RecordingData(false, false));
                }
                return observable;
            case 9:
                Optional optional5 = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional5, "it");
                CallAttributes callAttributes4 = null;
                if (optional5.isPresent()) {
                    obj2 = optional5.get();
                } else {
                    obj2 = null;
                }
                CallAttributes callAttributes5 = (CallAttributes) obj2;
                boolean canAttTransfer = false;
                // Both flags are read from the same Optional; an empty Optional gives
                // TransferData(false, false).
                boolean canTransfer = callAttributes5 == null ? false : callAttributes5.canTransfer;
                if (optional5.isPresent()) {
                    callAttributes4 = (CallAttributes) optional5.get();
                }
                CallAttributes callAttributes6 = callAttributes4;
                if (callAttributes6 != null) {
                    canAttTransfer = callAttributes6.canAttTransfer;
                }
                return new TransferData(canTransfer, canAttTransfer);
            case 10:
                Optional optional6 = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional6, "it");
                // True whenever the Optional holds any value.
                return Boolean.valueOf(optional6.isPresent());
            case 11:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "conferences");
                boolean hasActive = false;
                // An empty list skips the scan and gives false. Otherwise the scan stops at the
                // first conference that is both private and active.
                if (!(list instanceof Collection) || !((Collection) list).isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ScheduledConference scheduledConference = (ScheduledConference) it.next();
                        if (scheduledConference.isPrivate && scheduledConference.isActive) {
                            hasActive = true;
                            break;
                        }
                    }
                }
                return Boolean.valueOf(hasActive);
            case 12:
                Optional optional7 = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional7, "profile");
                io.reactivex.rxjava3.core.Maybe dtmfMethod;
                if (optional7.isPresent()) {
                    Profile profile3 = (Profile) optional7.get();
                    Context context = profile3.context;
                    // Reads the profile's account.dtmfMethod preference, defaulting to the
                    // default_dtmf_method resource, and parses it as an integer. A non-numeric
                    // stored value throws NumberFormatException. An absent profile returns
                    // gd.f_2.a.
                    String string = context.getString(R.string.default_dtmf_method);
                    String string2 = profile3.prefs.getString("account.dtmfMethod", string);
                    dtmfMethod = io.reactivex.rxjava3.core.Maybe.just(Integer.parseInt(string2 == null ? context.getString(R.string.default_dtmf_method) : string2));
                } else {
                    dtmfMethod = gd.f_2.a;
                }
                return dtmfMethod;
            case 13:
                // Inverts the flag; a null input throws when unboxed.
                return Boolean.valueOf(!((Boolean) obj).booleanValue());
            case 14:
                KeypadState keypadState = (KeypadState) obj;
                Intrinsics.checkNotNullParameter(keypadState, "it");
                // True once at least one keypad character has been entered.
                return Boolean.valueOf(keypadState.input.length() > 0);
            case 15:
                Call2 call2 = (Call2) obj;
                CallConnection callConnection4 = (CallConnection) call2;
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount stateStream2 = callConnection4.stateStream;
                Intrinsics.checkNotNullParameter(stateStream2, "source1");
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount activeStream4 = callConnection4.activeStream;
                Intrinsics.checkNotNullParameter(activeStream4, "source2");
                // combineLatest waits until both streams have emitted. The element at index 0,
                // with no default, is the first (state, active) pair. If the streams complete
                // before that pair exists, the Single fails with NoSuchElementException. The pair
                // goes to a CallStateConsumer of kind 0 for this call.
                Observable combined = Observable.combineLatest(stateStream2, activeStream4, pd.a_2.c);
                io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle first = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(combined, 0L, null);
                CallStateConsumer callStateConsumer = new CallStateConsumer(call2, 0);
                jd.d_2 singleFlatMapCompletable = new jd.d_2(first, callStateConsumer, 3);
                return new ed.f_2(5, singleFlatMapCompletable);
            case 16:
                Call2 call22 = (Call2) obj;
                CallConnection callConnection5 = (CallConnection) call22;
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount activeStream5 = callConnection5.activeStream;
                x7.e_2 muteSelector2 = bd.f_2.a;
                io.reactivex.rxjava3.subjects.BehaviorSubject muteSubject2 = callConnection5.muteSubject;
                io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged muteUpdates2 = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(muteSubject2, muteSelector2, bd.f_2.h);
                Intrinsics.checkNotNullParameter(activeStream5, "source1");
                // Same shape as kind 15, but combines activeStream with the distinct mute updates
                // and hands the first pair to a CallStateConsumer of kind 1.
                Observable combined2 = Observable.combineLatest(activeStream5, muteUpdates2, pd.a_2.c);
                io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle first2 = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(combined2, 0L, null);
                CallStateConsumer callStateConsumer2 = new CallStateConsumer(call22, 1);
                jd.d_2 singleFlatMapCompletable2 = new jd.d_2(first2, callStateConsumer2, 3);
                return new ed.f_2(5, singleFlatMapCompletable2);
            case 17:
                Call2 call23 = (Call2) obj;
                CallConnection callConnection6 = (CallConnection) call23;
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount canDivert2 = callConnection6.canDivert;
                Intrinsics.checkNotNullParameter(canDivert2, "source1");
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount activeStream6 = callConnection6.activeStream;
                Intrinsics.checkNotNullParameter(activeStream6, "source2");
                // canDivert comes first and activeStream second. The first pair goes to a
                // CallStateMapper of kind 2.
                Observable combined3 = Observable.combineLatest(canDivert2, activeStream6, pd.a_2.c);
                io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle first3 = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(combined3, 0L, null);
                CallStateMapper callStateMapper = new CallStateMapper(call23, 2);
                return new ed.b_2(first3, 5, callStateMapper);
            case 18:
                Pair pair25 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair25, "it");
                // Discards the pair, so any trigger becomes a plain Unit signal.
                return Unit.INSTANCE;
            case 24: {
                // Mutes the shown call, or unmutes it when muted (the call list state's Maybe gives it only when there is one).
                CallConnection connection = (CallConnection) obj;
                // muteSubject is read when the Completable runs, not when it is built. An empty
                // subject counts as unmuted, so the call gets muted.
                return Completable.fromAction(() -> connection.setMute(!Boolean.TRUE.equals(connection.muteSubject.getValue())));
            }
            case 25: {
                // Holds the shown call (the call list state's Maybe gives it only when there is one), or resumes it when on hold.
                CallConnection connection = (CallConnection) obj;
                return Completable.fromAction(() -> {
                    // The state is read at subscription time. Any state other than HOLDING,
                    // RINGING included, leads to hold().
                    if (connection.currentState == CallState2.HOLDING) {
                        connection.resume();
                    } else {
                        connection.hold();
                    }
                });
            }
            case 26:
                return ((CallConnection) obj).callData.id;
            case 27:
                // Delegates at call time, so callTransferState (kind 17) has already been set by
                // the static block. The result is kind 17's work for the call.
                return callTransferState.apply(obj);
            case 19:
            case 22:
            default:
                // Kinds 19 and 22 are normally used through test, and kind 23 has no branch of its
                // own. Any kind that lands here expects an Object array. Each element goes through
                // ActiveCallDataMapper.eventCast, which returns a CallListItem or null. The
                // sequence is then sorted with a comparator built from a CallMerger of kind 1 and
                // handed to te.p_2.b0.
                Object[] objArr = (Object[]) obj;
                Intrinsics.checkNotNullParameter(objArr, "array");
                kotlin.sequences.FilteringSequence sequence = te.p_2.X(yd.l_2.j0(objArr), ActiveCallDataMapper.eventCast);
                CallMerger callMerger = new CallMerger(1);
                com.google.android.material.button.c_2 comparator = new com.google.android.material.button.c_2(2, callMerger);
                com.google.android.material.button.c_2 comparator2 = new com.google.android.material.button.c_2(1, comparator);
                return te.p_2.b0(kotlin.sequences.SequencesKt.sortedWith(sequence, comparator2));
            case 20:
                Optional optional8 = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional8, "it");
                ConferenceInfo conferenceInfo = null;
                if (optional8.isPresent()) {
                    conferenceInfo = (ConferenceInfo) optional8.get();
                }
                ConferenceInfo conferenceInfo2 = conferenceInfo;
                // True only when conference info is present and its isConference flag is set.
                return Boolean.valueOf(conferenceInfo2 != null && conferenceInfo2.isConference);
            case 21:
                Optional optional9 = (Optional) obj;
                Intrinsics.checkNotNullParameter(optional9, "callOpt");
                // No call gives a single true. With a call, each value of its canHold stream is
                // mapped through kind 20.
                if (!optional9.isPresent()) {
                    observable = Observable.just(Boolean.TRUE);
                } else {
                    observable = ((CallConnection) ((Call2) optional9.get())).canHold.map(callRingingState);
                }
                return observable;
        }
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 19:
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair2, "<name for destructuring parameter 0>");
                // Passes only pairs whose first element is a ConferenceState2.
                return (DialerItem) pair2.getFirst() instanceof ConferenceState2;
            case 22:
                // Passes true values; a null input throws when unboxed.
                return ((Boolean) obj).booleanValue();
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // Every other kind, including 27 and the instances not meant as predicates, casts
                // its input to String and passes it when ue.q_2.Q returns false.
                return !ue.q_2.Q(str);
        }
    }
}
