package mapping;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Completable operators over an observable source and a mapper that gives a Completable, merged by
 * the minifier; class id 1 is switchMapCompletable: each new value ends the action of the one before.
 */
public final class MappingCompletable extends Completable {
    public final ObservableSource source;
    public final Function mapper;
    public final int classId;

    public MappingCompletable(ObservableSource source, Function mapper, int classId) {
        this.source = source;
        this.mapper = mapper;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Observable.wrap(source).switchMapCompletable(mapper).subscribe(observer);
    }
}
