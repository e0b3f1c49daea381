package disposables;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

/** RxKotlin's addTo and plusAssign as the screens call them: the container first. */
public class DisposableUtils {
    protected DisposableUtils() {
    }

    public static Disposable addTo(DisposableContainer container, Disposable disposable) {
        container.add(disposable);
        return disposable;
    }

    public static void add(DisposableContainer container, Disposable disposable) {
        container.add(disposable);
    }
}
