package functions;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names: see x7.e_2. */
public final class StreamFunctions {
    public static final e_2 defaultConsumer = e_2.EMPTY_CONSUMER;
    public static final e_2 emptyAction = e_2.EMPTY_ACTION;

    private StreamFunctions() {
    }

}
