package app.util;

import io.reactivex.rxjava3.disposables.Disposable;

/** RxKotlin's CompositeDisposable += disposable, outlined by the minifier. */
public final class j {
    private j() {
    }

    public static void C(disposables.CompositeDisposable disposables, Disposable disposable) {
        disposables.add(disposable);
    }
}
