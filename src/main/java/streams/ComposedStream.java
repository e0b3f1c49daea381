package streams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;

/** An Observable that hands each item to a consumer after it has gone downstream (doAfterNext); the class id is the minifier's. */
public final class ComposedStream extends Observable {
    public final ObservableSource source;
    public final Consumer consumer;
    public final int classId;

    public ComposedStream(ObservableSource source, Consumer consumer, int classId) {
        this.source = source;
        this.consumer = consumer;
        this.classId = classId;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(source).doAfterNext(consumer).subscribe(observer);
    }
}
