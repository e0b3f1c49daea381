package bd;

import io.reactivex.rxjava3.internal.functions.ObjectHelper;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names: see x7.e_2. */
public final class AppSchedulers {
    public static final e_2 EMPTY_ACTION = e_2.EMPTY_ACTION;
    public static final e_2 EMPTY_CONSUMER = e_2.EMPTY_CONSUMER;
    public static final e_2 ERROR_CONSUMER = e_2.ERROR_CONSUMER;
    public static final e_2 callbackConsumer = e_2.EMPTY_CONSUMER;
    public static final e_2 defaultOption = e_2.IDENTITY;
    public static final e_2 defaultScheduler = e_2.IDENTITY;
    public static final e_2 equality = e_2.IDENTITY;
    public static final e_2 errorMode = e_2.EMPTY_ACTION;
    public static final e_2 identity = e_2.IDENTITY;
    public static final e_2 ioScheduler = e_2.IDENTITY;
    public static final e_2 mainScheduler = e_2.IDENTITY;

    private AppSchedulers() {
    }

    public static int verifyPositive(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}
