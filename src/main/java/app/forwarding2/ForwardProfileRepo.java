/*
 * Holds one shared stream of forwarding profiles for the UI. The desktop screen subject is mapped
 * to an on-forwarding-screen flag and repeated flags are dropped. Each flag change then switches
 * between loading profiles and an empty list. The result is replayed and reference-counted.
 * `start` subscribes to connect the stream, and `release` clears that subscription. Each call to
 * `start` adds another subscriber.
 */
package app.forwarding2;

import disposables.CompositeDisposable;

import app.core2.CallStatusViewModel;

import app.telephony.Initable;

import app.util.CommonUtils;

import bd.f_2;

import com.telvafen.myphone.IMyPhoneController;

import app.forwarding.FwProfileContext;

import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;
import id.l0_2;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDistinctUntilChanged;

public final class ForwardProfileRepo implements Initable {
    public static final String logTag = "SipClient.".concat("ForwardProfileRepo");
    public final IMyPhoneController controller;
    public final FwProfileContext editService;
    public final ObservableRefCount forwardingState;
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    /** One forwarding profile loaded into its item, its destinations resolved (q0_2 kind 6: profile, flag). */
    public final kotlin.jvm.functions.Function2 profileLoader;

    public ForwardProfileRepo(IMyPhoneController controller, FwProfileContext editFwProfileService, CallStatusViewModel desktopService) {
        this.controller = controller;
        this.editService = editFwProfileService;
        this.profileLoader = (profile, flag) ->
                new id.y0_2(2, new app.forwarding.MultiTaskSupplier(profile, editFwProfileService, (Boolean) flag, 0));
        io.reactivex.rxjava3.core.Observable forwardScreenShown = desktopService.screenSubject.map(new ForwardProfileMapper(this, 0));
        x7.e_2 keySelector = f_2.a;
        // Dropping repeated flags stops profiles reloading when moving between two forwarding
        // screens. replay(1) gives late subscribers the latest list right away.
        ConnectableObservable profiles = new ObservableDistinctUntilChanged(forwardScreenShown, keySelector, f_2.h).switchMap(new ForwardProfileMapper(this, 1)).replay(1);
        // Reference counting connects the replayed source on the first subscriber and disconnects
        // it when the last one leaves.
        this.forwardingState = new ObservableRefCount(profiles);
    }

    @Override // app.telephony.Initable
    public final void release() {
        this.subscriptions.clear();
    }

    @Override // app.telephony.Initable
    public final void start() {
        // Values go to logListUpdate, which ignores them, errors go to logSubscriptionError, and
        // completion goes to f_2.c.
        io.reactivex.rxjava3.disposables.Disposable subscribe = this.forwardingState.subscribe(ForwardErrorLogger.logListUpdate, ForwardErrorLogger.logSubscriptionError, f_2.c);
        CommonUtils.addDisposable(this.subscriptions, subscribe);
    }
}
