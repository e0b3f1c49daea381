/*
 * Builds one of five Observable operators at subscription time. The class id chooses the operator,
 * and source and other are cast to the types that operator needs.
 */
package id;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Observable operators over (source, other) the minifier merged; the class id picks one: 1
 * doAfterNext, 3 delaySubscription until the other observable signals, 4 subscribeOn, 5
 * switchIfEmpty, 6 the observable after the completable completes.
 */
public final class e_2 extends Observable {
    public final Object source;
    public final Object other;
    public final int classId;

    public e_2(Object source, Object other, int classId) {
        this.source = source;
        this.other = other;
        this.classId = classId;
    }

    @SuppressWarnings("unchecked")
    final Observable operator() {
        switch (classId) {
            case 1:
                return Observable.wrap((ObservableSource) source).doAfterNext((Consumer) other);
            case 3:
                return Observable.wrap((ObservableSource) source).delaySubscription((ObservableSource) other);
            case 4:
                return Observable.wrap((ObservableSource) source).subscribeOn((Scheduler) other);
            case 5:
                return Observable.wrap((ObservableSource) source).switchIfEmpty((ObservableSource) other);
            case 6:
                // Id 6 reads source as a CompletableSource: other is subscribed only after the
                // completable completes, and an error from the completable means other is never
                // subscribed.
                return Completable.wrap((CompletableSource) source).andThen((ObservableSource) other);
            // Any unlisted id, such as 2, ends with AssertionError on subscribe.
            default:
                throw new AssertionError(classId);
        }
    }

    @Override
    protected void subscribeActual(Observer observer) {
        operator().subscribe(observer);
    }
}
