package extensions;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

/** RxKotlin's CompositeDisposable += disposable as the chat screens call it. */
public final class DisposableExt {
    private DisposableExt() {
    }

    public static void add(DisposableContainer container, Disposable disposable) {
        container.add(disposable);
    }
}
