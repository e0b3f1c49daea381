/*
 * Two mapping steps used when a new call is added to a conference, chosen by constructor argument
 * order: (dialerManager, call) gives kind 0 and (call, dialerManager) gives kind 1. Kind 0 checks
 * the state the new call reached and hands that call on. Kind 1 receives the new call and builds
 * the Single that works with the stored earlier call.
 */
package com.telvafen.sipphone.dialer;

import com.telvafen.sipphone.hms.R;
import com.telvafen.util.LocalizedException;

import io.reactivex.rxjava3.functions.Function;

import app.request.TaskSupplier;
import app.dispatch2.FlatMapSingle;
import app.work.DialerRxWrapper;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFilterSingle;
import app.operators.CompletableWrapper;
import app.calls.Call2;
import app.calls.CallConnection;
import app.calls.CallState2;

public final class ConferenceCallMapper implements Function {
    // Selects which mapping apply() performs; set by the constructor used.
    public final int kind;
    public final DialerManagerImpl dialerManager;
    public final Call2 call;

    public ConferenceCallMapper(DialerManagerImpl dialerManager, Call2 call) {
        this.kind = 0;
        this.dialerManager = dialerManager;
        this.call = call;
    }

    public ConferenceCallMapper(Call2 call, DialerManagerImpl dialerManager) {
        this.kind = 1;
        this.call = call;
        this.dialerManager = dialerManager;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0: {
                CallState2 state = (CallState2) value;
                // Throwing here fails the Single, because RxJava's map delivers a mapper exception
                // as onError; any state other than DISCONNECTED passes the stored call through.
                if (state == CallState2.DISCONNECTED) {
                    String message = this.dialerManager.context.getString(R.string.status_call_failed);
                    throw new LocalizedException(message, "Conference newCall initialization failed", null);
                }
                return this.call;
            }
            default: {
                Call2 newActiveCall = (Call2) value;
                Call2 call = this.call;
                // The stored call is cast to CallConnection for the TaskSupplier, while
                // DialerRxWrapper receives it as a Call2.
                CallConnection connection = (CallConnection) call;
                TaskSupplier taskSupplier = new TaskSupplier(newActiveCall, 4, connection);
                CompletableWrapper source = new CompletableWrapper(2, taskSupplier);
                DialerCallFunctions asBoolean = DialerCallFunctions.asBoolean;
                MaybeFilterSingle filtered = new MaybeFilterSingle(source, asBoolean);
                DialerManagerImpl dialerManager = this.dialerManager;
                DialerRxWrapper wrapper = new DialerRxWrapper(call, 14, dialerManager);
                return new FlatMapSingle(filtered, 4, wrapper);
            }
        }
    }
}
