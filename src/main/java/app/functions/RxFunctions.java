package app.functions;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names: see x7.e_2. */
public final class RxFunctions {
    public static final e_2 EMPTY_ACTION = e_2.EMPTY_ACTION;
    public static final e_2 EMPTY_CONSUMER = e_2.EMPTY_CONSUMER;
    public static final e_2 EQUALS = e_2.IDENTITY;
    public static final e_2 ERROR_CONSUMER = e_2.ERROR_CONSUMER;
    public static final e_2 IDENTITY = e_2.IDENTITY;

    private RxFunctions() {
    }

}
