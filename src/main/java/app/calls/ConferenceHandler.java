/*
 * Turns call state, connection data and contact lookups into the values and streams a call screen
 * uses, with one class serving as several RxJava function types. The int mode fixed at
 * construction picks what the one-argument apply and test do. The other apply methods ignore mode:
 * the six-argument one derives call-control flags, the four-argument one fires the connection's
 * action callback, and the three-argument one builds the CallData to display. Every branch reads
 * from the same CallConnection. Mode 13 builds a second instance in mode 14 to sample call quality
 * on a timer.
 */
package app.calls;

import android.content.Context;

import app.binding.ScheduleLookup;
import app.call.ActiveCall;
import app.call.CallData;
import app.call.CallContainer;
import app.contacts.ContactMapper;
import app.core2.CallIdMapper;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.ixtaren.ContactKind;
import app.push.CallFeature;
import app.push.Conference;
import app.push.ConferenceCallManager;
import app.push.ConferenceCategory;
import app.push.LocConnection;
import app.push.LocConnectionState;
import app.push.PushRegistry;
import app.util.CommonUtils;
import app.work.ArgumentTask;
import app.work.SwitchDelegate;
import app.work.TaskDispatcher;

import com.telvafen.myphone.IMyPhoneController;
import com.telvafen.myphone.proto.OptConnectParticipant;
import com.telvafen.myphone.proto.RequestJoinCallParticipantsToConference;
import com.telvafen.myphone.proto.RequestJoinCallParticipantsToConferenceKt;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.contacts.ImmutableContact;
import com.telvafen.sipphone.dialer.CallQuality;
import com.telvafen.sipphone.dialer.DialerCallbacks;
import com.telvafen.sipphone.hms.R;
import com.telvafen.sipphone.util.images.DrawableEntity;
import com.telvafen.sipphone.util.images.DrawableEntityLite;
import com.telvafen.vce.Call;
import com.telvafen.vce.ICall;
import com.telvafen.vce.SipDialogIdentifier;
import com.telvafen.widget.UserImage;
import com.telvafen.widget.UserImageData;

import io.reactivex.rxjava3.core.Observable;

import java.util.AbstractCollection;
import java.util.EnumSet;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.names.ContactNames;

import strings.StringUtils;

/**
 * Each implemented interface has a different arity, so one instance fits wherever RxJava wants any
 * of them. Only apply(Object) and test(Object) look at mode.
 */
public final class ConferenceHandler implements io.reactivex.rxjava3.functions.Function4, io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.Function3, io.reactivex.rxjava3.functions.Predicate, io.reactivex.rxjava3.functions.Function6 {

    /**
     * Selects the branch in apply(Object) and test(Object). apply(Object) handles 1, 2, 3, 4, 8,
     * 9, 10, 12, 13, 14 and 15; any other value falls to its default, which returns the
     * controller. test treats 6 specially and every other value as a timeout check.
     */
    public final int mode;
    /**
     * The connection whose streams, services and call data every branch reads, and whose uuid the
     * predicates and the action callback use.
     */
    public final CallConnection controller;

