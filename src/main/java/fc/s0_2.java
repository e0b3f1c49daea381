package fc;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Function;

/**
 * RxJava's flatMap operators into other source types, merged by the minifier; the class id picks
 * one: 2 flatMapSingle.
 */
public final class s0_2 extends Observable {
    public final int classId;
    public final ObservableSource source;
    public final Function mapper;
    public final boolean delayErrors;

    public s0_2(int classId, ObservableSource source, Function mapper, boolean delayErrors) {
        this.classId = classId;
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        switch (classId) {
            case 2:
                Observable.wrap(source).flatMapSingle(mapper, delayErrors).subscribe(observer);
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
