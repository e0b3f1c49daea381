package observables;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/**
 * Observables combining several sources, merged by the minifier; kind 1 is combineLatest: each
 * new item of a source is combined with the latest items of the others.
 */
public final class ZipStream extends Observable {
    public final ObservableSource[] sources;
    public final Iterable sourcesIterable;
    public final Function combiner;
    public final int bufferSize;
    public final int kind;

    public ZipStream(ObservableSource[] sources, Iterable sourcesIterable, Function combiner, int bufferSize, int kind) {
        this.sources = sources;
        this.sourcesIterable = sourcesIterable;
        this.combiner = combiner;
        this.bufferSize = bufferSize;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        switch (this.kind) {
            case 1:
                Observable.combineLatestArray(this.sources, this.combiner, this.bufferSize).subscribe(observer);
                return;
            default:
                throw new AssertionError(this.kind);
        }
    }
}
