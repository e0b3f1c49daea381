package app.operations;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;

/** A stream run only for its side effects: k() subscribes to it. */
public final class OperationWrapper {
    public final ObservableSource source;

    public OperationWrapper(ObservableSource source) {
        this.source = source;
    }

    /** subscribe(), by its minified name. */
    public final Disposable k() {
        return Observable.wrap(source).subscribe();
    }
}
