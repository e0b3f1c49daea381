package com.telvafen.sipphone.desktop;

import app.imaging.ValueMapper;

import app.common.BaseViewModel;

import app.calls.CallManager;
import app.license.CallPermissionProcessor;
import calls.DesktopConsumer;
import calls.DesktopFunction;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.ProfileRegistry;
import com.telvafen.util.asserts.Asserts;

import subscribers.Preconditions;

import app.license.ResultMappers;

import app.operators.EventStream;
import operators.SelectStream;
import io.reactivex.rxjava3.internal.operators.observable.ObservableRefCount;

import app.util.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Flowable;
import streamops.SubjectMapping;

import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import app.calls.TelephonyRegistrationManager;
import telephony.Telephony;
import app.license.ProvisioningController;



/**
 * Desktop screen state. It follows the call list from telephony, errors and profile changes, and
 * exposes them as UI state.
 */
public final class DesktopViewModel extends BaseViewModel {
    public final ProvisioningController callManager;
    public final CallPermissionProcessor callPermissionProcessor;
    public final PublishSubject callStateSubject;
    public final PublishSubject callEventSubject = PublishSubject.create();
    /**
     * Registration starts as false until a value is pushed.
     */
    public final BehaviorSubject registrationSubject = BehaviorSubject.createDefault(Boolean.FALSE);
    public final PublishSubject errorSubject = PublishSubject.create();
    public final ValueMapper profileSubject = new ValueMapper(4);
    public final ValueMapper accountSubject = new ValueMapper(4);
    public final ValueMapper linesSubject = new ValueMapper(4);
    public final ValueMapper statusSubject = new ValueMapper(4);
    public final BehaviorSubject disposables = BehaviorSubject.create();
    public final ObservableRefCount stateStream = new ObservableRefCount(this.disposables.distinctUntilChanged().publish());
    public final EventStream telephonyStream;
    public final Flowable uiStateStream;
    public final Logger logger;
    public final TelephonyRegistrationManager registrationManager;
    public boolean wasStarted;

    /**
     * callManager is the one argument not checked here, yet onCleared dereferences it, so callers
     * must pass a non-null manager.
     */
    public DesktopViewModel(ProvisioningController callManager, TelephonyRegistrationManager registrationManager, Logger log, Asserts asserts, CallPermissionProcessor callPermissionProcessor, ProfileRegistry profileRegistry, Telephony telephony) {
        super(asserts);
        Intrinsics.checkNotNullParameter(registrationManager, "registrationManager");
        Intrinsics.checkNotNullParameter(log, "log");
        Intrinsics.checkNotNullParameter(asserts, "asserts");
        Intrinsics.checkNotNullParameter(callPermissionProcessor, "callPermissionProcessor");
        Intrinsics.checkNotNullParameter(profileRegistry, "profileRegistry");
        Intrinsics.checkNotNullParameter(telephony, "telephony");
        this.callManager = callManager;
        this.registrationManager = registrationManager;
        this.logger = log;
        this.callPermissionProcessor = callPermissionProcessor;
        this.callStateSubject = PublishSubject.create();
        // Requires the concrete TelephonyImpl. Any other Telephony implementation throws
        // ClassCastException when the view model is built.
        CallManager telephonyImpl = (CallManager) telephony;
        // Built from the telephony call stream with the CALL_LIST selector and DesktopFunction
        // variant 2. The two subscriptions below both read from it.
        this.telephonyStream = new EventStream(new SelectStream(telephonyImpl.calls, ResultMappers.NON_EMPTY, 2).distinctUntilChanged().switchMap(new DesktopFunction(this, 2)).distinctUntilChanged().publish());
        // UI state is derived from the error subject through DesktopFunction variant 1.
        this.uiStateStream = BaseViewModel.toStateStream(this, new SubjectMapping(this.errorSubject, new DesktopFunction(this, 1), 1), 0, 3);
        // All three subscriptions go into the inherited subscriptions group rather than into
        // disposables.
        CommonUtils.addDisposable(super.disposables, this.callEventSubject.flatMapCompletable(new DesktopFunction(this, 0)).subscribe());
        CommonUtils.addDisposable(super.disposables, Preconditions.subscribeBy(this.telephonyStream, new DesktopConsumer(this, 0), null, 6));
        // Profile changes from the registry are handled by DesktopConsumer variants 1 and 2.
        CommonUtils.addDisposable(super.disposables, Preconditions.subscribeBy(profileRegistry.observeActiveProfile(), new DesktopConsumer(this, 1), new DesktopConsumer(this, 2), 2));
    }

    @Override // base.BaseViewModel
    public final void onCleared() {
        ProvisioningController manager = this.callManager;
        // The call manager's subscriptions are disposed before this view model's own teardown in
        // super.onCleared.
        manager.subject.dispose();
        this.disposables.onComplete();
        super.onCleared();
    }
}
