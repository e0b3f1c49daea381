/*
 * A single class that serves as an Rx Function, Predicate and BiPredicate, with one shared
 * instance for each kind from 0 to 4. Only apply(Object) looks at kind. test(Object) always checks
 * whether an Optional is present. The two-argument test compares two Pairs made of a Boolean and a
 * Profile.
 */
package app.telephony;

import app.call.EngineConfig;

import app.callnotification.AppState;

import app.core2.Profile;

import com.telvafen.vce.LineCfg;

import java.util.Optional;

import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class SelectorFunction implements
        Function, Predicate, BiPredicate {
    public static final SelectorFunction PAIR_MAPPER;
    public static final SelectorFunction FOREGROUND_CHECK;
    public static final SelectorFunction OPTIONAL_VALUE;
    public static final SelectorFunction DEFAULT_CHECK;
    public static final SelectorFunction DEFAULT_CHECK_ALT;

    static {
        PAIR_MAPPER = new SelectorFunction(0);
        FOREGROUND_CHECK = new SelectorFunction(1);
        OPTIONAL_VALUE = new SelectorFunction(2);
        DEFAULT_CHECK = new SelectorFunction(3);
        DEFAULT_CHECK_ALT = new SelectorFunction(4);
    }

    /**
     * This selects the branch in apply(Object) only; both test methods ignore it.
     */
    public final int kind;

    public
    SelectorFunction(int i) {
        this.kind = i;
    }

    @Override
    public boolean test(Object first, Object second) {
        kotlin.Pair firstPair = (kotlin.Pair)first;
        kotlin.Pair secondPair = (kotlin.Pair)second;
        le.h_2.e(firstPair, "value1");
        le.h_2.e(secondPair, "value2");
        boolean matches;
        // Two pairs match only when their Boolean flags are equal and their Profile texts pass
        // h_2.a. A null Profile gives a null text, so (true, null) against (true, null) compares
        // null with null.
        if (((Boolean)firstPair.getFirst()).booleanValue() == ((Boolean)secondPair.getFirst()).booleanValue()) {
            Profile profile = (Profile)firstPair.getSecond();
            String firstText = profile != null ? profile.getText() : null;
            profile = (Profile)secondPair.getSecond();
            String secondText = profile != null ? profile.getText() : null;
            if (le.h_2.a(firstText, secondText)) {
                matches = true;
                return matches;
            }
        }

        matches = false;
        return matches;
    }

    @Override
    public final Object apply(Object value) {
        switch(this.kind) {
            case 0:
                kotlin.Pair pair = (kotlin.Pair)value;
                le.h_2.e(pair, "<name for destructuring parameter 0>");
                EngineConfig engineConfig = (EngineConfig)pair.getFirst();
                LineCfg lineCfg = (LineCfg)pair.getSecond();
                return new StartAction(engineConfig, lineCfg);
            case 2:
                Optional optional = (Optional)value;
                le.h_2.e(optional, "it");
                // get() expects a present value. In TunnelStarter this map follows a filter on
                // test(Object), which lets through only Optionals that hold a value.
                return (LineCfg) optional.get();
            // Kinds 1, 3 and 4 all end up here, mapping an AppState to whether it equals
            // FOREGROUND.
            default:
                AppState it = (AppState)value;
                le.h_2.e(it, "it");
                return (Object)(it == AppState.FOREGROUND);
        }
    }

    @Override
    public final boolean test(Object value) {
        Optional optional = (Optional)value;
        le.h_2.e(optional, "it");
        return optional.isPresent();
    }
}
