package disposal;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

/** RxKotlin's addTo as the screens call it: the container first. */
public final class DisposableExt {
    private DisposableExt() {
    }

    public static Disposable addTo(DisposableContainer container, Disposable disposable) {
        return app.util.CommonUtils.addTo(container, disposable);
    }
}
