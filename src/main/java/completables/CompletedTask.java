package completables;

import io.reactivex.rxjava3.core.Completable;

/** RxJava's CompletableEmpty: completes at once. */
public final class CompletedTask {
    public static final Completable instance = Completable.complete();

    private CompletedTask() {
    }
}
