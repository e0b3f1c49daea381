package w;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

/** Static helpers the minifier gathered in one holder: RxKotlin's plusAssign of a disposable. */
public final class j {
    private j() {
    }

    public static void C(DisposableContainer container, Disposable disposable) {
        container.add(disposable);
    }
}
