package sources;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import java.util.concurrent.Callable;

/**
 * Sources built from a callback (merged class; the kind picks which): kind 2 emits the value of a
 * Callable (a call started on subscription), kind 4 is Observable.create over an emitter callback
 * (the main screen's bottom insets).
 */
public final class CallableSource extends Observable {
    public final int kind;
    public final Object source;

    public CallableSource(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        if (kind == 4) {
            Observable.create((ObservableOnSubscribe) source).subscribe(observer);
        } else {
            Observable.fromCallable((Callable) source).subscribe(observer);
        }
    }
}
