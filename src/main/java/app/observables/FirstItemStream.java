/*
 * Gives the first item of an Observable source as a Maybe. It succeeds with that item, or
 * completes empty if the source completes without emitting.
 */
package app.observables;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

/** RxJava's ObservableElementAtMaybe at index 0: the stream's first item, or empty. */
public final class FirstItemStream extends Maybe {
    public final ObservableSource source;

    public FirstItemStream(ObservableSource source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(MaybeObserver observer) {
        // firstElement disposes the source after the first item, so later items are never taken.
        Observable.wrap(source).firstElement().subscribe(observer);
    }
}
