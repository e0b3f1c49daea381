package com.google.android.material.button;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * Comparators the minifier merged; kind picks one: 1 puts nulls last and hands the rest to the
 * wrapped comparator; 2 and 5 compare by the value the selector (a Function1) gives, in its natural
 * order; 4 orders the call notification's calls by their state.
 */
public final class c_2 implements Comparator {
    public final int kind;
    public final Object argument;

    public c_2() {
        this(0, null);
    }

    public c_2(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 1:
                if (a == b) {
                    return 0;
                }
                if (a == null) {
                    return 1;
                }
                if (b == null) {
                    return -1;
                }
                return ((Comparator) argument).compare(a, b);
            case 2:
            case 5: {
                Function1 selector = (Function1) argument;
                return ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
            }
            case 4:
                // The call notification's calls, by their state's place (SipServiceController.stateIndex): the first one is shown.
                return Integer.compare(app.callnotification.SipServiceController.stateIndex((app.callnotification.SipServiceController) argument, ((app.callnotification.CallStateData) a).state),
                        app.callnotification.SipServiceController.stateIndex((app.callnotification.SipServiceController) argument, ((app.callnotification.CallStateData) b).state));
            default:
                throw new AssertionError(kind);
        }
    }
}
