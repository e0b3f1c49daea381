/*
 * A lazy Observable whose real pipeline is chosen by classId and rebuilt from source and other on
 * every subscription, so nothing runs until an observer subscribes. The cases are: autoConnect of
 * a connectable, a completable then an observable, a Maybe flat-mapped to an observable, a
 * resource-scoped using stream, and RxBinding long-click streams.
 */
package hd;

import android.view.View;
import android.widget.AdapterView;

import app.core.ResponseExtractor;

import com.jakewharton.rxbinding4.view.RxView;
import com.jakewharton.rxbinding4.widget.RxAdapterView;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.observables.ConnectableObservable;

import kotlin.jvm.functions.Function0;

/**
 * Observable sources the minifier merged; the class id picks one: 0 the observable after the
 * completable completes, 1 flatMapObservable of a Maybe, 5 using(request supplier, its started
 * download's results, releaser), 6 long clicks of a view, 7 long-clicked item positions of an
 * AdapterView (both with a "handled" test); (connectable) autoConnect.
 */
public final class a_2 extends Observable {
    public final Object source;
    public final int classId;
    public final Object other;

    /**
     * The one-argument form uses classId -1, which connects the connectable when the first
     * observer arrives.
     */
    public a_2(ConnectableObservable source) {
        this(source, -1, null);
    }

    public a_2(Object source, int classId, Object other) {
        this.source = source;
        this.classId = classId;
        this.other = other;
    }

    /**
     * Casts source and other to what the chosen case needs, so a mismatched pair throws
     * ClassCastException at subscribe time.
     */
    @SuppressWarnings("unchecked")
    final Observable operator() {
        switch (classId) {
            case -1:
                return ((ConnectableObservable) source).autoConnect();
            case 0:
                return Completable.wrap((CompletableSource) source).andThen((ObservableSource) other);
            case 1:
                return Maybe.wrap((MaybeSource) source).flatMapObservable((Function) other);
            case 5:
                // source supplies the resource, downloadExtractor turns it into the emitted
                // stream, and other releases it when the stream ends.
                return Observable.using((Supplier) source, ResponseExtractor.downloadExtractor, (Consumer) other);
            case 6:
                return RxView.longClicks((View) source, (Function0<Boolean>) other);
            case 7:
                return RxAdapterView.itemLongClicks((AdapterView) source, (Function0<Boolean>) other);
            default:
                throw new AssertionError(classId);
        }
    }

    @Override
    protected void subscribeActual(Observer observer) {
        operator().subscribe(observer);
    }
}
