/*
 * Exposes an RxJava Observable through observeState, with no type argument on the emitted items.
 */
package app.queue;

import io.reactivex.rxjava3.core.Observable;

public interface StateObservable {
    Observable observeState();
}
