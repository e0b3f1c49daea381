package ed;

import io.reactivex.rxjava3.core.Completable;

/** The completed Completable (CompletableEmpty.INSTANCE), as the minifier kept it. */
public final class j {
    public static final Completable b = Completable.complete();

    private j() {
    }
}
