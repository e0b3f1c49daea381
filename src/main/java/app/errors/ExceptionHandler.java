package app.errors;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The do-nothing completion callback handed to subscribeBy when only errors matter. */
public final class ExceptionHandler implements Function0<Unit> {
    public static final ExceptionHandler INSTANCE = new ExceptionHandler();

    private ExceptionHandler() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
