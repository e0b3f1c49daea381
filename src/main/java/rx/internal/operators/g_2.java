package rx.internal.operators;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Function;

/**
 * Single operators over (source, function) the minifier merged into one class; the class id picks
 * the operator: 0 flatMap.
 */
public class g_2 extends Single {
    public final SingleSource source;
    public final Function function;
    public final int classId;

    public g_2(SingleSource source, Function function, int classId) {
        this.source = source;
        this.function = function;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    final Single operator() {
        return Single.wrap(source).flatMap(function);
    }

    @Override
    protected void subscribeActual(SingleObserver observer) {
        operator().subscribe(observer);
    }
}
