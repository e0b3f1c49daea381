/*
 * Static constants only, with no instances; many fields share one object, so they differ in name
 * alone, not in behavior.
 */
package schedulers;

import app.request.CallbackConsumer;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names: see x7.e_2 and CallbackConsumer. */
public final class AppSchedulers {
    /**
     * Every e_2 field except DEFAULT_ERROR_MODE and EMPTY_ACTION is the same e_2.IDENTITY object,
     * including scheduler-like names such as io, main and ui.
     */
    public static final e_2 COMPARER = e_2.IDENTITY;
    public static final CallbackConsumer DEFAULT_CONSUMER = new CallbackConsumer(1);
    public static final e_2 DEFAULT_ERROR_MODE = e_2.EMPTY_ACTION;
    public static final e_2 EMPTY_ACTION = e_2.EMPTY_ACTION;
    public static final e_2 KEY_SELECTOR = e_2.IDENTITY;
    /**
     * ON_ERROR and ON_ERROR_MISSING are two separate CallbackConsumer(2) instances, so comparing
     * them by reference gives false even though they are built alike.
     */
    public static final CallbackConsumer ON_ERROR = new CallbackConsumer(2);
    public static final CallbackConsumer ON_ERROR_MISSING = new CallbackConsumer(2);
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
