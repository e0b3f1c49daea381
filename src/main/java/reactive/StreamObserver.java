package reactive;

import subscriptions.CancelHandle;

/** RxJava's Observer as the merged copy of its operators names it; used only by library-copy cases. */
public interface StreamObserver {
    void onSubscribe(CancelHandle handle);

    void onNext(Object item);

    void onError(Throwable error);

    void onComplete();
}
