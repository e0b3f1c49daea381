package app.streams;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names: see x7.e_2. */
public final class AppSchedulers {
    public static final e_2 errorConsumer = e_2.EMPTY_CONSUMER;
    public static final e_2 errorMode = e_2.EMPTY_ACTION;

    private AppSchedulers() {
    }

}
