package o7;

import l8.GeneratedMessageLite;

/** protobuf-lite's GeneratedMessageLite (o7 copy): f = dynamicMethod, m = registerDefaultInstance. */
public abstract class y_2 extends GeneratedMessageLite {

    public abstract Object f(x_2 method, y_2 arg);

    @Override
    public final Object h(int method, GeneratedMessageLite arg) {
        // Code n picks the constant at ordinal n-1: 1 gives GET_MEMOIZED_IS_INITIALIZED, 7
        // GET_PARSER; 0 or above 7 throws ArrayIndexOutOfBoundsException.
        return f(x_2.values()[method - 1], (y_2) arg);
    }

    public static void m(Class type, y_2 defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }
}
