package app.streams;

import app.request.CallbackConsumer;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names: see x7.e_2 and CallbackConsumer. */
public final class AppSchedulers {
    public static final CallbackConsumer errorConsumer = new CallbackConsumer(1);
    public static final e_2 errorMode = e_2.EMPTY_ACTION;

    private AppSchedulers() {
    }

}
