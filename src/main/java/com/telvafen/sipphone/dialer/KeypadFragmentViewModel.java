/*
 * Holds keypad and dialer state for its fragment as an AndroidX ViewModel, so the state outlives
 * configuration changes. The constructor creates subjects for typed digits, search queries and
 * numbers, and derives streams from them, from the active profile and from call events and call
 * state. It subscribes to the shared streams and connects the contact presenter's source straight
 * away, so they run before any view attaches. All of those subscriptions go into one
 * DisposableBag, which onCleared disposes.
 */
package com.telvafen.sipphone.dialer;

import androidx.lifecycle.ViewModel;

import com.telvafen.sipphone.Hilt_App;
import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import app.contacts.ContactListHelper;
import dispatch.KeypadVmImpl;
import disposables.DisposableBag;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.core.Observable;
import schedulers.AppSchedulers;
import x7.e_2;
import kotlin.Unit;


import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import streams.MappedObservable;


import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.calls.CallManager;
import util.CommonUtils;
import app.work.ContactListHolder;
import app.work.TaskDispatcher;

public final class KeypadFragmentViewModel extends ViewModel {
    public static final String TAG = "3CXPhone.".concat("KeypadFragmentViewModel");
    public final ContactListHelper contactListHelper;
    public final ContactListHolder presenter;
    public final DialerPresenter dialerPresenter;
    public final Logger log;
    public final PublishSubject digitsSubject;
    public final DisposableBag disposables;
    public final PublishSubject queryInput;
    public final PublishSubject numberSubject;
    public final MappedObservable digitsStream;
    public final hd.i queryFlow;
    public final MappedObservable profileStream;
    public final ObservableRefCount contactsStream;
    public final ObservableRefCount searchResultStream;
    public final ObservableRefCount dialStateStream;
    // The names the no-calls dialer view reads these under: the typed digits, the screen state, the
    // dial results and the line status text.
    public final PublishSubject inputSubject;
    public final ObservableRefCount stateStream, callResultsStream, statusTextStream;

    public KeypadFragmentViewModel(
        ProfileRegistry profileRegistry,
        ContactListHelper contactListHelper,
        ContactListHolder presenter,
        DialerPresenter dialerPresenter,
        Logger log,
        Hilt_App context
    ) {
        super();
        
        
        this.contactListHelper = contactListHelper;
        this.presenter = presenter;
        this.dialerPresenter = dialerPresenter;
        this.log = log;
        this.digitsSubject = PublishSubject.create();
        this.disposables = new DisposableBag(1);
        this.queryInput = PublishSubject.create();
        this.numberSubject = PublishSubject.create();

        e_2 subscribeScheduler1 = AppSchedulers.subscribeScheduler;
        e_2 observeScheduler1 = AppSchedulers.observeScheduler;
        // Typed digits pass through the app-wide subscribe and observe schedulers before reaching
        // subscribers.
        this.digitsStream = new MappedObservable(this.digitsSubject, subscribeScheduler1, observeScheduler1, 0);

        KeypadStreamMapper function1 = new KeypadStreamMapper(this, 1);
        this.queryFlow = new hd.i(this.queryInput, function1, 3);
        this.profileStream = com.bumptech.glide.c_2.e0(profileRegistry);

        // Each active-profile emission is mapped through DialerStateMapper.callHoldState. This
        // mapped stream then serves as a reload trigger for the contacts stream below.
        Observable localizedHold = profileRegistry.observeActiveProfile().map(DialerStateMapper.callHoldState);

        // Emits once immediately, then again on every profile change.
        ConnectableObservable contactsObservable = Observable.concat(Observable.just(Unit.INSTANCE), localizedHold)
                .switchMap(new TaskDispatcher(this, 21, context)).replay(1);

        // switchMap drops unfinished work from the previous trigger whenever a new one arrives, so
        // only the latest profile's result is kept. replay(1) hands that result to late
        // subscribers.
        this.contactsStream = new ObservableRefCount(contactsObservable);
        KeypadStreamMapper function2 = new KeypadStreamMapper(this, 0);
        hd.i searchFlow2 = new hd.i(this.numberSubject, function2, 3);

        // publish, unlike replay(1) used elsewhere, caches nothing, so a subscriber sees only
        // search results emitted after it joins.
        this.searchResultStream = new ObservableRefCount(searchFlow2.publish());

        DialerPresenter presenterImpl = (DialerPresenter) dialerPresenter;
        MappedObservable profileObservable = com.bumptech.glide.c_2.e0(presenterImpl.profileRegistry);
        BehaviorSubject callEvents = ((CallManager) presenterImpl.telephony).getCallEvents();
        Observable callQueryFlow = ((KeypadVmImpl) presenterImpl.keypadVm).callState
                .map(DialerStateMapper.callCombinedSourceOne);

        DialerStreamMapper referenceFn1 = new DialerStreamMapper(presenterImpl, 8);

        // combineLatest stays silent until profile, call events and mapped call state have each
        // emitted once. After that it emits on every new value from any of them, passing the
        // latest of all three to referenceFn1.
        ConnectableObservable dialStateObservable = Observable.combineLatest(profileObservable, callEvents,
                new MappedObservable(callQueryFlow, subscribeScheduler1, observeScheduler1, 0), referenceFn1).replay(1);

        this.dialStateStream = new ObservableRefCount(dialStateObservable);
        this.inputSubject = this.digitsSubject;
        this.stateStream = this.contactsStream;
        this.callResultsStream = this.searchResultStream;
        this.statusTextStream = this.dialStateStream;
        // These subscriptions keep each ref-counted stream's count above zero for the ViewModel's
        // whole life. A view that subscribes later therefore joins a live stream instead of
        // restarting it.
        CommonUtils.addDisposable(this.disposables, this.contactsStream.subscribe());
        // The presenter's source is a ConnectableObservable, so it emits nothing to its
        // subscribers until connect is called here.
        CommonUtils.addDisposable(this.disposables, ((ConnectableObservable) this.presenter.source).connect());
        CommonUtils.addDisposable(this.disposables, this.searchResultStream.subscribe());
        CommonUtils.addDisposable(this.disposables, this.dialStateStream.subscribe());
    }

    @Override
    public final void onCleared() {
        // Disposing the bag cancels the subscriptions made in the constructor and the presenter
        // connection. The ref-counted streams can then disconnect once views have also
        // unsubscribed.
        this.disposables.dispose();
    }


}
