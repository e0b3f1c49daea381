/*
 * Turns a Unit trigger from DialerFragment into a new stream built on the keypad view model's
 * shared callState, and kind chooses the handler attached to it. Kind 0 uses DialerFlowMapper
 * variant 29, kind 1 uses DialerEventHandler variant 28, and any other kind uses
 * AudioRouteConsumer kind 1, which refreshes the keypad and dials the typed number. The trigger
 * value itself is never read.
 */
package com.telvafen.sipphone.dialer;

import app.core2.ValueUtils;
import dispatch.KeypadVmImpl;

public final class DialerStateMapper2 implements io.reactivex.rxjava3.functions.Function {
    public final int kind;
    public final DialerFragment fragment;

    public DialerStateMapper2(DialerFragment dialerFragment, int i) {
        this.kind = i;
        this.fragment = dialerFragment;
    }

    @Override
    public final Object apply(Object obj) {
        DialerFragment dialerFragment = this.fragment;
        switch (this.kind) {
            case 0:
                kotlin.Unit flowTrigger = (kotlin.Unit) obj;
                // getKeypadVm must return a KeypadVmImpl, or this cast throws. callState is read
                // again on every trigger, so each trigger gets a new stream over the same
                // ref-counted source.
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount flowCallState = ((KeypadVmImpl) dialerFragment.getKeypadVm()).callState;
                return new jd.g_2(ValueUtils.wrapObservable(flowCallState, flowCallState), new DialerFlowMapper(dialerFragment, 29), 0);
            case 1:
                kotlin.Unit eventTrigger = (kotlin.Unit) obj;
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount eventCallState = ((KeypadVmImpl) dialerFragment.getKeypadVm()).callState;
                return new jd.d_2(ValueUtils.wrapObservable(eventCallState, eventCallState), new DialerEventHandler(dialerFragment, 28), 3);
            default:
                kotlin.Unit routeTrigger = (kotlin.Unit) obj;
                io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount routeCallState = ((KeypadVmImpl) dialerFragment.getKeypadVm()).callState;
                return new jd.d_2(ValueUtils.wrapObservable(routeCallState, routeCallState), new AudioRouteConsumer(dialerFragment, 1), 3);
        }
    }
}
