/*
 * Keeps the speed dial setup streams alive for the view model's lifetime. The state stream
 * switches to a new inner stream on each active-profile emission, starts with
 * `ConferenceCall.INITIAL` and replays the latest value. Filter requests on `filterSubject` are
 * processed one at a time. The constructor subscribes to the registry updates, the filter pipeline
 * and the state stream, and adds all three to one composite that `onCleared` clears.
 */
package speeddial;

import androidx.lifecycle.ViewModel;
import app.util.CommonUtils;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedDialSetupViewModel extends ViewModel {
    public static final String TAG = "3CXPhone.".concat("SpeedDialSetupViewModel");
    public final disposables.CompositeDisposable disposables;
    public final io.reactivex.rxjava3.subjects.PublishSubject filterSubject;
    public final Logger log;
    public final io.reactivex.rxjava3.subjects.PublishSubject profileSubject;
    public final WidgetUpdaterContract widgetUpdater;
    public final id.l0_2 stateFlow;
    public final io.reactivex.rxjava3.subjects.BehaviorSubject stateSubject;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount stateStream;
    public final ClickHandler speedDialRegistry;

    public SpeedDialSetupViewModel(ClickHandler speedDialRegistry2, WidgetUpdaterContract widgetUpdaterContract, Logger logger, ProfileRegistry profileRegistry) {
        Intrinsics.checkNotNullParameter(speedDialRegistry2, "speedDialRegistry");
        Intrinsics.checkNotNullParameter(widgetUpdaterContract, "widgetUpdater");
        Intrinsics.checkNotNullParameter(logger, "log");
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        this.speedDialRegistry = speedDialRegistry2;
        this.widgetUpdater = widgetUpdaterContract;
        this.log = logger;
        this.stateSubject = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
        // The cast requires the `ClickHandler` passed in to be a `SpeedDialRegistry`; any other
        // implementation throws `ClassCastException` here.
        this.stateFlow = ((SpeedDialRegistry) speedDialRegistry2).updates;
        this.filterSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.profileSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        // `switchMap` unsubscribes from the previous profile's inner stream as soon as a new
        // profile state arrives. Values from two profiles are therefore never interleaved.
        Observable observable = com.bumptech.glide.d_2.T(profileRegistry.activeProfileState).switchMap(new SpeedDialStreamMapper(this, 2));
        io.reactivex.rxjava3.observables.ConnectableObservable published = Observable.concat(Observable.just(ConferenceCall.INITIAL), observable).replay(1);
        this.stateStream = new io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount(published);
        disposables.CompositeDisposable compositeDisposable = new disposables.CompositeDisposable(1);
        this.disposables = compositeDisposable;
        CommonUtils.addDisposable(compositeDisposable, this.stateFlow.subscribe());
        // `concatMapCompletable` waits for each filter's completable to finish before starting the
        // next one, so quick successive filter choices run in order without overlapping.
        CommonUtils.addDisposable(compositeDisposable, this.filterSubject.concatMapCompletable(new SpeedDialStreamMapper(this, 0)).subscribe());
        // This subscription connects the ref-counted state stream at once, so it keeps running
        // while the view model lives, even with no screen subscribed.
        CommonUtils.addDisposable(compositeDisposable, this.stateStream.subscribe());
    }

    @Override
    public final void onCleared() {
        this.disposables.clear();
    }
}
