package com.telvafen.sipphone.dialer;

import com.telvafen.sipphone.Logger;

import calls.AudioRouter;
import app.calls.Call2;
import app.calls.CallConnection;
import app.calls.CallManager;
import app.calls.CallStateSource2;

import app.events.ActionConsumer;

import util.CommonUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

/**
 * View model for the current call. callStates is built from the telephony call list together with
 * calls pushed through setActiveCall.
 */
public final class CurrentCallViewModel implements DialerCallback3 {
    public static final String TAG = "ExampleApp.".concat("CurrentCallVmImpl");
    public final vd.f_2 calls;
    public String callerName;
    public String callerNumber;
    public final vd.f_2 events;
    public final Logger log;
    public final CallStateSource2 telephony;
    public final id.i1_2 callStates;

    public CurrentCallViewModel(CallStateSource2 callStateSource2, Logger logger, AudioRouter audioRouter) {
        Intrinsics.checkNotNullParameter(callStateSource2, "telephony");
        Intrinsics.checkNotNullParameter(logger, "log");
        Intrinsics.checkNotNullParameter(audioRouter, "audioRouter");
        this.telephony = callStateSource2;
        this.log = logger;
        ad.e_2 disposables = new ad.e_2(1);
        this.calls = new vd.f_2();
        this.events = new vd.f_2();
        this.callerNumber = "";
        this.callerName = "";
        // Starting value passed alongside ActiveCallResolver.
        Optional empty = Optional.empty();
        Intrinsics.checkNotNullExpressionValue(empty, "empty(...)");
        // telephony must be a CallManager. Any other CallStateSource2 makes this cast throw
        // ClassCastException.
        CallManager callManager = (CallManager) callStateSource2;
        DialerCallFunctions flattenCalls = DialerCallFunctions.flattenCalls;
        id.q1_2 sharedCalls = callManager.callStateFlow.A(flattenCalls).F();
        Observable eventStream = new id.i1_2(sharedCalls);
        id.l0_2 deferredObservable = this.calls.A(DialerCallFunctions.toCallWrapper);
        Observable scan = Observable.B(eventStream.A(DialerCallFunctions.toListWrapper), deferredObservable)
                .G(empty, new ActiveCallResolver(this)).H(1L);
        ActionConsumer actionConsumer = new ActionConsumer(5, this);
        ba.e_2 emptyConsumer = bd.f_2.d;
        bd.b_2 emptyAction = bd.f_2.c;
        id.q1_2 sharedStates = new id.a0_2(scan, actionConsumer, emptyConsumer, emptyAction).F();
        this.callStates = new id.i1_2(sharedStates);
        CommonUtils.addDisposable(disposables, this.callStates.K(new ActionConsumer(6, audioRouter), bd.f_2.e, emptyAction));
        CommonUtils.addDisposable(disposables, this.events.R(this.callStates, DialerCallFunctions.callNameOrEmpty).o(new ActiveCallResolver(this)).k());
    }

    /**
     * Pushes the call to calls, marks it active, then puts every other call from the call manager
     * on hold. Calls are compared by reference, so only this exact instance stays active. Every
     * call must be a CallConnection.
     */
    public final void setActiveCall(Call2 call) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.calls.d(call);
        ((CallConnection) call).setActive();
        for (Call2 call2 : (Iterable<Call2>) ((CallManager) this.telephony).callStateFlow.e()) {
            if (call2 != call) {
                ((CallConnection) call2).setOnHold();
            }
        }
    }
}
