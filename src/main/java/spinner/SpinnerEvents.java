package spinner;

import android.widget.AdapterView;

import com.jakewharton.rxbinding4.widget.RxAdapterView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/** RxBinding's selection events of an AdapterView (kind 0: the selected position, now and on each change). */
public final class SpinnerEvents extends Observable<Integer> {
    public final AdapterView<?> view;
    public final int kind;

    public SpinnerEvents(AdapterView<?> view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(Observer<? super Integer> observer) {
        RxAdapterView.itemSelections(view).subscribe(observer);
    }
}
