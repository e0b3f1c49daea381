package schedulers;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names: see x7.e_2. */
public final class AppSchedulers {
    public static final e_2 COMPARER = e_2.IDENTITY;
    public static final e_2 DEFAULT_CONSUMER = e_2.EMPTY_CONSUMER;
    public static final e_2 DEFAULT_ERROR_MODE = e_2.EMPTY_ACTION;
    public static final e_2 EMPTY_ACTION = e_2.EMPTY_ACTION;
    public static final e_2 KEY_SELECTOR = e_2.IDENTITY;
    public static final e_2 ON_ERROR = e_2.ON_ERROR_MISSING;
    public static final e_2 ON_ERROR_MISSING = e_2.ON_ERROR_MISSING;
    public static final e_2 comparer = e_2.IDENTITY;
    public static final e_2 computation = e_2.IDENTITY;
    public static final e_2 io = e_2.IDENTITY;
    public static final e_2 keySelector = e_2.IDENTITY;
    public static final e_2 main = e_2.IDENTITY;
    public static final e_2 observeScheduler = e_2.IDENTITY;
    public static final e_2 primary = e_2.IDENTITY;
    public static final e_2 processing = e_2.IDENTITY;
    public static final e_2 secondary = e_2.IDENTITY;
    public static final e_2 subscribeScheduler = e_2.IDENTITY;
    public static final e_2 ui = e_2.IDENTITY;

    private AppSchedulers() {
    }

}
