package bd;

import app.request.CallbackConsumer;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under its minified name and fields: see x7.e_2 and CallbackConsumer. */
public final class f_2 {
    /** The identity function; h and g are the same object as equality test and always-true test. */
    public static final e_2 a = e_2.IDENTITY;
    public static final e_2 c = e_2.EMPTY_ACTION;
    public static final CallbackConsumer d = new CallbackConsumer(1);
    public static final CallbackConsumer e = new CallbackConsumer(2);
    public static final e_2 g = e_2.IDENTITY;
    public static final e_2 h = e_2.IDENTITY;

    private f_2() {
    }
}
