package app.callbacks;

import io.reactivex.rxjava3.functions.Supplier;

/** The Rx supplier a deferred source is built from on each subscription. */
public interface DeferredValue extends Supplier<Object> {
}
