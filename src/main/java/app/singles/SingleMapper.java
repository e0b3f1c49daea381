/*
 * On each subscription, kind 0 flatMaps the source: the mapper turns its value into another single
 * whose result reaches the observer.
 */
package app.singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.functions.Function;

/** Single operators the minifier merged; kind 0 is flatMap. */
public class SingleMapper extends Single {
    public final Single source;
    public final Function mapper;
    public final int kind;

    public SingleMapper(Single source, Function mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        switch (this.kind) {
            case 0:
                this.source.flatMap(this.mapper).subscribe(observer);
                return;
            default:
                // Any other kind throws AssertionError at subscription; the class is not final, so
                // subclasses can override this method.
                throw new AssertionError(this.kind);
        }
    }
}
