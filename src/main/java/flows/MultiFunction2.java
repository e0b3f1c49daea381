package flows;

import features.CallTracker;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

/** Maps each tracked call switch to the stream the handler makes of it. */
public final class MultiFunction2 implements Function {
    public final Function1 handler;
    public final CallTracker tracker;

    public MultiFunction2(Function1 handler, CallTracker tracker) {
        this.handler = handler;
        this.tracker = tracker;
    }

    @Override
    public Object apply(Object value) {
        return handler.invoke(value);
    }
}
