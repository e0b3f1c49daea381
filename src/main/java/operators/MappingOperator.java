package operators;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/** Each item of a source mapped to a Completable, the latest one running (switchMapCompletable); the class id is the minifier's. */
public final class MappingOperator extends Completable {
    public final ObservableSource source;
    public final Function mapper;
    public final int classId;

    public MappingOperator(ObservableSource source, Function mapper, int classId) {
        this.source = source;
        this.mapper = mapper;
        this.classId = classId;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Observable.wrap(source).switchMapCompletable(mapper).subscribe(observer);
    }
}
