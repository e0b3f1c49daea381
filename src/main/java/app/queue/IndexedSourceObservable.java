package app.queue;

import handles.Handle;

/**
 * Combines indexed queue access with Handle and declares no members of its own.
 */
public interface IndexedSourceObservable extends IndexedSource, Handle {
}
