package app.rx;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/** Maps each item to a completable and runs them one after another, in the items' order. */
public final class ObservableMapper extends Completable {
    public final Observable source;
    public final Function mapper;

    public ObservableMapper(Observable source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        this.source.concatMapCompletable(this.mapper).subscribe(observer);
    }
}
