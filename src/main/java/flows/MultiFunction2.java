package flows;

import features.CallTracker;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

import kotlin.jvm.functions.Function1;

/**
 * Maps each tracked call switch (an Optional request) to the stream the handler makes of the
 * request; an absent one passes on empty. When the handler's stream ends, the tracker forgets it.
 */
public final class MultiFunction2 implements Function {
    public final Function1 handler;
    public final CallTracker tracker;

    public MultiFunction2(Function1 handler, CallTracker tracker) {
        this.handler = handler;
        this.tracker = tracker;
    }

    @Override
    public Object apply(Object value) {
        Optional request = (Optional) value;
        if (!request.isPresent()) {
            return Observable.just(request);
        }
        return ((Observable) handler.invoke(request.get())).doOnComplete(() -> tracker.current = null);
    }
}
