package app.queue;

import streams.StreamSource;

/**
 * Adds a per-element boolean test on top of a stream source.
 */
public interface FilterableSource extends StreamSource {
    boolean matches(Object element);
}
