package clicks;

import android.view.View;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

/** The clicks of a view (Unit per click), as RxBinding reports them. */
public final class ClickObservable extends Observable {
    public final View view;

    public ClickObservable(View view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        RxView.clicks(view).subscribe(observer);
    }
}
