/*
 * Supplies, on each call to get(), a deferred completable that makes a given call the active one
 * and then waits on that call's state stream. get() first hands the call to the current-call view
 * model. It then filters the connection's state stream, bounds the wait with a timeout on the
 * Android main-thread scheduler, and chains a conference consumer onto the result.
 */
package com.telvafen.sipphone.dialer;

import app.calls.Call2;
import app.calls.CallConnection;
import app.dispatch2.DeferredCompletable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import operators.ObservableWrapper;
import runtime.Intrinsics;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.functions.Supplier;

public final class ActiveCallSupplier implements Supplier {
    public final DialerManagerImpl dialerManager;
    public final Call2 call;

    public ActiveCallSupplier(DialerManagerImpl dialerManager, Call2 call) {
        this.dialerManager = dialerManager;
        this.call = call;
    }

    @Override
    public final Object get() {
        DialerManagerImpl dialerManager = this.dialerManager;
        Intrinsics.checkNotNullParameter(dialerManager, "this$0");
        Call2 call = this.call;
        ((CurrentCallViewModel) dialerManager.currentCallVm).setActiveCall(call);

        // The cast assumes every Call2 passed in is a CallConnection; any other type throws
        // ClassCastException here, after the active call has already been set.
        CallConnection callConnection = (CallConnection) call;
        CallMappers stateMapper = CallMappers.stateMapper;
        Observable mapped = callConnection.stateStream.filter(stateMapper);
        ObservableWrapper observable = new ObservableWrapper(mapped);
        // getClass() only forces a null check on the schedulers holder; the scheduler used below
        // is always the Android main thread.
        dialerManager.schedulers.getClass();
        Scheduler scheduler = AndroidSchedulers.mainThread();

        Single withTimeout = com.bumptech.glide.d_2.M(observable, DialerManagerImpl.TIMEOUT_SECONDS, scheduler);

        ConferenceConsumer consumer = new ConferenceConsumer(dialerManager, 4);
        jd.d_2 chain = new jd.d_2(withTimeout, consumer, 1);

        return new DeferredCompletable(5, chain);
    }
}
