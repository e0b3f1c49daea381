package reactive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;

/** RxJava's CompletableMergeArray of two: both run, and it completes when both have. */
public final class Job {
    private Job() {
    }

    public static Completable combine(CompletableSource first, CompletableSource second) {
        return Completable.mergeArray(first, second);
    }
}
