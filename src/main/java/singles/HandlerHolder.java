package singles;

import app.tasks.Dispatcher;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.BiConsumer;

/**
 * Single doOnEvent: the handler gets (value, null) or (null, error) before the observer does
 * (Dispatcher kind 14 is the observer in between).
 */
public final class HandlerHolder extends Single {
    public final SingleSource source;
    public final BiConsumer handler;

    public HandlerHolder(SingleSource source, BiConsumer handler) {
        this.source = source;
        this.handler = handler;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        source.subscribe(new Dispatcher(this, observer, false, 14));
    }
}
