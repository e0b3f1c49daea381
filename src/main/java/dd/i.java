package dd;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * RxJava's ObservableWithLatestFrom main observer (the latest other value; b the serialized
 * downstream, d the upstream, e the other source) as the merged code names it; used only by
 * library-copy cases.
 */
public final class i extends AtomicReference<Object> {
    public final Object b;
    public final AtomicReference<Disposable> d = new AtomicReference<>();
    public final AtomicReference<Disposable> e = new AtomicReference<>();

    public i(Object b) {
        this.b = b;
    }
}
