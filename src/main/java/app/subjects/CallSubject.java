package app.subjects;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.subjects.SingleSubject;

/** RxJava's SingleSubject under the name the HTTP requests use: one answer or one error, replayed. */
public final class CallSubject extends Single {
    private final SingleSubject subject = SingleSubject.create();

    public final void onSuccess(Object value) {
        subject.onSuccess(value);
    }

    public final void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    protected final void subscribeActual(SingleObserver observer) {
        subject.subscribe(observer);
    }
}
