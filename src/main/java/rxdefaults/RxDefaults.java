package rxdefaults;

import app.request.CallbackConsumer;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names, as the contact list reads them. */
public final class RxDefaults {
    public static final e_2 emptyAction = e_2.EMPTY_ACTION;
    public static final CallbackConsumer emptyConsumer = RxFunctions.emptyConsumer;
    public static final CallbackConsumer missingErrorHandler = new CallbackConsumer(2);

    private RxDefaults() {
    }
}
