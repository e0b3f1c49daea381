package app.rx;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names: see x7.e_2 and CallbackConsumer. */
public final class AppSchedulers {
    public static final e_2 DEFAULT_ERROR_MODE = e_2.EMPTY_ACTION;
    public static final e_2 EQUALITY = e_2.IDENTITY;
    public static final e_2 MAIN_SCHEDULER = e_2.IDENTITY;
    public static final e_2 NO_OP_ACTION = e_2.EMPTY_ACTION;
    public static final e_2 background = e_2.IDENTITY;
    public static final e_2 main = e_2.IDENTITY;

    private AppSchedulers() {
    }

}
