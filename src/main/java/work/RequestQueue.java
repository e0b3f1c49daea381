package work;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.SingleSubject;

/**
 * Runs requests one after another through the given handler (request -> Single), so two
 * provisioning runs never overlap. enqueue hands back the request's own result.
 */
public final class RequestQueue {
    private final PublishSubject<Object[]> queue = PublishSubject.create();

    public RequestQueue(Function handler) {
        queue.concatMapCompletable(entry -> {
            SingleSubject result = (SingleSubject) entry[1];
            Single single;
            try {
                single = (Single) handler.apply(entry[0]);
            } catch (Throwable error) {
                single = Single.error(error);
            }
            return single.doOnSuccess(result::onSuccess).doOnError(error -> result.onError((Throwable) error)).ignoreElement().onErrorComplete();
        }).subscribe();
    }

    public final Single enqueue(Object request) {
        SingleSubject result = SingleSubject.create();
        queue.onNext(new Object[]{request, result});
        return result;
    }
}
