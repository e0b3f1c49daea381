package e8;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

/** RxKotlin's plusAssign as the minifier kept it: the disposable joins the container. */
public final class c_2 {
    private c_2() {
    }

    public static void x(DisposableContainer container, Disposable disposable) {
        container.add(disposable);
    }
}
