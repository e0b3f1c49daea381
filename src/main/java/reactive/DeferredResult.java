/*
 * Builds a Single whose behaviour is fixed by the class id chosen at construction. The factories
 * set id 0 to emit one stored value, or id 1 to combine the results of two sources through a
 * zipper. Nothing runs until subscription, when the id picks which RxJava operator is built and
 * subscribed.
 */
package reactive;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.BiFunction;

/** Single sources the minifier merged; the class id picks one: 0 just(value), 1 zip(first, second, zipper). */
public final class DeferredResult extends Single {
    public final int classId;
    public final Object first;
    /**
     * Null for id 0; for id 1 this holds the second source.
     */
    public final Object second;
    public final Object zipper;

    public DeferredResult(int classId, Object first, Object second, Object zipper) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.zipper = zipper;
    }

    public static DeferredResult of(Object value) {
        return new DeferredResult(0, value, null, null);
    }

    public static DeferredResult combine(SingleSource first, SingleSource second, BiFunction zipper) {
        return new DeferredResult(1, first, second, zipper);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        switch (classId) {
            case 0:
                // Single.just rejects null, so a null stored value fails here at subscription and
                // not in of().
                Single.just(first).subscribe(observer);
                return;
            case 1:
                // Zip subscribes to both sources; if either fails, the observer gets that error
                // and the zipper is not called.
                Single.zip((SingleSource) first, (SingleSource) second, (BiFunction) zipper).subscribe(observer);
                return;
            default:
                // An unknown id is caught only at subscription, since the constructor accepts any
                // int.
                throw new AssertionError(classId);
        }
    }
}
