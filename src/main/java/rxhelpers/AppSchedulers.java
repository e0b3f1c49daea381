package rxhelpers;

import app.request.CallbackConsumer;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names: see x7.e_2 and CallbackConsumer. */
public final class AppSchedulers {
    public static final e_2 EMPTY = e_2.EMPTY_ACTION;
    public static final e_2 ON_ERROR = e_2.IDENTITY;
    public static final e_2 emptyAction = e_2.EMPTY_ACTION;
    public static final CallbackConsumer emptyConsumer = new CallbackConsumer(1);
    public static final CallbackConsumer errorHandler = new CallbackConsumer(2);

    private AppSchedulers() {
    }

}
