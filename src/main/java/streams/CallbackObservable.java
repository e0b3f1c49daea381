package streams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

/** Observable.create under the minifier's merged name; the class id is kept from the caller. */
public final class CallbackObservable extends Observable<Object> {
    public final int classId;
    public final ObservableOnSubscribe source;

    public CallbackObservable(int classId, ObservableOnSubscribe source) {
        this.classId = classId;
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        new ObservableCreate(source).subscribe(observer);
    }
}
