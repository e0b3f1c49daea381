/*
 * Builds the chooser's state stream. Values pushed into `filterSubject` are combined with the
 * registry and the widget updater, and the result is preceded by `SizeDeterminer.Choose`. The
 * stream is replayed to late subscribers and kept connected by a subscription made in the
 * constructor. `onCleared` disposes that subscription.
 */
package speeddial;

import androidx.lifecycle.ViewModel;
import app.core3.TaggedFunction;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class ChooseNumberViewModel extends ViewModel {
    public static final String TAG = "3CXPhone.ChooseNumberViewModel";
    public final io.reactivex.rxjava3.subjects.PublishSubject filterSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount stateStream;
    public final io.reactivex.rxjava3.internal.observers.LambdaObserver presenter;

    public ChooseNumberViewModel(ClickHandler speedDialRegistry, WidgetUpdaterContract widgetUpdater) {
        Intrinsics.checkNotNullParameter(speedDialRegistry, "speedDialRegistry");
        Intrinsics.checkNotNullParameter(widgetUpdater, "widgetUpdater");
        TaggedFunction taggedFunction = new TaggedFunction(speedDialRegistry, 27, widgetUpdater);
        hd.i combinedObservable = new hd.i(this.filterSubject, taggedFunction, 3);
        // `concat` emits `Choose` first, so a subscriber sees an initial state before any filter
        // input arrives. `replay(1)` keeps only the latest state for later subscribers.
        io.reactivex.rxjava3.observables.ConnectableObservable published = Observable.concat(Observable.just(SizeDeterminer.Choose), combinedObservable).replay(1);
        this.stateStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(published);
        // Subscribing here connects the ref-counted stream immediately, so the pipeline runs
        // before any screen subscribes. `presenter` holds this subscription so `onCleared` can
        // dispose it.
        this.presenter = (io.reactivex.rxjava3.internal.observers.LambdaObserver) this.stateStream.subscribe();
    }

    @Override
    public final void onCleared() {
        io.reactivex.rxjava3.internal.disposables.DisposableHelper.dispose(this.presenter);
    }
}
