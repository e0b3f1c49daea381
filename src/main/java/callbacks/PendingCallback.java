package callbacks;

import android.widget.AdapterView;

import com.jakewharton.rxbinding4.widget.RxAdapterView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/** RxBinding's adapter-view observables merged into one class; class id 1: the selected position, now and on each change. */
public final class PendingCallback extends Observable {
    public final AdapterView view;
    public final int classId;

    public PendingCallback(AdapterView view, int classId) {
        this.view = view;
        this.classId = classId;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        RxAdapterView.itemSelections(view).subscribe(observer);
    }
}
