package core;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;

/** Outlined helper: the first value of a stream, or an error if it ends first (firstOrError). */
public final class RxUtils {
    private RxUtils() {
    }

    public static ObservableElementAtSingle firstOf(Object receiver, ObservableSource source) {
        receiver.getClass();
        return new ObservableElementAtSingle(source, 0L, null);
    }
}
