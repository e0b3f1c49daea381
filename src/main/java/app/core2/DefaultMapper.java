package app.core2;

import app.calls.CallConnection;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

/** The end-call button of the video screen: drops the call it is given. */
public final class DefaultMapper implements Function {
    public static final DefaultMapper INSTANCE = new DefaultMapper();

    @Override
    public final Object apply(Object obj) {
        ((CallConnection) obj).drop();
        return Unit.INSTANCE;
    }
}
