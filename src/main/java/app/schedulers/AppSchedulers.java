package app.schedulers;

import io.reactivex.rxjava3.internal.functions.ObjectHelper;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names: see x7.e_2. */
public final class AppSchedulers {
    public static final e_2 NO_OP = e_2.EMPTY_CONSUMER;
    public static final e_2 ON_ERROR = e_2.EMPTY_CONSUMER;
    public static final e_2 callbackConsumer = e_2.ON_ERROR_MISSING;
    public static final e_2 deliveryOptions = e_2.IDENTITY;
    public static final e_2 errorMode = e_2.EMPTY_ACTION;
    public static final e_2 mainScheduler = e_2.IDENTITY;

    private AppSchedulers() {
    }

    public static int verifyPositive(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}
