package handlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The do-nothing callback handed to subscribeBy beside a real error handler: the completion
 * (Function0) or the item/success callback (Function1) whose result only matters for errors.
 */
public final class ExceptionHandler implements Function0<Unit>, Function1<Object, Unit> {
    public static final ExceptionHandler INSTANCE = new ExceptionHandler();

    public static final ExceptionHandler DEFAULT = INSTANCE;

    private ExceptionHandler() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
