package app.util;

import app.push.MyPhoneController;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.disposables.DisposableContainer;

/** Rx helpers, as the minifier outlined them. */
public final class RxUtils {
    private RxUtils() {
    }

    /** Keeps the subscription in the container, which disposes it with the rest. */
    public static void add(DisposableContainer container, Disposable disposable) {
        container.add(disposable);
    }

    public static void addTo(DisposableContainer container, Disposable disposable) {
        container.add(disposable);
    }

    public static Observable observeSessionState(MyPhoneController controller) {
        return CommonUtils.observeSessionState(controller);
    }
}
