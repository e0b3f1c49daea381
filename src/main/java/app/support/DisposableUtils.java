package app.support;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

/** Keeps a subscription in a container that disposes it with the rest. */
public final class DisposableUtils {
    private DisposableUtils() {
    }

    public static void addDisposable(DisposableContainer container, Disposable disposable) {
        container.add(disposable);
    }
}
