package functions;

import app.request.CallbackConsumer;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names: see x7.e_2 and CallbackConsumer. */
public final class ExceptionHandlerHolder {
    public static final e_2 ON_COMPLETE = e_2.EMPTY_ACTION;
    public static final CallbackConsumer ON_EACH = new CallbackConsumer(1);
    public static final CallbackConsumer ON_ERROR = new CallbackConsumer(2);
    public static final CallbackConsumer ON_NEXT = new CallbackConsumer(1);

    private ExceptionHandlerHolder() {
    }

}
