package app.disposables;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

/** Outlined "container += disposable" (RxKotlin's plusAssign) for any disposable container. */
public final class DisposableUtils {
    private DisposableUtils() {
    }

    public static void add(DisposableContainer container, Disposable disposable) {
        container.add(disposable);
    }
}
