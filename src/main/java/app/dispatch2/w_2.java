package app.dispatch2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.functions.Supplier;

import kotlin.Unit;

/**
 * Observable sources the minifier merged into one class: (layout) the pull-to-refresh gestures of a
 * SwipeRefreshLayout; class id 0 a completable seen as an observable, 1 changes without the initial
 * value, 4 create(onSubscribe), 14 item clicks of an AdapterView, 5
 * defer(supplier), 6 error(supplier of the throwable).
 */
public class w_2 extends Observable {
    public final int classId;
    public final Object source;

    public w_2(SwipeRefreshLayout layout) {
        this(-1, layout);
    }

    public w_2(int classId, Object source) {
        this.classId = classId;
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void subscribeActual(Observer observer) {
        switch (classId) {
            case -1:
                SwipeRefreshLayout layout = (SwipeRefreshLayout) source;
                Observable.create(emitter -> {
                    layout.setOnRefreshListener(() -> emitter.onNext(Unit.INSTANCE));
                    emitter.setCancellable(() -> layout.setOnRefreshListener(null));
                }).subscribe(observer);
                break;
            case 0:
                Completable.wrap((CompletableSource) source).toObservable().subscribe(observer);
                break;
            case 1:
                // A widget's changes without the value it holds when subscribed.
                ((com.jakewharton.rxbinding4.InitialValueObservable) source).skipInitialValue().subscribe(observer);
                break;
            case 4:
                Observable.create((ObservableOnSubscribe) source).subscribe(observer);
                break;
            case 14:
                // The positions of an AdapterView's clicked items.
                com.jakewharton.rxbinding4.widget.RxAdapterView.itemClicks((android.widget.AdapterView) source).subscribe(observer);
                break;
            case 6:
                Observable.error((Supplier) source).subscribe(observer);
                break;
            default:
                Observable.defer((Supplier) source).subscribe(observer);
        }
    }
}
