package hd;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Observable-to-completable operators the minifier merged; the class id picks one. 1:
 * switchMapCompletable, each value mapped to a completable that replaces the previous one.
 */
public final class g_2 extends Completable {
    public final ObservableSource source;
    public final Function mapper;
    public final int classId;

    public g_2(ObservableSource source, Function mapper, int classId) {
        this.source = source;
        this.mapper = mapper;
        this.classId = classId;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        switch (classId) {
            default:
                Observable.wrap(source).switchMapCompletable(mapper).subscribe(observer);
        }
    }
}
