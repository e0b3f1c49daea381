package com.telvafen.sipphone.dialer;

import app.dispatch4.OpenChatEvent;
import app.myphone.MyPhoneState;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

/**
 * Lambdas over one captured value that the minifier merged; kind 13 opens the conversation the
 * SMS provider gave (its id) under the captured name, kind 26 passes the server state of the
 * profile whose key it holds.
 */
public final class DialerFunction implements Function, Predicate {
    public final int kind;
    public final Object value;
    public final boolean flag;

    public DialerFunction(int kind, Object value, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public Object apply(Object item) {
        switch (kind) {
            case 13:
                return new OpenChatEvent(((Number) item).intValue(), (String) value);
            default:
                throw new AssertionError(kind);
        }
    }

    @Override
    public boolean test(Object item) {
        switch (kind) {
            case 26: {
                MyPhoneState state = (MyPhoneState) item;
                Intrinsics.checkNotNullParameter(state, "it");
                return Intrinsics.areEqual(state.profile.getText(), value);
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
