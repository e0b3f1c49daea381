/*
 * Exposes storage state to the screen: the profile name, the entity list shared from the
 * repository, that list without the Total row, a hint string id, and a results stream fed by
 * ResultConsumer. Requests arrive on subject, whose subscription is held in disposables and
 * released in onCleared.
 */
package app.storage.ui;

import androidx.lifecycle.ViewModel;

import app.profiles.DispatchFunction;

import com.telvafen.sipphone.Logger;

import app.dispatch5.Dispatcher;

import extensions.AppExtensions;

import kotlin.jvm.internal.Intrinsics;

public final class StorageViewModel extends ViewModel {
    public static final String TAG = "3CXPhone.".concat("StorageViewModel");
    public final disposables.CompositeDisposable disposables;
    public final Logger log;
    public final io.reactivex.rxjava3.core.Observable nonEmptyState;
    public final StorageRepository presenter;
    public final io.reactivex.rxjava3.core.Observable profileName;
    public final id.e_2 result;
    /**
     * A BehaviorSubject keeps the latest result for a subscriber that arrives after it was
     * emitted.
     */
    public final io.reactivex.rxjava3.subjects.BehaviorSubject results;
    public final io.reactivex.rxjava3.core.Observable sizeLabel;
    public final io.reactivex.rxjava3.subjects.PublishSubject subject;
    public final io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount entities;

    public StorageViewModel(StorageRepository presenter, Logger log) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(log, "log");
        this.presenter = presenter;
        this.log = log;
        this.disposables = new disposables.CompositeDisposable(1);
        io.reactivex.rxjava3.subjects.PublishSubject subject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        this.subject = subject;
        io.reactivex.rxjava3.subjects.BehaviorSubject results = io.reactivex.rxjava3.subjects.BehaviorSubject.create();
        this.results = results;
        // Built from results with EMPTY filtered out, together with a consumer that pushes EMPTY
        // back onto results.
        this.result = new id.e_2(results.filter(StorageOperators.SIZE_LABEL), new ResultConsumer(this, 2), 1);
        this.profileName = presenter.profileNames;
        StorageOperators storageOperators = StorageOperators.EMPTY_LABEL;
        io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount profileSource = presenter.profileSource;
        // sizeLabel, nonEmptyState and entities all read the same ref-counted source, so they
        // share one upstream subscription.
        this.sizeLabel = profileSource.map(storageOperators);
        this.nonEmptyState = profileSource.map(StorageOperators.NOT_TOTAL);
        this.entities = profileSource;
        Dispatcher dispatcher = new Dispatcher(11, this);
        // The subscription to subject goes into disposables, which ties its lifetime to this view
        // model.
        w.j.C(this.disposables, AppExtensions.subscribeBy(new id.l0_2(subject, dispatcher, 2), new DispatchFunction(12, this), null, 6));
    }

    @Override
    public final void onCleared() {
        // Disposing here stops the subscription to subject once the view model is no longer used.
        this.disposables.clear();
    }
}
