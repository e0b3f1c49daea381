package singles;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/** Merged Single operator over (source, mapper); class id 0 is map. */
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
        Single.wrap(source).map(mapper).subscribe(observer);
    }
}
