package app.observables;

import io.reactivex.rxjava3.core.Observable;

/** The shared empty Observable under the name the chat screen uses. */
public final class ObservableConstants {
    public static final Observable EMPTY = Observable.empty();

    private ObservableConstants() {
    }
}
