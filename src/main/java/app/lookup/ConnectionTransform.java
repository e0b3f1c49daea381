package app.lookup;

import app.dispatch5.ActionDispatcher;
import app.push.PushRegistry;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.functions.Function1;

/** ActionDispatcher's mode 22 under the name the push registry uses: while connected, the local connection the function picks. */
public final class ConnectionTransform implements Function {
    public final ActionDispatcher dispatcher;

    public ConnectionTransform(PushRegistry registry, Function1 transform) {
        this.dispatcher = new ActionDispatcher(registry, transform);
    }

    @Override
    public final Object apply(Object connected) throws Throwable {
        return dispatcher.apply(connected);
    }
}
