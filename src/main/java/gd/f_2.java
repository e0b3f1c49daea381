package gd;

import io.reactivex.rxjava3.core.Maybe;

/** The empty Maybe (MaybeEmpty.INSTANCE), as the minifier kept it. */
public final class f_2 {
    public static final Maybe a = Maybe.empty();

    private f_2() {
    }
}
