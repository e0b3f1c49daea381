/*
 * Two reusable string lambdas for Kotlin sequence operations, chosen by mode. TRIM (mode 0)
 * returns the trimmed string. NON_EMPTY (mode 1, and any other mode) returns whether the string
 * has at least one character. CallHistoryRowMapper chains them to clean the parts of a split DN
 * name.
 */
package app.callhistory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class StringFunction extends Lambda implements Function1 {
    public static final StringFunction TRIM;
    public static final StringFunction NON_EMPTY;

    public final int mode;

    public StringFunction(int param, int mode) {
        // The first argument is passed to Lambda as the function's arity, which is 1 for both
        // shared instances.
        super(param);
        this.mode = mode;
    }

    static {
        TRIM = new StringFunction(1, 0);
        NON_EMPTY = new StringFunction(1, 1);
    }

    @Override
    public final Object invoke(Object in) {
        switch (mode) {
            case 0: {
                String s = (String) in;
                Intrinsics.checkNotNullParameter(s, "it");
                return StringsKt.trim((CharSequence) s).toString();
            }
            default: {
                String s2 = (String) in;
                Intrinsics.checkNotNullParameter(s2, "it");
                boolean result = s2.length() > 0;
                return result;
            }
        }
    }
}
