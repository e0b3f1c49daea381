package rxinternal;

import app.request.CallbackConsumer;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names: see x7.e_2 and CallbackConsumer. */
public final class Callbacks {
    public static final CallbackConsumer NO_OP = new CallbackConsumer(1);
    public static final CallbackConsumer ON_ERROR = new CallbackConsumer(2);

    private Callbacks() {
    }

}
