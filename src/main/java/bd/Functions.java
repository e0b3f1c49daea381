package bd;

import app.request.CallbackConsumer;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names: see x7.e_2 and CallbackConsumer. */
public final class Functions {
    public static final e_2 EMPTY_ACTION = e_2.EMPTY_ACTION;
    public static final CallbackConsumer ON_ERROR_MISSING = new CallbackConsumer(2);
    public static final e_2 c = e_2.EMPTY_ACTION;
    public static final CallbackConsumer d = new CallbackConsumer(1);
    public static final CallbackConsumer e = new CallbackConsumer(2);

    private Functions() {
    }

}
