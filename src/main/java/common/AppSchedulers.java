package common;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names: see x7.e_2. */
public final class AppSchedulers {
    public static final e_2 EMPTY_ACTION = e_2.EMPTY_ACTION;
    public static final e_2 EMPTY_CONSUMER = e_2.EMPTY_CONSUMER;
    public static final e_2 EQUALITY = e_2.IDENTITY;

    private AppSchedulers() {
    }

}
