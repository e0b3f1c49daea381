package com.telvafen.sipphone.dialer;

import app.calls.CallConnection;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import java.util.Optional;
import kotlin.Pair;

/** Stream functions of the dialer screen; kind picks the body. */
public final class DialerMappers implements Function, Predicate {
    /** Call attributes to "the keypad can send tones". */
    public static final DialerMappers HOLD_AVAILABLE = new DialerMappers(0);
    /** Call attributes to "video can be started". */
    public static final DialerMappers TRANSFER_AVAILABLE = new DialerMappers(1);
    /** (previous, current) call: passes when the current call changed. */
    public static final DialerMappers IS_ACTIVE = new DialerMappers(2);
    /** (previous, current) call to the current call. */
    public static final DialerMappers TO_CALL_ID = new DialerMappers(3);
    /** A transfer dialog result to the transfer the user picked. */
    public static final DialerMappers TO_TRANSFER_REQUEST = new DialerMappers(4);
    /** The current call to (call, its attributes), for committing a transfer; no call gives nothing. */
    public static final DialerMappers TRANSFER_TARGET = new DialerMappers(5);
    /** Passes when a new call may be added. */
    public static final DialerMappers IS_NEW_CALL_ALLOWED = new DialerMappers(6);
    /** The keypad state to its action. */
    public static final DialerMappers TO_DTMF = new DialerMappers(7);
    /** The call list to "there are calls". */
    public static final DialerMappers HAS_CALLS = new DialerMappers(8);
    /** "There are calls" to the in-call layout being active. */
    public static final DialerMappers TO_KEYPAD_MODE = new DialerMappers(9);

    public final int kind;

    public DialerMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Throwable {
        switch (kind) {
            case 0:
                return DialerCallFunctions.canDtmf.apply(value);
            case 1:
                return DialerCallFunctions.canVideo.apply(value);
            case 3:
                return DialerCallFunctions.secondOptional.apply(value);
            case 4:
                return DialerCallFunctions.transferResultType.apply(value);
            case 5: {
                // The current call, as the call list state gives it (the maybe is empty without one).
                CallConnection connection = (CallConnection) value;
                return connection.activeStream.firstOrError().map(attributes -> new Pair(connection, attributes));
            }
            case 7:
                return DialerCallFunctions.keypadAction.apply(value);
            case 8:
                return DialerCallFunctions.hasElements.apply(value);
            default:
                return value;
        }
    }

    @Override
    public boolean test(Object value) throws Throwable {
        return kind == 2 ? DialerCallFunctions.callChanged.test(value) : DialerCallFunctions.isTrue.test(value);
    }
}