    public ConferenceHandler(CallConnection controller, int i) {
        mode = i;
        this.controller = controller;
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // The six inputs arrive in a fixed order, and the casts depend on it. A null Boolean fails
        // on unboxing before the parameter checks below run.
        boolean tt = (Boolean) obj;
        boolean conferenceDataPresent = (Boolean) obj2;
        CallState2 state = (CallState2) obj3;
        Optional lc = (Optional) obj4;
        boolean attSc = (Boolean) obj5;
        boolean transferScenarioEnabled = (Boolean) obj6;
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(lc, "lc");
        // An absent connection becomes null, and each flag below either tests for null or counts
        // it as a case.
        LocConnection locConnection = (LocConnection) lc.orElse(null);
        boolean active = state == CallState2.ACTIVE;
        boolean held = state == CallState2.HELD;
        boolean ringing = state == CallState2.RINGING;
        boolean outgoing = state == CallState2.DIALING;
        boolean attended = state == CallState2.HOLDING;
        // With no connection or no capabilities the set is empty, so every capability test
        // (Transfer, Divert) comes out false.
        AbstractCollection callFeatures = locConnection != null ? locConnection.capabilities : null;
        if (callFeatures == null) {
            callFeatures = EnumSet.noneOf(CallFeature.class);
        }
        // Most flags need tt true and no conference data. For example, with tt true and conference
        // data present, audio, amgr2, manager, vrh, nodata, nodata2 and noplay are all false,
        // while lessControl can still be true for an active or held call.
        boolean amgr = tt && !conferenceDataPresent;
        // Does not depend on tt. It needs a connection, an ACTIVE state, attSc, a party of a kind
        // other than SpecialMenu, and the Transfer capability.
        boolean v = locConnection != null && active && attSc && locConnection.other.type != ContactKind.SpecialMenu && callFeatures.contains(CallFeature.Transfer);
        boolean lessControl = tt && (active || held);
        boolean audio = amgr && active;
        // True in the HOLDING state unless the connection is TryingToTransfer. A missing
        // connection counts as allowed.
        boolean amgr2 = amgr && attended && (locConnection == null || locConnection.state != LocConnectionState.TryingToTransfer);
        // Any state except HELD qualifies here, so a ringing or dialing call with Transfer also
        // sets manager. vrh then also needs the transfer-scenario input.
        boolean manager = amgr && !held && callFeatures.contains(CallFeature.Transfer);
        boolean vrh = transferScenarioEnabled && manager;
        // Set only while ringing and only when the connection offers Divert.
        boolean nodata = amgr && ringing && callFeatures.contains(CallFeature.Divert);
        // A missing connection, party or kind counts as "not a system extension", so the flag
        // stays true for an active call that has no details.
        boolean nodata2 = amgr && active && (locConnection == null || locConnection.other == null
                || locConnection.other.type == null || !locConnection.other.type.isSystemExtension());
        boolean noplay = amgr && (active || outgoing);
        // The constructor takes its arguments by position, so reordering these swaps the meaning
        // of the flags.
        return new CallAttributes(v, manager, lessControl, audio, amgr2, nodata, vrh, nodata2, noplay);
    }

