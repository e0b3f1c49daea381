package common;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtSingle;

/** Outlined stream helpers of the dialer. */
public final class RxOutlines {
    private RxOutlines() {
    }

    /** The first value of source; an error when it completes empty. receiver is the same stream, only checked. */
    public static Single firstOrError(Observable receiver, Observable source) {
        receiver.getClass();
        return new ObservableElementAtSingle(source, 0L, null);
    }
}
