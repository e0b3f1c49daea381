/*
 * A Single that, on each subscription, applies the mapping function to its source's value and
 * passes the result to the observer.
 */
package app.singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** Single operators with a function, merged by the minifier; kind 0 is map. */
public final class SingleMapping extends Single {
    public final SingleSource source;
    public final Function mapper;
    public final int kind;

    public SingleMapping(SingleSource source, Function mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        switch (this.kind) {
            case 0:
                // Single.wrap accepts any SingleSource; a null result from the mapper becomes a
                // NullPointerException error under RxJava's map.
                Single.wrap(this.source).map(this.mapper).subscribe(observer);
                return;
            default:
                // Kinds other than 0 throw AssertionError with the kind as message.
                throw new AssertionError(this.kind);
        }
    }
}
