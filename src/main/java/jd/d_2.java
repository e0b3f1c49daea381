package jd;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

/** Single side-effect operators the minifier merged; the class id picks one: 1 doOnError, 2 doOnSubscribe, 3 doOnSuccess. */
public class d_2 extends Single {
    public final SingleSource source;
    public final Consumer consumer;
    public final int classId;

    public d_2(SingleSource source, Consumer consumer, int classId) {
        this.source = source;
        this.consumer = consumer;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single upstream = Single.wrap(source);
        switch (classId) {
            case 1:
                upstream.doOnError(consumer).subscribe(observer);
                return;
            case 2:
                upstream.doOnSubscribe(consumer).subscribe(observer);
                return;
            case 3:
                upstream.doOnSuccess(consumer).subscribe(observer);
                return;
            default:
                throw new AssertionError(classId);
        }
    }
}
