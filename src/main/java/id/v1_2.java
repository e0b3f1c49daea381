/*
 * Gates the main source of a skip-until operator. Items are dropped until the flag d becomes true
 * and are passed on after that; the composite b holds the main subscription in slot 0.
 */
package id;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.ArrayCompositeDisposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/** The main observer of skipUntil: values pass once the other source (which sets d) has signalled. */
public final class v1_2 implements Observer {
    public final Observer a;
    public final ArrayCompositeDisposable b;
    public Disposable c;
    public volatile boolean d;
    public boolean e;

    public v1_2(Observer downstream, ArrayCompositeDisposable frc) {
        this.a = downstream;
        this.b = frc;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.validate(this.c, disposable)) {
            this.c = disposable;
            this.b.setResource(0, disposable);
        }
    }

    @Override
    public void onNext(Object value) {
        // e records that the gate has opened, so after the first item passes, the volatile d is no
        // longer read.
        if (this.e) {
            this.a.onNext(value);
        } else if (this.d) {
            this.e = true;
            this.a.onNext(value);
        }
    }

    @Override
    public void onError(Throwable error) {
        // A terminal event disposes the whole composite before forwarding it, which ends every
        // subscription the composite holds.
        this.b.dispose();
        this.a.onError(error);
    }

    @Override
    public void onComplete() {
        this.b.dispose();
        this.a.onComplete();
    }
}
