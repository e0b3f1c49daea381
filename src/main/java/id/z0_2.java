package id;

import io.reactivex.rxjava3.core.Observable;

/** The Observable that never emits nor ends (ObservableNever.INSTANCE), as the minifier kept it. */
public final class z0_2 {
    public static final Observable a = Observable.never();

    private z0_2() {
    }
}
