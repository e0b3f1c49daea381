package rx.internal.operators;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

/** The merged Single operators of {@link jd.d_2} (1 doOnError, 3 doOnSuccess, ...) under another name. */
public final class d_2 extends jd.d_2 {
    public d_2(SingleSource source, Consumer consumer, int classId) {
        super(source, consumer, classId);
    }
}
