package qa;

import com.telvafen.util.asserts.Asserts;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observables.ConnectableObservable;

/** The view models' base (app.common.BaseViewModel) under the name the schedule view models' copies use. */
public abstract class BaseViewModel extends app.common.BaseViewModel {
    public BaseViewModel(Asserts asserts) {
        super(asserts);
    }

    /** Connects a published stream now and keeps the connection until the view model is cleared. */
    public final void track(Observable published) {
        subscribeAndDispose((ConnectableObservable) published);
    }
}
