package functions;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names: see x7.e_2. */
public final class ExceptionHandlerHolder {
    public static final e_2 ON_COMPLETE = e_2.EMPTY_ACTION;
    public static final e_2 ON_EACH = e_2.EMPTY_CONSUMER;
    public static final e_2 ON_ERROR = e_2.ON_ERROR_MISSING;
    public static final e_2 ON_NEXT = e_2.EMPTY_CONSUMER;

    private ExceptionHandlerHolder() {
    }

}
