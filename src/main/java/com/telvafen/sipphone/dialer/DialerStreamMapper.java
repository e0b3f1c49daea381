/*
 * Maps dialer presenter streams with RxJava. index picks one of eight behaviors for the
 * one-argument apply, and the three-argument apply turns three flags into a status string. Most
 * branches start from the call manager's call-state flow, a connection's streams, or the profile
 * registry held by the presenter. They return an Observable, a Boolean, or a value built around a
 * Completable chain. Empty lists, empty Optionals and missing calls map to fixed fallback items,
 * so downstream combinators still get a value.
 */
package com.telvafen.sipphone.dialer;

import android.util.Log;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.hms.R;

import app.actions.CallListItem;
import app.calls.AudioRouter;
import app.calls.Call2;
import app.calls.CallAttributes;
import app.calls.CallConnection;
import app.calls.CallManager;
import app.calls.CallPredicates;
import app.calls.CallStateSource2;
import app.calls.ConferenceHandler;
import app.calls.EmergencyNumbersService;
import app.connection.EarpieceDevice;
import app.core2.AppLog;
import app.core2.LogLevel;
import app.core2.ValueUtils;
import app.events.ActionConsumer;
import app.work.TaskDispatcher;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Function3;

import java.util.List;
import java.util.Optional;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class DialerStreamMapper implements Function, Function3 {
    /**
     * Selects the branch of apply(Object). Any value outside 0 to 6 reaches the default branch,
     * which expects a Call2.
     */
    public final int index;
    public final DialerPresenter owner;

    public DialerStreamMapper(DialerPresenter presenter, int i) {
        this.index = i;
        this.owner = presenter;
    }


    @Override
    public Object apply(Object object) {
        DialerPresenter presenter = this.owner;

        switch (index) {
            case 0:
                List list = (List) object;

                Intrinsics.checkNotNullParameter(list, "it");
                // yd.m_2.Z reduces the list to one CallListItem. A null result becomes a single
                // empty Optional.
                CallListItem callInfo = (CallListItem) yd.m_2.Z(list);

                if (callInfo == null) {
                    Observable observable = Observable.just(Optional.empty());
                    return observable;
                } else {
                    CallStateSource2 source = presenter.telephony;

                    Intrinsics.checkNotNullParameter(source, "<this>");
                    // Consecutive states that CallPredicates.SingleBoolIdentity judges equal are
                    // dropped before switchMap. Each new emission disposes the previous inner
                    // stream from ActiveCallMapper.
                    Observable observable2 = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(((CallManager) source).callStateFlow, bd.f_2.a, CallPredicates.SingleBoolIdentity).switchMap(new ActiveCallMapper(callInfo));
                    return observable2;
                }

            case 1:
                String currentCallId = (String) object;
                Intrinsics.checkNotNullParameter(currentCallId, "currentCallId");

                CallStateSource2 source2 = presenter.telephony;
                Intrinsics.checkNotNullParameter(source2, "<this>");
                // Same distinct-then-switch chain as case 0, but driven by the current call id
                // through PrefKeyPredicate instead of a list item.
                Observable observable3 = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(((CallManager) source2).callStateFlow, bd.f_2.a, CallPredicates.SingleBoolIdentity).switchMap(new PrefKeyPredicate(1, currentCallId, false));
                return observable3;

            case 2:
                Unit unit = (Unit) object;
                Intrinsics.checkNotNullParameter(unit, "it");
                // The Unit trigger carries no data. Each signal is mapped to the presenter's
                // callListState.
                return presenter.callListState;

            case 3:
                Pair pair = (Pair) object;
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");

                Call2 call = (Call2) pair.getFirst();
                CallAttributes attr = (CallAttributes) pair.getSecond();

                // Without attended-transfer permission the request is only logged, and the
                // connection's transfer stream is left untouched.
                if (!attr.canAttTransfer) {
                    Logger appLogger = AppLog.logger;
                    // The warning passes the global AppLog level first, then the logger's own
                    // level. With no logger installed it goes to android.util.Log instead.
                    if (AppLog.level.compareTo(LogLevel.Warning) <= 0) {
                        Logger logger = AppLog.logger;
                        if (logger != null) {
                            if (logger.level.compareTo(LogLevel.Warning) <= 0) {
                                logger.compositeSink.log(LogLevel.Warning, DialerPresenter.TAG, "transfer cannot be committed");
                            }
                        } else {
                            Log.println(Log.WARN, DialerPresenter.TAG, "transfer cannot be committed");
                        }
                    }
                    return ed.j.b;
                }
                CallConnection connection = (CallConnection) call;

                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount eventStream = connection.transferTargetStream;
                io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle wrapped = ValueUtils.wrapObservable(eventStream, eventStream);
                // The transfer-target stream is handled by ConferenceHandler. Errors go to an
                // ActionConsumer bound to the presenter before they propagate.
                io.reactivex.rxjava3.core.Completable chain = new ed.b_2(wrapped, 5, new ConferenceHandler(connection, 9)).doOnError(new ActionConsumer(8, presenter));
                io.reactivex.rxjava3.core.Completable deferredCompletable = new ed.f_2(7, chain);

                return deferredCompletable;

            case 4:
                Optional optional = (Optional) object;
                Intrinsics.checkNotNullParameter(optional, "callOpt");

                // An empty Optional yields NoConferenceAction at once. Otherwise the connection's
                // canHold stream is switch-mapped through a TaskDispatcher that holds both the
                // call and the presenter.
                Call2 call2 = null;
                if (optional.isPresent()) {
                    call2 = (Call2) optional.get();
                }
                if (call2 == null) {
                    Observable observable5 = Observable.just(NoConferenceAction.INSTANCE);
                    return observable5;
                }
                CallConnection connection2 = (CallConnection) call2;

                TaskDispatcher dispatcher = new TaskDispatcher(call2, 19, presenter);

                Observable observable6 = connection2.canHold.switchMap(dispatcher);
                return observable6;

            case 5:
                Optional optional2 = (Optional) object;
                Intrinsics.checkNotNullParameter(optional2, "call");
                if (!optional2.isPresent()) {
                    // With no call, a fixed route state (false flag, earpiece device) is emitted,
                    // so subscribers still get one item.
                    Observable observable7 = Observable.just(new AudioRouteData(false, EarpieceDevice.INSTANCE));

                    return observable7;
                }
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount stateStream = ((CallConnection) (Call2) optional2.get()).stateStream;

                io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged routeUpdates = ((AudioRouter) ((CallManager) presenter.telephony).audioRouter).routeUpdates;

                Intrinsics.checkNotNullParameter(stateStream, "source1");
                Intrinsics.checkNotNullParameter(routeUpdates, "source2");
                // combineLatest emits only after both the call's state stream and the router's
                // route updates have produced a value. It then re-emits on each change of either,
                // and each result is mapped by DialerStateMapper.conferenceState.
                Observable observable8 = Observable.combineLatest(stateStream, routeUpdates, pd.a_2.c).map(DialerStateMapper.conferenceState);
                return observable8;

            case 6:
                boolean permitted = (Boolean) object;
                // The SIM check runs first, so permitted only matters when a SIM card is present.
                // E.g. no SIM gives false even when permitted is true.
                return ((EmergencyNumbersService) presenter.emergencyNumbersService).hasSimCard() && permitted;

            default:
                Call2 call3 = (Call2) object;

                // The current profile stream is wrapped and filtered with
                // DialerStateMapper.negateBoolean. It is then combined with CallStateMapper index
                // 1, which pairs the call with an Integer.
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount registered = presenter.profileRegistry.currentProfile;

                io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle wrapObservable = ValueUtils.wrapObservable(registered, registered);

                ed.p_2 filtered = new ed.p_2(wrapObservable, 4, DialerStateMapper.negateBoolean);

                return new gd.k_2(filtered, new CallStateMapper(call3, 1), 1);
        }
    }

    /**
     * A false hasDomain gives the no-profile text whatever the other flags are. With a profile, a
     * true linkInitiated gives "" when progressBar is also true and the ready text otherwise; a
     * false linkInitiated gives the registering text. E.g. (true, true, false) returns
     * ready_for_calls, and (true, false, true) returns status_registering.
     */
    @Override
    public Object apply(Object object, Object object2, Object object3) {
        boolean hasDomain = ((Boolean) object).booleanValue();
        boolean linkInitiated = ((Boolean) object2).booleanValue();
        boolean progressBar = ((Boolean) object3).booleanValue();

        DialerPresenter presenter = this.owner;
        if (!hasDomain) {
            String string = presenter.context.getString(R.string.no_active_profile);
            return string;
        } else if (linkInitiated) {
            if (progressBar) {
                return "";
            }
            String string2 = presenter.context.getString(R.string.ready_for_calls);
            return string2;
        } else {
            String string3 = presenter.context.getString(R.string.status_registering);
            return string3;
        }
    }
}
