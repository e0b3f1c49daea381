package app.single;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** RxJava's SingleMap as the minifier merged it (source, mapper, class id). */
public final class MappedSingle extends Single {
    public final SingleSource source;
    public final Function mapper;
    public final int classId;

    public MappedSingle(SingleSource source, Function mapper, int classId) {
        this.source = source;
        this.mapper = mapper;
        this.classId = classId;
    }

    @Override
    protected final void subscribeActual(SingleObserver observer) {
        Single.wrap(source).map(mapper).subscribe(observer);
    }
}
