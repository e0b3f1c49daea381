package id;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/**
 * One-source Observable operators the minifier merged; the class id picks one: 1 hide (a subject
 * seen only as an observable), 3 onErrorComplete (a failed stream ends quietly), 4 onTerminateDetach.
 */
public class q_2 extends Observable {
    public final ObservableSource source;
    public final int classId;

    public q_2(ObservableSource source, int classId) {
        this.source = source;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        Observable upstream = Observable.wrap(source);
        switch (classId) {
            case 1:
                upstream.hide().subscribe(observer);
                return;
            case 3:
                upstream.onErrorComplete().subscribe(observer);
                return;
            case 4:
                upstream.onTerminateDetach().subscribe(observer);
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
