package fc;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;

/** Observable operators over (source, consumer) the minifier merged; the class id picks one: 0 doAfterNext. */
public final class b0_2 extends Observable {
    public final ObservableSource source;
    public final Consumer consumer;
    public final int classId;

    public b0_2(ObservableSource source, Consumer consumer, int classId) {
        this.source = source;
        this.consumer = consumer;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        switch (classId) {
            case 0:
                Observable.wrap(source).doAfterNext(consumer).subscribe(observer);
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
