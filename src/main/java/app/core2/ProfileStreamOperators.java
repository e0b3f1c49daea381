/*
 * Shared stateless RxJava operators over call streams, with each singleton picking its behaviour
 * by `kind`. `apply` handles kinds 0–3, 6 and 8, and every other kind falls to its default. `test`
 * handles kinds 4, 5, 7 and 9, and every other kind falls to its default. The field names do not
 * always match the code: for example, kind 1 returns the call's state stream and kind 3 maps any
 * number to FALSE. Callers should go by the kind's branch, not the name. Kinds 8 and the `apply`
 * default reuse the kind 7 and kind 9 predicates.
 */
package app.core2;

import app.call.VideoState;

import app.calls.CallConnection;
import app.calls.CallState2;
import app.calls.Call2;

import bd.f_2;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.dialer.CallStateConsumer;

import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import java.util.Optional;

import rx.internal.operators.d_2;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import x7.e_2;

public final class ProfileStreamOperators implements Function, Predicate {
    public final int kind;
    public static final ProfileStreamOperators streamOfCalls = new ProfileStreamOperators(0);
    public static final ProfileStreamOperators activeCallNumber = new ProfileStreamOperators(1);
    public static final ProfileStreamOperators callPresenceMapper = new ProfileStreamOperators(2);
    public static final ProfileStreamOperators booleanFalseSupplier = new ProfileStreamOperators(3);
    public static final ProfileStreamOperators presentOptionalTest = new ProfileStreamOperators(4);
    public static final ProfileStreamOperators optionalPresentTest = new ProfileStreamOperators(5);
    public static final ProfileStreamOperators optionalValueExtractor = new ProfileStreamOperators(6);
    public static final ProfileStreamOperators activeStateTest = new ProfileStreamOperators(7);
    public static final ProfileStreamOperators callStateMapper = new ProfileStreamOperators(8);
    public static final ProfileStreamOperators heldStateMapper = new ProfileStreamOperators(9);
    public static final ProfileStreamOperators activeHeldStateTest = new ProfileStreamOperators(10);
    public static final ProfileStreamOperators heldStateSupplier = new ProfileStreamOperators(11);

    public ProfileStreamOperators(int kind) {
        this.kind = kind;
    }

    /**
     * Returns whatever Logger.defaultFormatter currently holds, cast to String.
     */
    public static final String currentLogTag() {
        return (String) Logger.defaultFormatter.getValue();
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Call2 call = (Call2) obj;
                CallConnection connection = (CallConnection) call;
                e_2 keySelector = f_2.a;
                BehaviorSubject muteState = connection.muteState;
                // The call's mute-state subject, with repeated equal values dropped using the key
                // selector f_2.a and the comparer f_2.h.
                ObservableDistinctUntilChanged distinct = new ObservableDistinctUntilChanged(muteState, keySelector, f_2.h);
                // Index 0 with a null default takes the first distinct mute value as a single
                // result.
                ObservableElementAtSingle ignored = new ObservableElementAtSingle(distinct, 0L, null);
                CallStateConsumer callStateConsumer = new CallStateConsumer(call, 2);
                // The single result is combined with a CallStateConsumer for the same call, using
                // mode 3.
                return new d_2(ignored, callStateConsumer, 3);
            case 1:
                Call2 call2 = (Call2) obj;
                return ((CallConnection) call2).stateStream;
            case 2:
                Call2 call3 = (Call2) obj;
                CallConnection connection2 = (CallConnection) call3;
                e_2 keySelector2 = f_2.a;
                BehaviorSubject muteState2 = connection2.muteState;
                return new ObservableDistinctUntilChanged(muteState2, keySelector2, f_2.h);
            case 3:
                ((Number) obj).longValue();
                return Boolean.FALSE;
            case 6:
                Optional optional = (Optional) obj;
                // get() throws on an empty Optional, so this expects only present values, such as
                // those passed by the kind 4 or kind 5 predicate.
                return (Call2) optional.get();
            case 8:
                Call2 call4 = (Call2) obj;
                // Keeps only the status values whose video input has started, using the kind 7
                // predicate.
                return ((CallConnection) call4).observeStatus().filter(activeStateTest);
            default:
                Call2 call5 = (Call2) obj;
                // Uses the kind 9 predicate, so only the status values whose video input has not
                // started pass.
                return ((CallConnection) call5).observeStatus().filter(heldStateMapper);
        }
    }

    @Override // io.reactivex.rxjava3.functions.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 4:
                return ((Optional) obj).isPresent();
            case 5:
                Optional optional = (Optional) obj;
                return optional.isPresent();
            case 7:
                VideoState videoState = (VideoState) obj;
                return videoState.videoInStarted;
            case 9:
                VideoState videoState2 = (VideoState) obj;
                return !videoState2.videoInStarted;
            default:
                CallState2 callState2 = (CallState2) obj;
                // Any of the three in-call states passes, so a held call counts the same as an
                // active one.
                return callState2 == CallState2.ACTIVE || callState2 == CallState2.HOLDING || callState2 == CallState2.HELD;
        }
    }
}
