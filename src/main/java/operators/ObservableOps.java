/*
 * Pairs the latest values of two sources: after a and 1 arrive, Pair(a, 1) comes out, and a later
 * b gives Pair(b, 1).
 */
package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import kotlin.Pair;

/** RxKotlin's Observables.combineLatest of two sources into kotlin.Pair. */
public final class ObservableOps {
    private ObservableOps() {
    }

    public static Observable combine(ObservableSource first, ObservableSource second) {
        return Observable.combineLatest(first, second, Pair::new);
    }
}
