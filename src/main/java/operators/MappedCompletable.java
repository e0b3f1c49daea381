package operators;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

/** Single operators over (source, consumer) the minifier merged; class id 3: doOnSuccess. */
public final class MappedCompletable extends Single {
    public final SingleSource source;
    public final Consumer consumer;
    public final int classId;

    public MappedCompletable(SingleSource source, Consumer consumer, int classId) {
        this.source = source;
        this.consumer = consumer;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        switch (classId) {
            case 3:
                Single.wrap(source).doOnSuccess(consumer).subscribe(observer);
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
