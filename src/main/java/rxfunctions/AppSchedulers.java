package rxfunctions;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names: see x7.e_2. */
public final class AppSchedulers {
    public static final e_2 consumer = e_2.ON_ERROR_MISSING;
    public static final e_2 emptyConsumer = e_2.EMPTY_CONSUMER;
    public static final e_2 equality = e_2.IDENTITY;
    public static final e_2 errorMode = e_2.EMPTY_ACTION;
    public static final e_2 identity = e_2.IDENTITY;

    private AppSchedulers() {
    }

}
