package app.reactive;

import io.reactivex.rxjava3.core.SingleObserver;

/** The single observer of the merged callback classes. */
public interface SingleResultObserver extends SingleObserver<Object> {
}
