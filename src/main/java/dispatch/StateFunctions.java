/*
 * One class provides six shared RxJava functions for KeypadVmImpl's streams, told apart by kind.
 * As a Function, kind 0 turns text into a String, kind 2 tells whether a KeypadState's action is
 * outside NoCalls and InCall, and kind 3 extracts the current call's id. Kinds 1, 4 and 5 fall to
 * the default branch and return Unit. The BiPredicate compares two current-call Optionals by call
 * id and the BiFunction pairs an action with a key; neither of them looks at kind.
 */
package dispatch;

import app.calls.Call2;
import app.calls.CallConnection;

import com.telvafen.sipphone.dialer.keypad.KeypadState$Action;

import app.core2.DialKey;

import java.util.Optional;

public final class StateFunctions implements io.reactivex.rxjava3.functions.Function, io.reactivex.rxjava3.functions.BiFunction, io.reactivex.rxjava3.functions.BiPredicate {

    public final int kind;

    public static final StateFunctions TO_TEXT;
    public static final StateFunctions TO_ID;
    public static final StateFunctions IS_NOT_IDLE;
    public static final StateFunctions CALL_STATUS;
    public static final StateFunctions TO_DESTINATION;
    public static final StateFunctions PAIR_STATE_ACTION;

    static {
        TO_TEXT = new StateFunctions(0);
        TO_ID = new StateFunctions(1);
        IS_NOT_IDLE = new StateFunctions(2);
        CALL_STATUS = new StateFunctions(3);
        TO_DESTINATION = new StateFunctions(4);
        PAIR_STATE_ACTION = new StateFunctions(5);
    }

    @Override
    public final Object apply(Object p0) {
        Object obj;
        switch (this.kind) {
            case 0:
                CharSequence charSequence = (CharSequence) p0;
                le.h_2.e(charSequence, "it");
                obj = charSequence.toString();
                return obj;
            case 2:
                KeypadState keypadState = (KeypadState) p0;
                le.h_2.e(keypadState, "it");
                KeypadState$Action action = keypadState.action;
                // For example, NoCalls or InCall give false, and any other action gives true.
                obj = action != KeypadState$Action.NoCalls && action != KeypadState$Action.InCall;
                return obj;
            case 3:
                Optional optional = (Optional) p0;
                le.h_2.e(optional, "x");
                String callId = null;
                Call2 call = (Call2) (optional.isPresent() ? optional.get() : null);
                if (call != null) {
                    callId = ((CallConnection) call).info.callId;
                }
                // An absent call and a call whose id is null both give the empty string, so they
                // count as the same key when deduplicating.
                return callId == null ? "" : callId;
            default:
                // TO_ID reaches this branch too, so it also returns Unit rather than an id.
                le.h_2.e((Optional) p0, "it");
                obj = kotlin.Unit.INSTANCE;
                return obj;
        }
    }

    @Override
    public final boolean test(Object p0, Object p1) {
        String str = null;
        Optional optional = (Optional) p0;
        Optional optional2 = (Optional) p1;
        le.h_2.e(optional, "c1");
        le.h_2.e(optional2, "c2");
        Call2 call = (Call2) (optional.isPresent() ? optional.get() : null);
        String str2 = call != null ? ((CallConnection) call).info.callId : null;
        Call2 call2 = (Call2) (optional2.isPresent() ? optional2.get() : null);
        if (call2 != null) {
            str = ((CallConnection) call2).info.callId;
        }
        return le.h_2.a(str2, str);
    }

    @Override
    public final Object apply(Object p0, Object p1) {
        DialKey dialKey = (DialKey) p0;
        KeypadState$Action action = (KeypadState$Action) p1;
        // The arguments arrive as key, then action, but the Pair is built action first.
        return new kotlin.Pair(action, dialKey);
    }

    public StateFunctions(int i) {
        this.kind = i;
    }
}
