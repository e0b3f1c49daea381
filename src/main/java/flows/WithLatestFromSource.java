package flows;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/** RxKotlin's withLatestFrom into a Pair: each item of the source with the latest item of the other stream. */
public final class WithLatestFromSource extends Flowable {
    public final Publisher source;
    public final ObservableSource other;

    public WithLatestFromSource(Publisher source, ObservableSource other) {
        this.source = source;
        this.other = other;
    }

    /** subscribe(onNext, onError, onComplete), by its minified name. */
    public final Disposable i(Consumer onNext, Consumer onError, Action onComplete) {
        return subscribe(onNext, onError, onComplete);
    }

    @Override
    protected void subscribeActual(Subscriber subscriber) {
        Flowable latest = Observable.wrap(other).toFlowable(BackpressureStrategy.LATEST);
        Flowable.fromPublisher(source).withLatestFrom(latest, (first, second) -> new Pair(first, second)).subscribe(subscriber);
    }
}
