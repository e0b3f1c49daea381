/*
 * A no-argument Kotlin callback that does nothing and returns Unit; IGNORE is the shared instance
 * to pass.
 */
package pools;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Completion callbacks that do nothing. */
public final class ErrorHandlers implements Function0<Unit> {
    public static final ErrorHandlers IGNORE = new ErrorHandlers();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
