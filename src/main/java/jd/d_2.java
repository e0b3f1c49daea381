package jd;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.functions.Consumer;

/** Single (and Maybe) side-effect operators the minifier merged; the class id picks one: 1 doOnError, 2 doOnSubscribe, 3 doOnSuccess. */
public class d_2 extends Single {
    public final SingleSource source;
    public final Consumer consumer;
    public final int classId;

    public d_2(SingleSource source, Consumer consumer, int classId) {
        this.source = source;
        this.consumer = consumer;
        this.classId = classId;
    }

    /** The same operators over a Maybe; an empty Maybe ends with Unit, as the callers only wait for the end. */
    public d_2(io.reactivex.rxjava3.core.MaybeSource source, Consumer consumer, int classId) {
        this(maybe(io.reactivex.rxjava3.core.Maybe.wrap(source), consumer, classId).defaultIfEmpty(kotlin.Unit.INSTANCE), null, 0);
    }

    @SuppressWarnings("unchecked")
    private static io.reactivex.rxjava3.core.Maybe maybe(io.reactivex.rxjava3.core.Maybe upstream, Consumer consumer, int classId) {
        switch (classId) {
            case 1:
                return upstream.doOnError(consumer);
            case 2:
                return upstream.doOnSubscribe(consumer);
            case 3:
                return upstream.doOnSuccess(consumer);
            default:
                throw new AssertionError(classId);
        }
    }

    /** map, by the minified name its callers use. */
    public final g_2 h(io.reactivex.rxjava3.functions.Function mapper) {
        return new g_2(this, mapper, 0);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single upstream = Single.wrap(source);
        switch (classId) {
            case 0:
                // built from a Maybe: the operator is already applied.
                upstream.subscribe(observer);
                return;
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
