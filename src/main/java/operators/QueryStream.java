package operators;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/** A stream of the server connection state (true while connected) that search queries wait on. */
public final class QueryStream extends Observable {
    public final ObservableSource source;

    public QueryStream(ObservableSource source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        source.subscribe(observer);
    }
}
