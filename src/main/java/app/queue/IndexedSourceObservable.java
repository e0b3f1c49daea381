/*
 * Combines the IndexedSource queue operations with RxJava's Disposable in one interface.
 */
package app.queue;

import io.reactivex.rxjava3.disposables.Disposable;

public interface IndexedSourceObservable extends IndexedSource, Disposable {
}
