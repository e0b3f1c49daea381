/*
 * Maps a boxed call id from the dialer fragment to a stream built on the call-state flow of the
 * fragment's contactsRouter, filtered by a CallIdFilter for that id. contactsRouter must be set
 * before apply runs. If it is not, the Kotlin uninitialized-property exception is raised under the
 * name qualityMonitoringService.
 */
package com.telvafen.sipphone.dialer;

import app.calls.CallIdFilter;
import app.calls.CallManager;
import app.calls.CallStateSource;
import app.core2.ValueUtils;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class CallIdQualityMapper implements Function {
    public final DialerFragment fragment;

    public CallIdQualityMapper(DialerFragment dialerFragment) {
        this.fragment = dialerFragment;
    }

    @Override
    public final Object apply(Object obj) {
        // The CallId wrapper is unboxed to its raw string, and that string is what CallIdFilter
        // compares against.
        String callId = ((DialerFragment.CallId) obj).unbox_impl();
        Intrinsics.checkNotNullParameter(callId, "callId");

        CallStateSource callStateSource = this.fragment.contactsRouter;

        if (callStateSource != null) {
            io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount observable =
                    ((CallManager) (callStateSource.telephony)).callStateFlow;

            // The state flow is passed to ValueUtils.wrapObservable as both arguments, and the
            // result feeds the filtered stream below.
            io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle wrapped = ValueUtils.wrapObservable(observable, observable);

            jd.d_2 x = new jd.d_2(wrapped, new CallIdFilter(callId, 0), 3);

            return new ed.f_2(5, x);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("qualityMonitoringService");
            throw null;
        }

    }
}
