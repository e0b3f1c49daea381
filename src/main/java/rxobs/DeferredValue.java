/*
 * For kind 1, treats source as a SingleOnSubscribe and runs Single.create with it on each
 * subscription; r() exposes the same single as an Observable that emits the value, then completes.
 */
package rxobs;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleOnSubscribe;

/** Single sources merged by the minifier; kind 1 is Single.create(onSubscribe). */
public final class DeferredValue extends Single {
    public final int kind;
    public final Object source;

    public DeferredValue(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /** toObservable() */
    public final Observable r() {
        return toObservable();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        // Any kind other than 1 throws an AssertionError here, and source is cast only after this
        // check.
        if (kind != 1) {
            throw new AssertionError(kind);
        }
        Single.create((SingleOnSubscribe) source).subscribe(observer);
    }
}
