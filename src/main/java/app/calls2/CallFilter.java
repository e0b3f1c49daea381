/*
 * Provides three shared one-argument functions that differ only by the selector int passed as the
 * second constructor argument, which invoke switches on. Selector 0 reports whether a pair's
 * second part is anything but CallState2.DISCONNECTED. Selector 1 returns the pair's first part as
 * a Call2. Any other selector passes a kotlin.Pair through and turns every other input into null.
 */
package app.calls2;

import app.calls.Call2;
import app.calls.CallState2;
import kotlin.jvm.functions.Function1;
import le.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallFilter extends Lambda implements Function1 {
    public static final CallFilter activeFilter = new CallFilter(1, 0);
    public static final CallFilter stateMapper = new CallFilter(1, 1);
    public static final CallFilter callMapper = new CallFilter(1, 2);

    /**
     * Branch selector read by invoke. The first constructor argument, 1 for all three instances,
     * goes to Lambda as the arity.
     */
    public final int $arity;

    public CallFilter(int i, int i2) {
        super(i);
        this.$arity = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$arity) {
            case 0:
                kotlin.Pair pair = (kotlin.Pair) obj;
                Intrinsics.e(pair, "<name for destructuring parameter 0>");
                return pair.getSecond() != CallState2.DISCONNECTED;
            case 1:
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                Intrinsics.e(pair2, "<name for destructuring parameter 0>");
                return (Call2) pair2.getFirst();
            default:
                return obj instanceof kotlin.Pair ? obj : null;
        }
    }
}
