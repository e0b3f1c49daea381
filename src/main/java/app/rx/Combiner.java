package app.rx;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/** A source seen only as an Observable (hide); the class id is the minifier's. */
public final class Combiner extends Observable {
    public final ObservableSource source;
    public final int classId;

    public Combiner(ObservableSource source, int classId) {
        this.source = source;
        this.classId = classId;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        Observable.wrap(source).hide().subscribe(observer);
    }
}
