package id;

import io.reactivex.rxjava3.core.Observable;

/** The empty Observable (ObservableEmpty.INSTANCE), as the minifier kept it. */
public final class g0_2 {
    public static final Observable a = Observable.empty();

    private g0_2() {
    }
}
