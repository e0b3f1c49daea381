package k5;

import androidx.work.impl.utils.futures.SettableFuture;

/** WorkManager's SettableFuture as the merged code names it (j: set, k: setException); used only by library-copy cases. */
public final class j {
    public final SettableFuture<Object> future = SettableFuture.create();

    public boolean j(Object value) {
        return future.set(value);
    }

    public boolean k(Throwable error) {
        return future.setException(error);
    }
}
