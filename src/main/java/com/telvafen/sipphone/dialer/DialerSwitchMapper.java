package com.telvafen.sipphone.dialer;

import app.calls.CallConnection;
import app.calls.CallManager;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

/** Starts quality monitoring of the call the user confirmed it for in the MonitorDialog. */
public final class DialerSwitchMapper implements Function {
    public final DialerFragment fragment;

    public DialerSwitchMapper(DialerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object value) {
        String callId = ((DialerFragment.CallId) value).getId();
        return Completable.fromAction(() -> {
            for (Object call : ((CallManager) fragment.telephony).activeCalls()) {
                CallConnection connection = (CallConnection) call;
                if (callId.equals(connection.callData.id)) {
                    connection.monitoringRequests.onNext(Unit.INSTANCE);
                }
            }
        });
    }
}
