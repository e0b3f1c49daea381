package fc;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Predicate;

/** Observable operators over (source, function) the minifier merged; the class id picks one: 0 filter. */
public final class m0_2 extends Observable {
    public final ObservableSource source;
    public final Object function;
    public final int classId;

    public m0_2(ObservableSource source, Object function, int classId) {
        this.source = source;
        this.function = function;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        switch (classId) {
            case 0:
                Observable.wrap(source).filter((Predicate) function).subscribe(observer);
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
