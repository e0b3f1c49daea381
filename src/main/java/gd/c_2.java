package gd;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

/**
 * RxJava's inner callback observers (the upstream Disposable, and in b the downstream or the
 * callback) as the merged code names them; used only by library-copy cases.
 */
public final class c_2 extends AtomicReference<Disposable> {
    public final Object b;

    public c_2(Object b) {
        this.b = b;
    }
}
