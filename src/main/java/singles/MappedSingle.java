package singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** Merged Single operators over (source, mapper); class id 0 is map, 2 onErrorResumeNext. */
public class MappedSingle extends Single {
    public final SingleSource source;
    public final Function mapper;
    public final int classId;

    public MappedSingle(SingleSource source, Function mapper, int classId) {
        this.source = source;
        this.mapper = mapper;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        if (classId == 2) {
            // onErrorResumeNext: a failure is handed to the mapper, whose single takes over.
            Single.wrap(source).onErrorResumeNext(mapper).subscribe(observer);
            return;
        }
        Single.wrap(source).map(mapper).subscribe(observer);
    }
}
