package functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A completion callback that does nothing. */
public final class NoOp implements Function0<Unit> {
    public static final NoOp INSTANCE = new NoOp();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
