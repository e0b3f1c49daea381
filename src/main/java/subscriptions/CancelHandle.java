package subscriptions;

/** RxJava's Disposable as the merged copy of its operators names it; used only by library-copy cases. */
public interface CancelHandle {
    void dispose();

    boolean isDisposed();
}
