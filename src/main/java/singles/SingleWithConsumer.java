package singles;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

/** Another name for jd.d_2, the merged Single side-effect operators (class id 3 doOnSuccess). */
public final class SingleWithConsumer extends jd.d_2 {
    public SingleWithConsumer(SingleSource source, Consumer consumer, int classId) {
        super(source, consumer, classId);
    }
}
