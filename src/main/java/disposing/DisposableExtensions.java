package disposing;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

/** RxKotlin's CompositeDisposable += disposable as the view models call it. */
public final class DisposableExtensions {
    private DisposableExtensions() {
    }

    public static void plusAssign(DisposableContainer container, Disposable disposable) {
        container.add(disposable);
    }
}
