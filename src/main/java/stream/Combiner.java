package stream;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/**
 * Observable error operators the minifier merged; the class id picks one. 3: onErrorComplete, so
 * a failed inner stream (already reported) ends quietly and the outer stream goes on.
 */
public final class Combiner extends Observable {
    public final ObservableSource source;
    public final int classId;

    public Combiner(ObservableSource source, int classId) {
        this.source = source;
        this.classId = classId;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        switch (classId) {
            default:
                Observable.wrap(source).onErrorComplete().subscribe(observer);
        }
    }
}
