package dispatch;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Completable peek operators the minifier merged; the class id picks the hook. 2: doOnSubscribe,
 * the handler gets the subscription's disposable.
 */
public final class PeekCompletable extends Completable {
    public final CompletableSource source;
    public final int classId;
    public final Object handler;

    public PeekCompletable(CompletableSource source, int classId, Object handler) {
        this.source = source;
        this.classId = classId;
        this.handler = handler;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        switch (classId) {
            default:
                Completable.wrap(source).doOnSubscribe((Consumer) handler).subscribe(observer);
        }
    }
}
