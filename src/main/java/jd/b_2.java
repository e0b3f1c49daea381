package jd;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.core.SingleSource;

/** RxJava's SingleHide: the source seen only as a Single (a subject's identity kept from its callers). */
public final class b_2 extends Single {
    public final SingleSource source;

    public b_2(SingleSource source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(SingleObserver observer) {
        Single.wrap(source).hide().subscribe(observer);
    }
}
