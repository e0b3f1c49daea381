/*
 * Tracks which call is current by merging the call manager's call-list updates with explicit call
 * selections into one replayed stream of optional current-call states. Call lists come from
 * CallManager.callStateFlow, flattened and replayed. Selections pushed through the calls subject
 * are mapped into the same wrapper shape, and ActiveCallResolver folds both into the state. The
 * resulting callStates stream is exposed under three fields, feeds the audio router, and is paired
 * with events to run completable actions. setActiveCall reports the selection, activates the call
 * and puts every other listed call on hold.
 */
package com.telvafen.sipphone.dialer;

import com.telvafen.sipphone.Logger;

import app.calls.AudioRouter;
import app.calls.Call2;
import app.calls.CallConnection;
import app.calls.CallManager;
import app.calls.CallStateSource2;

import app.events.ActionConsumer;

import util.CommonUtils;

import io.reactivex.rxjava3.core.Observable;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentCallViewModel implements DialerCallback3 {
    public static final String TAG = "ExampleApp.".concat("CurrentCallVmImpl");
    /**
     * selectCall and setActiveCall push calls here. Each one is mapped by toCallWrapper and merged
     * with call-list updates before the scan.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject calls;
    public String callerName;
    public String callerNumber;
    /**
     * Each item is paired with the latest callStates value and handed to ActiveCallResolver, which
     * turns it into a completable.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject events;
    public final Logger log;
    public final CallStateSource2 telephony;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount callStates;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount currentCall;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount activeCallStream;
    public String heldCallId = "";

    public CurrentCallViewModel(CallStateSource2 callStateSource2, Logger logger, AudioRouter audioRouter) {
        Intrinsics.checkNotNullParameter(callStateSource2, "telephony");
        Intrinsics.checkNotNullParameter(logger, "log");
        Intrinsics.checkNotNullParameter(audioRouter, "audioRouter");
        this.telephony = callStateSource2;
        this.log = logger;
        // Collects the two subscriptions the constructor opens.
        disposables.CompositeDisposable disposables = new disposables.CompositeDisposable(1);
        this.calls = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.events = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.callerNumber = "";
        this.callerName = "";
        // Seed for the scan: no current call yet.
        Optional empty = Optional.empty();
        Intrinsics.checkNotNullExpressionValue(empty, "empty(...)");
        // The source is cast to CallManager, so any other CallStateSource2 implementation fails
        // here with a ClassCastException.
        CallManager callManager = (CallManager) callStateSource2;
        DialerCallFunctions flattenCalls = DialerCallFunctions.flattenCalls;
        // replay(1) keeps the latest flattened call list, so later subscribers get it at once. The
        // refcount wrapper connects it on the first subscription.
        io.reactivex.rxjava3.observables.ConnectableObservable sharedCalls = callManager.callStateFlow.map(flattenCalls).replay(1);
        Observable eventStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(sharedCalls);
        Observable deferredObservable = this.calls.map(DialerCallFunctions.toCallWrapper);
        // Both inputs are wrapped into a common type so one scan accumulator can handle list
        // updates and selections alike. skip(1) drops the empty seed that scan emits first.
        Observable scan = Observable.merge(eventStream.map(DialerCallFunctions.toListWrapper), deferredObservable)
                .scan(empty, new ActiveCallResolver(this)).skip(1L);
        ActionConsumer actionConsumer = new ActionConsumer(5, this);
        io.reactivex.rxjava3.functions.Consumer emptyConsumer = bd.f_2.d;
        io.reactivex.rxjava3.functions.Action emptyAction = bd.f_2.c;
        // ActionConsumer(5, this) runs as a side effect on each state before replay(1) shares the
        // latest state.
        io.reactivex.rxjava3.observables.ConnectableObservable sharedStates = new io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnEach(scan, actionConsumer, emptyConsumer, emptyAction, io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION).replay(1);
        this.callStates = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(sharedStates);
        // All three fields refer to the same shared stream, so subscribing through any of them
        // reuses one upstream subscription.
        this.currentCall = this.callStates;
        this.activeCallStream = this.callStates;
        // Subscribing here connects the shared stream during construction. The scan therefore
        // runs, and states reach the audio router, before any other subscriber arrives.
        CommonUtils.addDisposable(disposables, this.callStates.subscribe(new ActionConsumer(6, audioRouter), bd.f_2.e, emptyAction));
        // Each event is combined with the most recent state through callNameOrEmpty. Events that
        // arrive before the first state are dropped by withLatestFrom.
        CommonUtils.addDisposable(disposables, this.events.withLatestFrom(this.callStates, DialerCallFunctions.callNameOrEmpty).flatMapCompletable(new ActiveCallResolver(this)).subscribe());
    }

    /** Makes the call the one shown, without changing its state. */
    public final void selectCall(Call2 call) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.calls.onNext(call);
    }

    public final void answer(Call2 call) {
        // Answering does the same as making the call active, which also holds every other call.
        setActiveCall(call);
    }

    /**
     * Publishes the selection first, then activates the call, then reads the current call list and
     * holds the rest.
     */
    public final void setActiveCall(Call2 call) {
        Intrinsics.checkNotNullParameter(call, "call");
        this.calls.onNext(call);
        ((CallConnection) call).setActive();
        // blockingFirst waits for the call manager's first emission, so this loop runs
        // synchronously on the caller's thread.
        for (Call2 call2 : (Iterable<Call2>) ((CallManager) this.telephony).callStateFlow.blockingFirst()) {
            // The comparison is by reference, so only this exact instance is skipped; a different
            // object for the same call is put on hold.
            if (call2 != call) {
                ((CallConnection) call2).setOnHold();
            }
        }
    }
}
