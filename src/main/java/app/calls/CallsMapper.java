/*
 * Builds RxJava streams and deferred actions for CallManager, with kind choosing the branch. Kind
 * 0 switches to the GSM notifier's state when given false, and kind 1 derives a repeat-free stream
 * from the call state flow. Kind 4 combines every call's audio state with route updates into one
 * Boolean stream. Kind 3 and the default wrap work on the audio controller or on the core's engine
 * states.
 */
package app.calls;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import app.call.ActiveCall;
import app.call.PhoneCore;
import app.core2.ValueUtils;
import app.request.TaskSupplier;
import com.telvafen.sipphone.dialer.DialerCallbacks;
import le.Intrinsics;
import io.reactivex.rxjava3.functions.Function;

public final class CallsMapper implements Function {
    /**
     * Kinds 0, 1, 3 and 4 are explicit; any other value, 2 included, runs the default branch and
     * expects an ActiveCall.
     */
    public final int kind;
    public final CallManager manager;

    public CallsMapper(CallManager callManager, int i) {
        this.kind = i;
        this.manager = callManager;
    }

    @Override // zc.Function
    public final Object apply(Object p0) {
        switch (this.kind) {
            case 0:
                // The input must be a non-null Boolean; only false selects
                // gsmNotifier.stateSubject.
                return !((Boolean) p0).booleanValue() ? this.manager.gsmNotifier.stateSubject : id.g0_2.a;
            case 1: {
                // Ignores its input: the result depends only on callStateFlow and NonEmptyCalls,
                // with consecutive equal values dropped before NegateBoolean is applied.
                id.l0_2 controlLock = new id.l0_2(this.manager.callStateFlow, CallPredicates.NonEmptyCalls, 3);
                x7.e_2 identity = bd.f_2.a;
                io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged distinctStates = new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(controlLock, identity, bd.f_2.h);
                CallPredicates negate = CallPredicates.NegateBoolean;
                return new id.h0_2(distinctStates, negate, 1);
            }
            case 3: {
                CallsStat devicesNames = (CallsStat) p0;
                Intrinsics.checkNotNullParameter(devicesNames, "it");
                CallAudioController callAudioController = this.manager.controller;
                callAudioController.getClass();
                // The received CallsStat and the controller are captured together; getClass only
                // makes this throw if the controller is null.
                TaskSupplier action = new TaskSupplier(devicesNames, 6, callAudioController);
                return new ed.f_2(1, action);
            }
            case 4: {
                List calls = (List) p0;
                Intrinsics.checkNotNullParameter(calls, "calls");
                Observable observable;
                // An empty list short-circuits to a single FALSE, since combineLatest over no
                // sources would complete without emitting anything.
                if (!calls.isEmpty()) {
                    Iterable callItems = calls;
                    ArrayList audioStates = new ArrayList<>(yd.o_2.L(callItems, 10));
                    for (Call2 call : (Iterable<Call2>) callItems) {
                        // Each Call2 is cast to CallConnection, so every call in the list must be
                        // one.
                        audioStates.add(((CallConnection) call).audioState());
                    }
                    Observable zipped = Observable.combineLatest(audioStates, new CallPredicates(28));
                    Observable deviceState = ((AudioRouter) this.manager.audioRouter).routeUpdates.map(CallPredicates.ActiveStateCheck);
                    x7.e_2 identity = bd.f_2.a;
                    // Emits only after every call's audio state and the route updates have each
                    // produced a value; repeated route updates are dropped first.
                    observable = Observable.combineLatest(zipped, new io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged(deviceState, identity, bd.f_2.h), pd.a_2.c).map(CallPredicates.BothFlagsPair);
                } else {
                    observable = Observable.just(Boolean.FALSE);
                }
                return observable;
            }
            default: {
                ActiveCall activeCall = (ActiveCall) p0;
                Intrinsics.checkNotNullParameter(activeCall, "it");
                CallManager callManager = this.manager;
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount engineStates = ((PhoneCore) callManager.core).engineStates;
                io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle firstState = ValueUtils.wrapObservable(engineStates, engineStates);
                // The manager and this call are handed to DialerCallbacks, which is chained after
                // the single taken from engineStates.
                DialerCallbacks dialerCallbacks = new DialerCallbacks(callManager, 6, activeCall);
                jd.d_2 completion = new jd.d_2(firstState, dialerCallbacks, 3);
                return new ed.f_2(5, completion);
            }
        }
    }
}
