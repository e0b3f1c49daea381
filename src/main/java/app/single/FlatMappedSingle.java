package app.single;

import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

/** The merged Single operators of app.operators.SingleMap under the name the paging code uses (1 doOnError). */
public final class FlatMappedSingle extends app.operators.SingleMap {
    public FlatMappedSingle(SingleSource source, Consumer consumer, int classId) {
        super(source, consumer, classId);
    }
}
