package maybes;

import io.reactivex.rxjava3.core.Maybe;

/** RxJava's MaybeEmpty: the Maybe that completes with no value. */
public final class EmptyStage {
    public static final Maybe instance = Maybe.empty();

    private EmptyStage() {
    }
}
