/*
 * Shared constant callback and function objects, created once when the class loads and never
 * reassigned, plus a check for positive arguments.
 */
package app.schedulers;

import io.reactivex.rxjava3.internal.functions.ObjectHelper;

import app.request.CallbackConsumer;

import x7.e_2;

/** io.reactivex.rxjava3.internal.functions.Functions under another name and field names: see x7.e_2 and CallbackConsumer. */
public final class AppSchedulers {
    public static final CallbackConsumer NO_OP = new CallbackConsumer(1);
    public static final CallbackConsumer ON_ERROR = new CallbackConsumer(1);
    public static final CallbackConsumer callbackConsumer = new CallbackConsumer(2);
    public static final e_2 deliveryOptions = e_2.IDENTITY;
    public static final e_2 errorMode = e_2.EMPTY_ACTION;
    public static final e_2 mainScheduler = e_2.IDENTITY;

    private AppSchedulers() {
    }

    /**
     * Returns the value unchanged when it is above zero; RxJava's ObjectHelper throws
     * IllegalArgumentException naming paramName otherwise, so verifyPositive(0, "bufferSize")
     * throws.
     */
    public static int verifyPositive(int value, String paramName) {
        return ObjectHelper.verifyPositive(value, paramName);
    }
}
