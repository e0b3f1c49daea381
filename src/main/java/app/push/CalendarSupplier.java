/*
 * A shared no-argument Kotlin function that hands out a new Calendar set to the current time,
 * default zone and default locale each time it is invoked.
 */
package app.push;

import java.util.Calendar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CalendarSupplier extends Lambda implements Function0 {
    public static final CalendarSupplier INSTANCE = new CalendarSupplier(0);
    public CalendarSupplier(int arity) { super(arity); }
    @Override public final Object invoke() { return Calendar.getInstance(); }
}
