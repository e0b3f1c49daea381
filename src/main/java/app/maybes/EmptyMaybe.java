package app.maybes;

import io.reactivex.rxjava3.core.Maybe;

/** The Maybe that completes without a value (Maybe.empty). */
public final class EmptyMaybe {
    public static final Maybe INSTANCE = Maybe.empty();

    private EmptyMaybe() {
    }
}
