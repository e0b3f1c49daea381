package app.queue;

import values.DeferredValue;

/**
 * Marker over DeferredValue that adds no methods; all behaviour comes from DeferredValue.
 */
public interface ChainedSource extends DeferredValue {
}