    @Override
    public Object apply(Object obj) {
        CallConnection callConnection = controller;
        switch (mode) {
            case 1: {
                // Ties the given core call to a DialerCallbacks (selector 4). The call is then
                // combined with a single taken from stateStream, which is passed as both arguments
                // of ValueUtils.wrapObservable.
                ActiveCall coreCall = (ActiveCall) obj;
                Intrinsics.checkNotNullParameter(coreCall, "coreCall");
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount eventStream = callConnection.stateStream;
                io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle observeOn = ValueUtils.wrapObservable(eventStream, eventStream);
                DialerCallbacks named = new DialerCallbacks(callConnection, 4, coreCall);
                return new jd.d_2(observeOn, named, 3);
            }

            case 2: {
                // Picks a key for observing the line profile. A SIP dialog id wins. Otherwise the
                // local connection id is used. With neither, the shared id.g0_2.a value is
                // returned.
                Optional sipDialogIdOpt = (Optional) obj;
                Intrinsics.checkNotNullParameter(sipDialogIdOpt, "sipDialogIdOpt");
                Observable led;
                if (sipDialogIdOpt.isPresent()) {
                    PushRegistry pushReg = callConnection.lineController;
                    Object peer = sipDialogIdOpt.get();
                    Intrinsics.checkNotNullExpressionValue(peer, "get(...)");
                    SipDialogIdentifier sipDialogId = (SipDialogIdentifier) peer;
                    String etx = "0";
                    // The key joins the dialog id, the string "0" and the from tag in that order,
                    // so it stays the same for the same dialog.
                    String key = StringUtils.concat(sipDialogId.getDialogId(), etx, sipDialogId.getFromTag());
                    androidx.navigation.fragment.k_2 key2 = new androidx.navigation.fragment.k_2(key, 13);
                    led = pushReg.observeProfile(key2);
                } else {
                    // Reached only when there is no SIP dialog id.
                    Integer id1 = callConnection.callData.localConnectionId;
                    if (id1 != null) {
                        int pub = id1.intValue();
                        PushRegistry pushReg2 = callConnection.lineController;
                        CallIdMapper callIdMapper = new CallIdMapper(pub, 2);
                        led = pushReg2.observeProfile(callIdMapper);
                    } else {
                        led = id.g0_2.a;
                    }
                }
                return led;
            }

            case 3: {
                String number = (String) obj;
                Intrinsics.checkNotNullParameter(number, "number");
                // A failed lookup becomes an empty Optional, so an error never reaches the steps
                // after it. Mode 4 below has no such fallback.
                io.reactivex.rxjava3.core.Single lookup = callConnection.contactListHelper.lookupByNumber(number);
                Optional empty = Optional.empty();
                io.reactivex.rxjava3.core.Single mayObse = lookup.onErrorReturnItem(empty);
                TaskDispatcher taskDispatcher = new TaskDispatcher(callConnection, 25, number);
                jd.g_2 mapped = new jd.g_2(mayObse, taskDispatcher, 0);
                CallConnectionTask fc = new CallConnectionTask(callConnection, 3);
                return new jd.d_2(mapped, fc, 3);
            }

            case 4: {
                String str = (String) obj;
                // Same lookup as mode 3, but without the error fallback, so lookup failures pass
                // downstream as errors.
                Intrinsics.checkNotNullParameter(str, "number");
                io.reactivex.rxjava3.core.Single multiple = callConnection.contactListHelper.lookupByNumber(str);
                CallConnectionTask fc2 = new CallConnectionTask(callConnection, 4);
                return new jd.d_2(multiple, fc2, 3);
            }

            case 8: {
                Optional optionalLc = (Optional) obj;
                Intrinsics.checkNotNullParameter(optionalLc, "lc");
                // Takes only the first controller state (index 0, no default). Under RxJava's
                // element-at rules a source that completes empty gives a NoSuchElementException.
                id.l0_2 alreadyRead = CommonUtils.observeState(callConnection.myPhoneController);
                io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle availability = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(alreadyRead, 0L, null);
                ArgumentTask i4 = new ArgumentTask(callConnection, 21, optionalLc);
                return new ed.b_2(availability, 5, i4);
            }

            case 9: {
                Optional attCallOpt = (Optional) obj;
                Intrinsics.checkNotNullParameter(attCallOpt, "attCallOpt");
                // With no attended call the result is just false. Otherwise it is true while both
                // this call and the attended call are active. Repeats are dropped, and only the
                // first value is taken.
                CallConnection attCallGot = (CallConnection) attCallOpt.orElse(null);
                Observable amgr;
                if (attCallGot == null) {
                    amgr = Observable.just(false);
                } else {
                    CallPredicates callPredicates = CallPredicates.BothBooleanTrue;
                    Observable combined = Observable.combineLatest(callConnection.activeStream, attCallGot.activeStream, callPredicates);
                    x7.e_2 wSB = bd.f_2.a;
                    x7.e_2 mapper = bd.f_2.h;
                    amgr = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(combined, wSB, mapper);
                }
                io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle deferred3 = new io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle(amgr, 0L, null);
                SwitchDelegate switchDelegate = new SwitchDelegate(attCallGot, 24, callConnection);
                return new ed.b_2(deferred3, 5, switchDelegate);
            }

            case 10: {
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                Intrinsics.checkNotNullParameter(pair2, "<name for destructuring parameter 0>");
                // The pair is (target connection, connection whose id names the conference). Both
                // must be non-null, or checkNotNull throws.
                LocConnection cTo = (LocConnection) pair2.getFirst();
                LocConnection cCmd = (LocConnection) pair2.getSecond();
                Intrinsics.checkNotNull(cTo);
                Intrinsics.checkNotNull(cCmd);
                ConferenceCallManager ccm = callConnection.callManager;
                ContactKind catReceiver = cTo.other.type;
                ContactKind contactKind = ContactKind.Conference;
                boolean receiverIsConference = catReceiver == contactKind;
                RequestJoinCallParticipantsToConference.Builder type = RequestJoinCallParticipantsToConference.newBuilder();
                Intrinsics.checkNotNullExpressionValue(type, "newBuilder(...)");
                RequestJoinCallParticipantsToConferenceKt.Dsl _builder = new RequestJoinCallParticipantsToConferenceKt.Dsl(type);
                OptConnectParticipant optParticipant = OptConnectParticipant.OTHER_CONNECTION;
                // When the target is already a conference, only the other connection is joined.
                // Otherwise both connections are.
                _builder.setParticipant(receiverIsConference ? optParticipant : OptConnectParticipant.BOTH_CONNECTIONS);
                _builder.setIdConference(cCmd.id);

                RequestJoinCallParticipantsToConference request1 = _builder.build();
                IMyPhoneController controller = ccm.mfController;
                io.reactivex.rxjava3.core.Completable deferred;
                // A conference target needs one request. Any other target needs two: first the
                // target's own id with OTHER_CONNECTION, then request1 with BOTH_CONNECTIONS and
                // cCmd.id.
                if (receiverIsConference) {
                    id.y0_2 sendChat = controller.sendChatMessage(request1);
                    deferred = new ed.f_2(5, sendChat);
                } else {
                    RequestJoinCallParticipantsToConference.Builder _builder1 = RequestJoinCallParticipantsToConference.newBuilder();
                    Intrinsics.checkNotNullExpressionValue(_builder1, "newBuilder(...)");
                    RequestJoinCallParticipantsToConferenceKt.Dsl _builder2 = new RequestJoinCallParticipantsToConferenceKt.Dsl(_builder1);
                    _builder2.setParticipant(optParticipant);
                    _builder2.setIdConference(cTo.id);
                    RequestJoinCallParticipantsToConference request2 = _builder2.build();
                    id.y0_2 sendChat1 = controller.sendChatMessage(request2);
                    ed.f_2 completableWrapper1 = new ed.f_2(5, sendChat1);
                    id.y0_2 sendChat2 = controller.sendChatMessage(request1);
                    ed.f_2 completableWrapper2 = new ed.f_2(5, sendChat2);
                    // concatArray subscribes to the second request only after the first completes,
                    // and an error in the first stops the second.
                    deferred = io.reactivex.rxjava3.core.Completable.concatArray(completableWrapper1, completableWrapper2);
                }
                // Emits TRUE once all requests finish. A failure comes out as an error, never as
                // false.
                return deferred.toSingleDefault(Boolean.TRUE);
            }

            case 12: {
                Optional cBoxedOpt = (Optional) obj;
                Intrinsics.checkNotNullParameter(cBoxedOpt, "lcOpt");
                // Four outcomes: no connection gives empty; a party that isn't a Conference gives
                // DEFAULT; a conference with no conf data gives ALT_DEFAULT; otherwise
                // conferenceService.conferences is mapped through ScheduleLookup, so the value
                // tracks later changes to that list.
                LocConnection cOu = (LocConnection) cBoxedOpt.orElse(null);
                Observable deferred4;
                if (cOu == null) {
                    deferred4 = Observable.just(Optional.empty());
                } else if (cOu.other.type != ContactKind.Conference) {
                    Object ddd = ScheduleDefaults.DEFAULT;
                    deferred4 = Observable.just(Optional.of(ddd));
                } else {
                    Conference opt = (Conference) cOu.conf.orElse(null);
                    if (opt == null) {
                        Object med = ScheduleDefaults.ALT_DEFAULT;
                        deferred4 = Observable.just(Optional.of(med));
                    } else {
                        ScheduleLookup ded = new ScheduleLookup(20, opt);
                        deferred4 = callConnection.conferenceService.conferences.map(ded);
                    }
                }
                return deferred4;
            }

            case 13: {
                Observable deferred5;
                // While the flag is true, quality is sampled right away and then every 500 ms on
                // the main thread. startWithItem shows Good before the first sample. False gives a
                // single empty Optional.
                if ((Boolean) obj) {
                    TimeUnit msec = TimeUnit.MILLISECONDS;
                    long top = 500;
                    long bottom = 0;
                    // poll the call quality every 500 ms
                    Observable timed = Observable.interval(bottom, top, msec, io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                    // A separate instance is needed because this one is in mode 13, and mapping
                    // through it would re-enter this branch instead of sampling.
                    ConferenceHandler cFn = new ConferenceHandler(callConnection, 14);
                    Observable observable = timed.map(cFn);

                    long delay = 2;
                    TimeUnit time = TimeUnit.SECONDS;
                    // The two-second timer and the sampling stream are both handed to id.e_2 and
                    // merged there.
                    Observable observableT = Observable.timer(delay, time, io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                    Observable i = new id.e_2(observable, observableT, 3);
                    deferred5 = i.startWithItem(Optional.of(CallQuality.Good));
                } else {
                    deferred5 = Observable.just(Optional.empty());
                }
                return deferred5;
            }

            case 14: {
                // Averages, over all streams, the lower of the incoming and outgoing ratings,
                // counting only sides with reliability above 0.3. Example: stream A has in 0.95
                // (reliability 0.8) and out 0.7 (reliability 0.2), so it counts 0.95. Stream B has
                // in 0.6 (0.5) and out 0.8 (0.9), so it counts 0.6. The average 0.775 is Average.
                ActiveCall activeCall = callConnection.currentCall();
                double div;
                // No call gives 0.0, which maps to Poor, not NoAudio.
                if (activeCall == null || ((CallContainer) activeCall).call == null) {
                    div = 0.0;
                } else {
                    Call call = ((CallContainer) activeCall).call;
                    ICall.StreamStatistics[] stats = call.GetStreamStatistics();
                    div = 0.0;
                    int count = 0;
                    for (ICall.StreamStatistics streamStatistics : stats) {
                        ICall.QualityRating.Stream streamIn = streamStatistics.getRating().getIncoming();
                        ICall.QualityRating.Stream streamOut = streamStatistics.getRating().getOutgoing();
                        double reliabilityThreshold = 0.3;
                        // An unreliable side becomes +infinity so that min picks the other side.
                        // If both sides are unreliable the stream yields infinity and is left out
                        // of the average.
                        double valueIn = streamIn.getReliability() > reliabilityThreshold ? streamIn.getValue() : Double.POSITIVE_INFINITY;
                        double valueOut = streamOut.getReliability() > reliabilityThreshold ? streamOut.getValue() : Double.POSITIVE_INFINITY;
                        double value = Math.min(valueIn, valueOut);
                        if (!Double.isInfinite(value)) {
                            count++;
                            div += value;
                        }
                    }
                    // No usable stream, including an empty statistics array, gives NaN, which maps
                    // to NoAudio.
                    if (count > 0) {
                        div /= count;
                    } else {
                        div = Double.NaN;
                    }
                }
                CallQuality quality = CallQuality.NoAudio;
                // The limits are strict: exactly 0.9 is Average and exactly 0.66 is Poor.
                CallQuality qual = Double.isNaN(div) ? quality : (div > 0.9) ? CallQuality.Good : (div > 0.66) ? CallQuality.Average : CallQuality.Poor;
                return Optional.of(qual);
            }

            case 15: {
                String numberr = (String) obj;
                Intrinsics.checkNotNullParameter(numberr, "myExtNumber");
                // Call data comes from callRelay and starts with the current callData, so the
                // chain has a value before the relay emits. Repeats are dropped before
                // CallConnectionTask 13 sees each new value.
                Observable observable2 = callConnection.callRelay.flatMapObservable(CallPredicates.CoreCall);
                Observable mapped2 = observable2.startWithItem(callConnection.callData);
                x7.e_2 wSB2 = bd.f_2.a;
                x7.e_2 mapper2 = bd.f_2.h;
                io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged deferred6 = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(mapped2, wSB2, mapper2);
                CallConnectionTask fc3 = new CallConnectionTask(callConnection, 13);
                io.reactivex.rxjava3.functions.Consumer conc = bd.f_2.d;
                io.reactivex.rxjava3.functions.Action error = bd.f_2.c;
                io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach combined2 = new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(deferred6, fc3, conc, error, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);

                CallPredicates ddd2 = CallPredicates.RingingFilter;
                Observable filter = callConnection.ringingStream.filter(ddd2);
                // Starting with an empty Optional lets combineLatest emit before any ringing event
                // passes the filter.
                Observable opt = filter.startWithItem(Optional.empty());
                Observable combined3 = Observable.combineLatest(combined2, opt, pd.a_2.c);
                ArgumentTask ded2 = new ArgumentTask(numberr, 23, callConnection);

                // The combined pair goes to ArgumentTask (selector 23), which is given the own
                // extension number. Its results are deduplicated again before CallConnectionTask
                // 14 sees them.
                id.l0_2 mapped = new id.l0_2(combined3, ded2, 3);
                io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged mapped3 = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(mapped, wSB2, mapper2);
                CallConnectionTask fc4 = new CallConnectionTask(callConnection, 14);
                return new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(mapped3, fc4, conc, error, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION);
            }

            default:
                // Any unlisted mode only checks the value for null and returns the controller
                // itself.
                Intrinsics.checkNotNullParameter((ActiveCall) obj, "it");
                return callConnection;
        }
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        // The three values serve only as a trigger and are checked for null. Each call invokes the
        // connection's actions with its uuid and returns Unit.
        CallState2 state = (CallState2) obj;
        CallData callData = (CallData) obj2;
        CallAttributes attr = (CallAttributes) obj3;
        Intrinsics.checkNotNullParameter(state, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(callData, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(attr, "<anonymous parameter 2>");

        CallConnection callConnection = controller;
        callConnection.actions.invoke(callConnection.callData.uuid);

        return Unit.INSTANCE;
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) {
        // Builds the CallData to display. Conference data selects a title by category. With no
        // conference data, an empty number falls back to the name or the "unknown" string, and a
        // number is matched against the resolved contact.
        String confNumr = "";
        final ServerInfo srvInfo = (ServerInfo) obj;
        ContactAndConfNumber resolved = (ContactAndConfNumber) obj2;
        Optional conferenceOwner = (Optional) obj3;
        Intrinsics.checkNotNullParameter(srvInfo, "srvInfo");
        Intrinsics.checkNotNullParameter(resolved, "resolved");
        Intrinsics.checkNotNullParameter(conferenceOwner, "conferenceOwner");

        CallConnection callConnection = controller;
        String confNum = resolved.confNumber;
        Conference conference = srvInfo.confData;
        CallData callData = srvInfo.callData;
        Context context = callConnection.appContext;
        CallData callData2;
        if (conference != null) {
            // NotAConference is rejected here, so only the categories handled by the switch go on.
            if (conference.category == ConferenceCategory.NotAConference) {
                throw new IllegalArgumentException("this method must be called for conferences only");
            }
            String string;
            // ordinal 1: ad hoc, 2: private, 3: scheduled
            switch (conference.category.ordinal()) {
                case 2:
                    // Your own conference gets its own title. Another owner's title uses the owner
                    // contact's display name, falling back to the owner extension when the contact
                    // is missing or its name is empty.
                    if (Intrinsics.areEqual(srvInfo.myExtNumber, conference.ownerExtension)) {
                        string = context.getString(R.string.conf_title_your_private);
                    } else {
                        ImmutableContact immutableContact = (ImmutableContact) conferenceOwner.orElse(null);
                        String displayName = immutableContact != null ? immutableContact.getDisplayName() : null;
                        if (displayName == null) {
                            displayName = confNumr;
                        }
                        if (displayName.length() == 0) {
                            displayName = conference.ownerExtension;
                        }
                        string = context.getString(R.string.conf_title_private, displayName);
                    }
                    Intrinsics.checkNotNull(string);
                    break;

                case 1:
                    if (Intrinsics.areEqual(srvInfo.myExtNumber, conference.ownerExtension)) {
                        string = context.getString(R.string.conf_title_your_adhoc);
                    } else {
                        ImmutableContact immutableContact2 = (ImmutableContact) conferenceOwner.orElse(null);
                        String name = immutableContact2 != null ? immutableContact2.getDisplayName() : null;
                        if (name == null) {
                            name = confNumr;
                        }
                        if (name.length() == 0) {
                            name = conference.ownerExtension;
                        }
                        string = context.getString(R.string.conf_title_adhoc, name);
                    }
                    Intrinsics.checkNotNull(string);
                    break;

                case 3:
                    // Scheduled conferences are titled by conference name, whoever owns them.
                    string = context.getString(R.string.conf_title_scheduled, conference.confName);
                    Intrinsics.checkNotNull(string);
                    break;

                case 0:
                    throw new IllegalStateException();
                default:
                    throw new NoWhenBranchMatchedException();
            }

            // An empty conference number falls back to the call's own number.
            if (confNum.length() == 0) {
                confNum = callData.number;
            }
            // Conference calls always show the conference image with an empty caption, whatever
            // contact data exists.
            UserImageData ui2 = new UserImageData(UserImage.conferenceResource, "", DrawableEntity.Empty.INSTANCE, 0);
            callData2 = CallData.copy(srvInfo.callData, confNum, string, ui2, null, null, false, null, null, 8163);
        } else {
            // With no number there is nothing to match against contacts, so only the call name or
            // the "unknown" string is used.
            if (callData.number.length() == 0) {
                if (callData.name.length() == 0) {
                    String string2 = context.getString(R.string.unknown);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");

                    callData2 = CallData.copy(srvInfo.callData, null, string2, null, null, null, false, null, null, 8183);

                } else {
                    String normalized = ContactMapper.normalizeSeparators(callData.name);
                    callData2 = CallData.copy(callData, null, normalized, null, null, null, false, null, null, 8183);
                }
            } else {
                Optional contactOpt = resolved.contact;
                // A contact resolved for a number other than the call's current one is ignored, so
                // a stale lookup never labels this call.
                if (!contactOpt.isPresent() || !Intrinsics.areEqual(resolved.requestedNumber, callData.number)) {
                    String replaceCouplesBy = ue.q_2.T(callData.name, callData.number, "", false);
                    String normalized2 = ContactMapper.normalizeSeparators(replaceCouplesBy);
                    callData2 = CallData.copy(callData, null, normalized2, null, null, null, false, null, null, 8183);
                } else {
                    Object peer = contactOpt.get();
                    Intrinsics.checkNotNullExpressionValue(peer, "get(...)");
                    ImmutableContact contact = (ImmutableContact) peer;
                    // A conference contact shows the conference number rather than the dialed
                    // number. The picture URL wins for the image, then the conference image for
                    // conference contacts, else an empty image.
                    boolean conferenceContact = contact.getNumberType() == ContactKind.Conference;
                    String callerNumRegex2 = conferenceContact ? confNum : callData.number;
                    DrawableEntityLite coDrawableEntity = contact.getPictureUrl().length() > 0 ? new DrawableEntity.Uri(contact.getPictureUrl()) :
                            (contact.getNumberType() == ContactKind.Conference ? UserImage.conferenceResource : DrawableEntity.Empty.INSTANCE);
                    String displayName2 = contact.getDisplayName();
                    String text;
                    // The name is chosen in this order: an empty contact name gives the normalized
                    // call name; an empty call name or a conference contact gives the contact
                    // name; otherwise the call name is merged with the contact.
                    if (displayName2.length() == 0) {
                        String contactName = callData.name;
                        text = ContactMapper.normalizeSeparators(contactName);
                    } else if (callData.name.length() == 0 || conferenceContact) {
                        text = displayName2;
                    } else {
                        String callerNumRegex3 = callData.number;
                        text = callData.name;
                        if (callerNumRegex3.length() > 0 && ue.i.X(text, callerNumRegex3, false)) {
                            // the shown name carries the number: put the contact's name in its place
                            text = ue.q_2.T(ContactMapper.stripContactName(text, contact), callerNumRegex3, displayName2, false);
                        } else {
                            // When both name parts exist, the call name is tested against "First
                            // Last", "Last First" and "Last, First". With one part only that part
                            // is tested, and with none the result is false.
                            boolean contains = true;
                            if (contact.getFirstName().length() > 0 && contact.getLastName().length() > 0) {
                                if (!ue.i.X(text, contact.getFirstName() + " " + contact.getLastName(), false)
                                        && !ue.i.X(text, contact.getLastName() + " " + contact.getFirstName(), false)
                                        && !ue.i.X(text, contact.getLastName() + ", " + contact.getFirstName(), false)) {
                                    contains = false;
                                }
                            } else if (contact.getFirstName().length() > 0) {
                                contains = ue.i.X(text, contact.getFirstName(), false);
                            } else if (contact.getLastName().length() > 0) {
                                contains = ue.i.X(text, contact.getLastName(), false);
                            } else {
                                contains = false;
                            }
                            // On a match with both parts, each of the three forms is replaced by
                            // the display name in turn. On no match, the display name is used
                            // unless ue.i.Y finds ':' in the call name, in which case the call
                            // name is kept.
                            if (contains) {
                                String replaceBy = text;
                                if (contact.getFirstName().length() > 0 && contact.getLastName().length() > 0) {
                                    String before1 = StringUtils.concat(contact.getFirstName(), " ", contact.getLastName());
                                    String after1 = contact.getDisplayName();
                                    replaceBy = ue.q_2.T(replaceBy, before1, after1, false);
                                    String before2 = StringUtils.concat(contact.getLastName(), " ", contact.getFirstName());
                                    String after2 = contact.getDisplayName();
                                    replaceBy = ue.q_2.T(replaceBy, before2, after2, false);
                                    String before3 = StringUtils.concat(contact.getLastName(), ", ", contact.getFirstName());
                                    String after3 = contact.getDisplayName();
                                    replaceBy = ue.q_2.T(replaceBy, before3, after3, false);
                                }
                                text = ContactMapper.normalizeSeparators(replaceBy);
                            } else if (!ue.i.Y(text, ':')) {
                                text = displayName2;
                            }
                        }
                    }
                    // The stripped name is computed from the final text, after every replacement
                    // above.
                    String strippedName = ContactMapper.stripContactName(text, contact);
                    String caption = contact.getInitials();
                    UserImageData userImageData = new UserImageData(coDrawableEntity, caption, DrawableEntity.Empty.INSTANCE, 0);
                    // The contact's number kind goes with the result, so later steps can tell
                    // conference contacts apart.
                    Optional of2 = Optional.of(contact.getNumberType());
                    Intrinsics.checkNotNull(of2);
                    callData2 = CallData.copy(srvInfo.callData, callerNumRegex2, text, userImageData, displayName2, strippedName, true, of2, null, 6243);
                }
            }
        }
        return callData2;
    }

    @Override
    public boolean test(Object obj) {
        switch (mode) {
            case 6: {
                // Mode 6 passes only when the next connection differs from this one by uuid. An
                // empty Optional passes unless this call's uuid is also null.
                Optional nextOpt = (Optional) obj;
                Intrinsics.checkNotNull(nextOpt);
                CallConnection next = (CallConnection) nextOpt.orElse(null);
                Object otherCall = next != null ? next.callData.uuid : null;
                Object thisCall = controller.callData.uuid;
                return !Intrinsics.areEqual(otherCall, thisCall);
            }
            default: {
                // Passes only TimeoutException and logs a warning for it. Every other error fails
                // the test.
                Throwable throwable2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable2, "err");
                boolean timed2 = throwable2 instanceof TimeoutException;
                if (timed2) {
                    Logger logger = controller.logger;
                    String TAG = CallConnection.TAG;
                    LogLevel warn = LogLevel.Warning;
                    // Logs only when the logger's minimum level is at or below Warning, as decided
                    // by the enum's compareTo.
                    if (logger.minLevel.compareTo(warn) <= 0) {
                        logger.sink.log(warn, TAG, "Conference: Call capabilities timed out");
                    }
                }
                return timed2;
            }
        }
    }
}
